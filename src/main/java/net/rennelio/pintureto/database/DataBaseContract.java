/*
 * Contract read by ProviGen through its annotations: the ContentUri field names the table, which
 * the tests query as words, the URI's last segment. Each Column field becomes a column whose SQL
 * type is the annotation's name.
 */
package net.rennelio.pintureto.database;

import android.net.Uri;

import com.tjeannin.provigen.annotation.Column;
import com.tjeannin.provigen.annotation.ContentUri;
import com.tjeannin.provigen.annotation.Id;

/**
 * The words table: each word with the version of the list it came in.
 */
public class DataBaseContract {

    @ContentUri
    public static final Uri CONTENT_URI = Uri.parse("content://net.rennelio.pintureto.database/words");

    /**
     * ProviGenOpenHelperTest shows this Id column becomes the primary key and is given 1, 2, … as
     * rows are inserted.
     */
    @Id
    @Column(name = "INTEGER")
    public static final String _ID = "_id";

    @Column(name = "TEXT")
    public static final String WORD = "word";

    @Column(name = "INTEGER")
    public static final String VERSION = "version";
}
