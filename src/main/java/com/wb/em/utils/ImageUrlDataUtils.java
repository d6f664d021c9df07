/*
 * Turns stored image_url rows into ImageEntity objects, either filtered by a caller's SQL
 * selection or grouped by type for the home screen.
 */
package com.wb.em.utils;

import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.module.data.home.HomeClassifyEntity;
import com.wb.em.module.data.image.ImageEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageUrlDataUtils {

    public static List<HomeClassifyEntity> getHomeCategoryData() {
        // Insertion order keeps types in the order they first appear: rows of types a, b, a give
        // [a with rows 1 and 3, b with row 2].
        Map<String, HomeClassifyEntity> types = new LinkedHashMap<>();
        for (ImageEntity image : getImageData(null)) {
            HomeClassifyEntity entity = types.get(image.getTypeName());
            if (entity == null) {
                entity = new HomeClassifyEntity(image.getTypeName());
                types.put(image.getTypeName(), entity);
            }
            entity.getItem().add(image);
        }
        return new ArrayList<>(types.values());
    }

    public static List<ImageEntity> getImageData(String selection, String... selectionArgs) {
        List<ImageEntity> images = new ArrayList<>();
        for (ImageUrlModel model : DaoUtilsStore.getInstance().getUrlUtils().query(selection, selectionArgs)) {
            // The row's url becomes the entity's path.
            images.add(new ImageEntity(model.getUrl(), model.getTypeName(), model.getLabelName()));
        }
        return images;
    }
}
