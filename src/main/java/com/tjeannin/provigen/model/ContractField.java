/*
 * Pairs a column name with its SQL type text, as read from a contract.
 */
package com.tjeannin.provigen.model;

public class ContractField {

	public String name;

	public String type;

	public ContractField(String name, String type) {
		this.name = name;
		this.type = type;
	}
}
