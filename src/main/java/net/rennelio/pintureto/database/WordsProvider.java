/*
 * ContentProvider that passes every query, insert, update and delete straight to one SQLite table
 * through ProviGenOpenHelper. Apart from echoing it in insert, the Uri is ignored. The helper is
 * built in onCreate, so no other call works before the system has created the provider.
 */
package net.rennelio.pintureto.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.tjeannin.provigen.ProviGenOpenHelper;
import com.tjeannin.provigen.model.Contract;

/**
 * Serves the words table of DataBaseContract.
 */
public class WordsProvider extends ContentProvider {

    /**
     * Resolved once, when the class loads, from the contract's annotations.
     */
    private static final String TABLE = new Contract(DataBaseContract.class).getTableName();

    private ProviGenOpenHelper helper;

    @Override
    public boolean onCreate() {
        // Database version 1. ProviGenOpenHelperTest shows that raising it adds contract columns
        // an existing table lacks and keeps its rows.
        helper = new ProviGenOpenHelper(getContext(), "pintureto.db", null, 1, new Class[]{DataBaseContract.class});
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No grouping or having clauses are applied.
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the passed Uri, so a row with id 5 yields that Uri
        // followed by /5.
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert(TABLE, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Always the directory type, even for a Uri that ends in an id.
        return "vnd.android.cursor.dir/vnd.net.rennelio.pintureto.words";
    }
}
