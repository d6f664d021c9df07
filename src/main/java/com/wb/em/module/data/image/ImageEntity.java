/*
 * Immutable image record of a path, a type name and a label, made Parcelable so CategoryActivity
 * can pass it to EmoticonShowActivity in the "image" intent extra.
 */
package com.wb.em.module.data.image;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageEntity implements Parcelable {
    private final String path;
    private final String typeName;
    private final String label;

    public ImageEntity(String path, String typeName, String label) {
        this.path = path;
        this.typeName = typeName;
        this.label = label;
    }

    public String getPath() {
        return path;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as path, type, label, and createFromParcel reads them back in that
        // order, so both sides must change together.
        dest.writeString(path);
        dest.writeString(typeName);
        dest.writeString(label);
    }

    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads fill path, typeName and
            // label in turn.
            return new ImageEntity(in.readString(), in.readString(), in.readString());
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
}
