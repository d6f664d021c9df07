/*
 * Holds the home screen's state in four MediatorLiveData fields, which the load methods fill from
 * static config and utility sources. It also turns setting and search clicks into activity
 * launches through BaseVM.startActivity, each with a "type" extra. Each load uses postValue, so it
 * may be called off the main thread, and observers get the value on the main thread.
 */
package com.wb.em.module.vm.home;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.config.TxtConfig;
import com.wb.em.module.data.home.BannerEntity;
import com.wb.em.module.data.home.HomeClassifyEntity;
import com.wb.em.module.data.home.HomeNoticeEntity;
import com.wb.em.module.data.home.search.SearchClickEntity;
import com.wb.em.module.ui.home.search.SearchActivity;
import com.wb.em.ui.setting.SettingActivity;
import com.wb.em.utils.ImageUrlDataUtils;

import java.util.List;

public class HomeVM extends BaseVM {
    public MediatorLiveData<List<HomeClassifyEntity>> homeCategoryData = new MediatorLiveData<>();
    public MediatorLiveData<List<HomeNoticeEntity>> homeNoticeData = new MediatorLiveData<>();
    public MediatorLiveData<SearchClickEntity> searchClickData = new MediatorLiveData<>();
    public MediatorLiveData<List<BannerEntity>> bannerData = new MediatorLiveData<>();

    /**
     * 设置
     */
    public void onSettingClick() {
        Bundle bundle = new Bundle();
        // The bundle goes to SettingActivity through BaseVM.startActivity with "type" set to
        // "setting".
        bundle.putString("type", "setting");
        startActivity(SettingActivity.class, bundle);
    }

    /**
     * 搜索
     */
    public void onSearchClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "search");
        startActivity(SearchActivity.class, bundle);
    }

    /**
     * 加载公告
     */
    public void loadHomeNotice() {
        // Publishes the list exactly as TxtConfig returns it, with no copy or null check; if
        // several posts happen before the main thread runs, observers see only the last.
        homeNoticeData.postValue(TxtConfig.getNoticeList());
    }

    /**
     * 加载banner数据
     */
    public void loadBannerData() {
        bannerData.postValue(TxtConfig.getBannerList());
    }
    /**
     * 首页头部分类数据
     */
    public void loadHomeCategoryData() {
        // Category data comes from ImageUrlDataUtils rather than TxtConfig, but it reaches
        // observers the same way.
        homeCategoryData.postValue(ImageUrlDataUtils.getHomeCategoryData());
    }
}
