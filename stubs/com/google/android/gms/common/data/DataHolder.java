/*
 * The readers ignore their window argument and cast the stored cell, whereas the library's holder
 * reads from CursorWindows.
 */
package com.google.android.gms.common.data;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for game services' data holder: rows of named columns in one window, with a status
 * code.
 */
public final class DataHolder {

    private final List<String> columns;
    private final Object[][] rows;
    private final int statusCode;

    public DataHolder(String[] columns, Object[][] rows, int statusCode) {
        this.columns = Arrays.asList(columns);
        this.rows = rows;
        this.statusCode = statusCode;
    }

    /** The window that holds a row: the stand-in keeps every row in window 0. */
    public int getWindowIndex(int row) {
        return 0;
    }

    public int getInteger(String column, int row, int window) {
        return (Integer) rows[row][columns.indexOf(column)];
    }

    public String getString(String column, int row, int window) {
        return (String) rows[row][columns.indexOf(column)];
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCount() {
        return rows.length;
    }
}
