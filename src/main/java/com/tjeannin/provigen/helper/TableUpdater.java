package com.tjeannin.provigen.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tjeannin.provigen.model.Contract;
import com.tjeannin.provigen.model.ContractField;

public class TableUpdater {

	public static void updateTable(SQLiteDatabase database, Class tableClass) {

		Contract contract = new Contract(tableClass);
		Cursor tableData = database.rawQuery("PRAGMA table_info(" + contract.getTableName() + ")", null);

		for (ContractField field : contract.getFields()) {
			if (!hasColumn(field.name, tableData)) {
				database.execSQL("ALTER TABLE "
						+ contract.getTableName()
						+ " ADD COLUMN "
						+ field.name
						+ " "
						+ field.type + ";");
			}
		}
		tableData.close();
	}

	/**
	 * Rescans from the first row on each call, so the one cursor serves every field; when
	 * table_info returns no rows, the result is false.
	 */
	private static boolean hasColumn(String columnName, Cursor tableInfo) {
		if (tableInfo.moveToFirst()) {
			do {
				// Column 1 of PRAGMA table_info holds the column name.
				if (columnName.equals(tableInfo.getString(1))) {
					return true;
				}
			} while (tableInfo.moveToNext());
		}
		return false;
	}
}
