/*
 * Turns one contract class into a CREATE TABLE statement and runs it. The Contract read in the
 * constructor supplies the table name, the columns and the id column; toSql assembles the text and
 * createTable passes it to execSQL.
 */
package com.tjeannin.provigen.helper;

import android.database.sqlite.SQLiteDatabase;

import com.tjeannin.provigen.model.Constraint;
import com.tjeannin.provigen.model.Contract;
import com.tjeannin.provigen.model.ContractField;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a SQLite table base on a ProviGen Contract.
 */
public class TableBuilder {

	private Contract contract;
	private List<Constraint> constraints;

	public TableBuilder(Class tableClass) {
		contract = new Contract(tableClass);
		constraints = new ArrayList<Constraint>();
	}

	/**
	 * For table notes with fields _id INTEGER (the id column) and title TEXT, this yields "CREATE
	 * TABLE notes (  _id INTEGER PRIMARY KEY AUTOINCREMENT ,  title TEXT  ) ", the last comma
	 * having been dropped.
	 */
	public String toSql() {
		StringBuilder sql = new StringBuilder("CREATE TABLE ");
		sql.append(contract.getTableName()).append(" ( ");
		for (ContractField field : contract.getFields()) {
			sql.append(" ").append(field.name).append(" ").append(field.type);
			if (field.name.equals(contract.getIdColumn())) {
				sql.append(" PRIMARY KEY AUTOINCREMENT ");
			}
			// Each constraint whose columnName matches this field adds its type and ON CONFLICT
			// action to that column's definition.
			for (Constraint constraint : constraints) {
				if (constraint.columnName.equals(field.name)) {
					sql.append(" ").append(constraint.type).append(" ON CONFLICT ").append(constraint.conflictAction);
				}
			}
			sql.append(", ");
		}
		// delte the latest comma.
		sql.deleteCharAt(sql.length() - 2);
		sql.append(" ) ");
		return sql.toString();
	}

	public void createTable(SQLiteDatabase database) {
		database.execSQL(this.toSql());
	}
}
