/*
 * Opens a SQLite database whose tables come from the given contract classes. On first creation
 * each class is turned into a new table by TableBuilder. When the version number rises,
 * TableUpdater adds any column a class declares that its table still lacks.
 */
package com.tjeannin.provigen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tjeannin.provigen.helper.TableBuilder;
import com.tjeannin.provigen.helper.TableUpdater;

public class ProviGenOpenHelper extends SQLiteOpenHelper {

	private final Class[] tableClasses;

	public ProviGenOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, Class[] tableClasses) {
		super(context, name, factory, version);
		this.tableClasses = tableClasses;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (Class tableClass : tableClasses) {
			new TableBuilder(tableClass).createTable(db);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A call with newVersion not above oldVersion leaves every table as it is.
		if (newVersion > oldVersion) {
			for (Class tableClass : tableClasses) {
				TableUpdater.updateTable(db, tableClass);
			}
		}
	}
}
