package com.wb.em.module.data.home;

import com.wb.em.module.data.image.ImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One image type on the home screen with its images, in stored order.
 */
public class HomeClassifyEntity {
    private final String name;
    private final List<ImageEntity> item = new ArrayList<>();

    public HomeClassifyEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<ImageEntity> getItem() {
        return item;
    }
}
