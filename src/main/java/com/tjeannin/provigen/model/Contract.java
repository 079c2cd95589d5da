/*
 * Reads a contract class by reflection over its public fields, taking the values of static fields.
 * A ContentUri field gives the authority and, from the URI's last path segment, the table name. An
 * Id field gives the id column name. Each Column field adds a ContractField pairing the field's
 * string value as the column name with the annotation's name as the SQL type. A field that can't
 * be read is printed and skipped.
 */
package com.tjeannin.provigen.model;

import android.net.Uri;

import com.tjeannin.provigen.annotation.Column;
import com.tjeannin.provigen.annotation.ContentUri;
import com.tjeannin.provigen.annotation.Id;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a ProviGen contract for a SQLite table.
 */
public class Contract {

	private String tableName;
	private String authority;

	private String idColumn;
	private List<ContractField> fields = new ArrayList<ContractField>();

	public Contract(Class tableClass) {
		// getFields makes no promise about order, and that order becomes the column order in
		// CREATE TABLE.
		for (Field field : tableClass.getFields()) {
			ContentUri contentUri = field.getAnnotation(ContentUri.class);
			if (contentUri != null) {
				try {
					// get(null) reads only static fields; an instance field throws, and the
					// exception is caught below.
					Uri uri = (Uri) field.get(null);
					authority = uri.getAuthority();
					tableName = uri.getLastPathSegment();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Id id = field.getAnnotation(Id.class);
			if (id != null) {
				try {
					idColumn = (String) field.get(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Column columnType = field.getAnnotation(Column.class);
			if (columnType != null) {
				try {
					fields.add(new ContractField((String) field.get(null), columnType.name()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public String getAuthority() {
		return authority;
	}

	public String getIdColumn() {
		return idColumn;
	}

	public String getTableName() {
		return tableName;
	}

	public List<ContractField> getFields() {
		return fields;
	}
}
