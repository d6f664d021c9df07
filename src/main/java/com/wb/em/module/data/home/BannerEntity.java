/*
 * Immutable holder of one int, set in the constructor and read through getImageRes.
 */
package com.wb.em.module.data.home;

public class BannerEntity {
    private final int imageRes;

    public BannerEntity(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
