/*
 * Owns the SQLite helper for emoticon.db, version 1. init must run before getDatabase, which opens
 * the database on first use.
 */
package com.wb.qmpt.db.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DaoManager {
    private static final DaoManager instance = new DaoManager();
    private SQLiteOpenHelper helper;

    public static DaoManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        helper = new SQLiteOpenHelper(context, "emoticon.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the file is first created; the column names match the selections
                // passed through ImageUrlDataUtils, such as type_name, label_name and url.
                db.execSQL("CREATE TABLE image_url (_id INTEGER PRIMARY KEY AUTOINCREMENT, type_name TEXT, label_name TEXT, url TEXT)");
                db.execSQL("CREATE TABLE photo_model (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, n_num INTEGER, m_num INTEGER, type INTEGER, paths TEXT, date TEXT, type_name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }
}
