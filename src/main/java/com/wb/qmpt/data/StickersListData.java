/*
 * Groups URLs under their label in the order labels are first seen; each call appends, so the same
 * URL added twice appears twice.
 */
package com.wb.qmpt.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StickersListData {
    private static final Map<String, List<String>> labelsAndList = new LinkedHashMap<>();

    public static void addLabelsAndList(String label, String url) {
        List<String> urls = labelsAndList.get(label);
        if (urls == null) {
            urls = new ArrayList<>();
            labelsAndList.put(label, urls);
        }
        urls.add(url);
    }
}
