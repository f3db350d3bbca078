/*
 * Names the columns of a search token table and the SQL that creates it; it also inherits the
 * standard BaseColumns column names.
 */
package com.helpshift.support.DcMergingPreviously.ColsSoccerChromatic;

import android.provider.BaseColumns;

public interface SearchTokenColumns extends BaseColumns {

    String TABLE_NAME = "search_token_table";
    String COLUMN_TOKEN = "token";
    String COLUMN_TYPE = "type";
    String COLUMN_SCORE = "score";

    String TEXT_TYPE = " TEXT ";
    String PRIMARY_KEY = " PRIMARY KEY ";
    String INTEGER_TYPE = " INTEGER ";
    String NOT_NULL = " NOT NULL ";
    String SEPARATOR = ", ";

    /**
     * Yields token TEXT PRIMARY KEY, type INTEGER, score TEXT NOT NULL; the padded type constants
     * supply all the spacing between the parts.
     */
    String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + COLUMN_TOKEN + TEXT_TYPE + PRIMARY_KEY + SEPARATOR
            + COLUMN_TYPE + INTEGER_TYPE + SEPARATOR
            + COLUMN_SCORE + TEXT_TYPE + NOT_NULL
            + " )" ;
}
