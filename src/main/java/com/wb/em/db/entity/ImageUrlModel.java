package com.wb.em.db.entity;

/**
 * One catalogue record: the image's type name, its label and its URL.
 */
public class ImageUrlModel {
    private final String typeName;
    private final String labelName;
    private final String url;

    public ImageUrlModel(String typeName, String labelName, String url) {
        this.typeName = typeName;
        this.labelName = labelName;
        this.url = url;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getUrl() {
        return url;
    }
}
