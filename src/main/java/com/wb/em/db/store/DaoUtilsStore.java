/*
 * Reads and writes two SQLite tables through the database that DaoManager provides: image_url
 * holds catalogue records and photo_model holds saved works. A single eager instance hands out one
 * helper per table, and each helper call asks DaoManager for the database again. Rows are turned
 * into entity objects and back field by field, with the column names written inline.
 */
package com.wb.em.db.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.entity.PhotoModel;
import com.wb.qmpt.db.base.DaoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DaoUtilsStore {
    private static final DaoUtilsStore instance = new DaoUtilsStore();
    private final UrlUtils urlUtils = new UrlUtils();
    private final PhotoModelDaoUtils photoModelDaoUtils = new PhotoModelDaoUtils();

    public static DaoUtilsStore getInstance() {
        return instance;
    }

    public UrlUtils getUrlUtils() {
        return urlUtils;
    }

    public PhotoModelDaoUtils getPhotoModelDaoUtils() {
        return photoModelDaoUtils;
    }

    private static SQLiteDatabase db() {
        return DaoManager.getInstance().getDatabase();
    }

    public static class UrlUtils {

        public void deleteAll() {
            db().delete("image_url", null, null);
        }

        public void insertMultiple(List<ImageUrlModel> models) {
            SQLiteDatabase db = db();
            // The whole batch runs in one transaction. An exception skips
            // setTransactionSuccessful, so endTransaction rolls every row back.
            // SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing, so
            // such a row is simply left out.
            db.beginTransaction();
            try {
                for (ImageUrlModel model : models) {
                    ContentValues values = new ContentValues();
                    values.put("type_name", model.getTypeName());
                    values.put("label_name", model.getLabelName());
                    values.put("url", model.getUrl());
                    db.insert("image_url", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        /**
         * selection is a SQL WHERE clause whose ? placeholders are filled from selectionArgs; a
         * null selection returns every row. Rows come back ordered by _id.
         */
        public List<ImageUrlModel> query(String selection, String... selectionArgs) {
            List<ImageUrlModel> models = new ArrayList<>();
            // try-with-resources closes the cursor even if building a model throws.
            try (Cursor cursor = db().query("image_url", new String[]{"type_name", "label_name", "url"},
                    selection, selectionArgs, null, null, "_id")) {
                while (cursor.moveToNext()) {
                    models.add(new ImageUrlModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                }
            }
            return models;
        }
    }

    public static class PhotoModelDaoUtils {

        public void insert(PhotoModel model) {
            ContentValues values = new ContentValues();
            values.put("path", model.getPath());
            values.put("n_num", model.getnNum());
            values.put("m_num", model.getmNum());
            values.put("type", model.getType());
            // The path list is stored in one text column joined by newlines; for example, [a.png,
            // b.png] becomes "a.png\nb.png", and queryAll splits it back on the newline.
            values.put("paths", TextUtils.join("\n", model.getPaths()));
            values.put("date", model.getDate());
            values.put("type_name", model.getTypeName());
            // insert returns the new row id, or -1 if the insert failed, and that value becomes
            // the model's id.
            model.setId(db().insert("photo_model", null, values));
        }

        public List<PhotoModel> queryAll() {
            List<PhotoModel> models = new ArrayList<>();
            try (Cursor cursor = db().query("photo_model", new String[]{"_id", "path", "n_num", "m_num", "type", "paths", "date", "type_name"},
                    null, null, null, null, "_id")) {
                while (cursor.moveToNext()) {
                    models.add(new PhotoModel(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4),
                            new ArrayList<>(Arrays.asList(cursor.getString(5).split("\n"))), cursor.getString(6), cursor.getString(7)));
                }
            }
            return models;
        }

        public void delete(PhotoModel model) {
            // Matches by id, so the model must come from queryAll or from an earlier insert.
            db().delete("photo_model", "_id = ?", new String[]{String.valueOf(model.getId())});
        }

        public void deleteAll() {
            db().delete("photo_model", null, null);
        }
    }
}
