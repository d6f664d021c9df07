/*
 * Holds the home screen's fixed content: notice entries, each a title with the URL of its page,
 * and the banner drawables. Each call builds a new list, so callers may change it freely.
 */
package com.wb.em.config;

import com.wb.em.R;
import com.wb.em.module.data.home.BannerEntity;
import com.wb.em.module.data.home.HomeNoticeEntity;

import java.util.ArrayList;
import java.util.List;

public class TxtConfig {

    public static List<HomeNoticeEntity> getNoticeList() {
        List<HomeNoticeEntity> notices = new ArrayList<>();
        notices.add(new HomeNoticeEntity("表情包使用说明", "http://cdn.app.example/gonggao/biaoqingbaotouxiang/shiyong.html"));
        notices.add(new HomeNoticeEntity("图片版权声明", "http://cdn.app.example/gonggao/biaoqingbaotouxiang/banquan.html"));
        return notices;
    }

    public static List<BannerEntity> getBannerList() {
        List<BannerEntity> banners = new ArrayList<>();
        banners.add(new BannerEntity(R.drawable.banner_1));
        banners.add(new BannerEntity(R.drawable.banner_2));
        return banners;
    }
}
