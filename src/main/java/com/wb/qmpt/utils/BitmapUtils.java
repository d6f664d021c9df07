/*
 * Decodes an image file into a bitmap; BitmapFactory returns null when it cannot decode the file.
 */
package com.wb.qmpt.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    public static Bitmap getBaseBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
