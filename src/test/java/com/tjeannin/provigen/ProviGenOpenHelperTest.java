/*
 * Checks against Robolectric's SQLite that ProviGenOpenHelper builds a table from a contract's
 * annotations. When opened at a higher version, it adds the contract columns the table lacks
 * without losing rows. Both tests use the file test.db, so the upgrade test depends on its two
 * opens running in order on the same file.
 */
package com.tjeannin.provigen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.tjeannin.provigen.annotation.Column;
import com.tjeannin.provigen.annotation.ContentUri;
import com.tjeannin.provigen.annotation.Id;

import java.util.ArrayList;
import java.util.List;

import net.rennelio.pintureto.database.DataBaseContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The word database's tables from their contracts. */
@RunWith(RobolectricTestRunner.class)
public class ProviGenOpenHelperTest {

    /** The words table as an earlier version knew it, without version. */
    public static class OldWordsContract {
        /**
         * Same CONTENT_URI as DataBaseContract, so both contracts map to the same words table.
         * This lets the upgrade test open one file with each contract.
         */
        @ContentUri
        public static final Uri CONTENT_URI = DataBaseContract.CONTENT_URI;
        @Id
        @Column(name = "INTEGER")
        public static final String _ID = "_id";
        @Column(name = "TEXT")
        public static final String WORD = "word";
    }

    private static List<String> columns(SQLiteDatabase db) {
        List<String> names = new ArrayList<String>();
        try (Cursor info = db.rawQuery("PRAGMA table_info(words)", null)) {
            while (info.moveToNext()) {
                // pk is 1 for the single primary-key column and 0 for the others.
                names.add(info.getString(1) + " " + info.getString(2) + (info.getInt(5) == 1 ? " pk" : ""));
            }
        }
        return names;
    }

    /**
     * getWritableDatabase creates the file or upgrades it to version on first open.
     */
    private static SQLiteDatabase open(int version, Class contract) {
        return new ProviGenOpenHelper(RuntimeEnvironment.getApplication(), "test.db", null, version,
                new Class[]{contract}).getWritableDatabase();
    }

    @Test
    public void createsTheContractsTable() {
        SQLiteDatabase db = open(1, DataBaseContract.class);
        assertEquals(List.of("_id INTEGER pk", "word TEXT", "version INTEGER"), columns(db));
        // Rows inserted without _id get ids 1 and 2, so the last one read back is 2.
        db.execSQL("INSERT INTO words (word, version) VALUES ('a', 1), ('b', 1)");
        try (Cursor ids = db.rawQuery("SELECT _id FROM words", null)) {
            ids.moveToLast();
            assertEquals(2, ids.getInt(0));
        }
    }

    @Test
    public void higherVersionAddsMissingColumnAndKeepsRows() {
        // Version 1 with the old contract creates a table with only _id and word.
        SQLiteDatabase old = open(1, OldWordsContract.class);
        old.execSQL("INSERT INTO words (word) VALUES ('casa')");
        // Closed before reopening at version 2, so the helper upgrades the same file.
        old.close();
        SQLiteDatabase db = open(2, DataBaseContract.class);
        assertEquals(List.of("_id INTEGER pk", "word TEXT", "version INTEGER"), columns(db));
        try (Cursor rows = db.rawQuery("SELECT word, version FROM words", null)) {
            rows.moveToFirst();
            assertEquals("casa", rows.getString(0));
            // The added column is null for rows that existed before it.
            assertTrue(rows.isNull(1));
        }
    }
}
