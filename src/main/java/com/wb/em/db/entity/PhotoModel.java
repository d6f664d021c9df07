/*
 * Carries one saved work between the app and the photo_model table. Every field but the id is
 * final; the id stays null until PhotoModelDaoUtils.insert stores the new row id.
 */
package com.wb.em.db.entity;

import java.util.List;

/**
 * A saved work: its file, a grid of nNum columns by mNum rows of paths, its type and when it was
 * saved.
 */
public class PhotoModel {
    /**
     * Boxed, so a model that has not been stored yet can hold null.
     */
    private Long id;
    private final String path;
    private final int nNum;
    private final int mNum;
    private final int type;
    private final List<String> paths;
    private final String date;
    private final String typeName;

    public PhotoModel(Long id, String path, int nNum, int mNum, int type, List<String> paths, String date, String typeName) {
        this.id = id;
        this.path = path;
        this.nNum = nNum;
        this.mNum = mNum;
        this.type = type;
        // The list is kept as passed, not copied, so later changes to it show through getPaths().
        this.paths = paths;
        this.date = date;
        this.typeName = typeName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public int getnNum() {
        return nNum;
    }

    public int getmNum() {
        return mNum;
    }

    public int getType() {
        return type;
    }

    public List<String> getPaths() {
        return paths;
    }

    public String getDate() {
        return date;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public String toString() {
        return "PhotoModel{id=" + id + ", path='" + path + "', nNum=" + nNum + ", mNum=" + mNum
                + ", type=" + type + ", paths=" + paths + ", date='" + date + "', typeName='" + typeName + "'}";
    }
}
