package com.wb.qmpt.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    /**
     * The bitmap of the file, or null when it can't be read.
     */
    public static Bitmap getBaseBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
