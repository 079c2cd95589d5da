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
    public int a(int row) {
        return 0;
    }

    /** An int column of a row. */
    public int b(String column, int row, int window) {
        return (Integer) rows[row][columns.indexOf(column)];
    }

    /** A string column of a row. */
    public String c(String column, int row, int window) {
        return (String) rows[row][columns.indexOf(column)];
    }

    /** The status code. */
    public int e() {
        return statusCode;
    }

    /** The number of rows. */
    public int g() {
        return rows.length;
    }
}
