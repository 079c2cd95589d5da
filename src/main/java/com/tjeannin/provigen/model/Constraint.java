package com.tjeannin.provigen.model;

/**
 * One column constraint, written by TableBuilder as "type ON CONFLICT conflictAction".
 */
public class Constraint {

	public String columnName;

	/**
	 * The type of constraint ( UNIQUE, ... )
	 */
	public String type;

	/**
	 * Action to perform on constraint violation ( IGNORE, REPLACE ... )
	 */
	public String conflictAction;
}
