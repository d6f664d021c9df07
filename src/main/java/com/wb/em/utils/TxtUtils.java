package com.wb.em.utils;

import com.wb.em.db.entity.ImageUrlModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Reads the catalogue: one record a line, "type name,label,image URL".
 */
public class TxtUtils {
    private static final Pattern IMAGE_URL = Pattern.compile("https?://\\S+");

    /**
     * The lines that hold an image URL.
     */
    public static List<String> patternImage(String content) {
        List<String> records = new ArrayList<>();
        for (String line : content.split("\r?\n")) {
            if (IMAGE_URL.matcher(line).find()) {
                records.add(line.trim());
            }
        }
        return records;
    }

    /**
     * The record's model, or null when it lacks a field or its URL.
     */
    public static ImageUrlModel parseTypeLabel(String record) {
        String[] fields = record.split(",");
        if (fields.length != 3 || fields[0].trim().isEmpty() || fields[1].trim().isEmpty()
                || !IMAGE_URL.matcher(fields[2].trim()).matches()) {
            return null;
        }
        return new ImageUrlModel(fields[0].trim(), fields[1].trim(), fields[2].trim());
    }
}
