package com.wb.em.module.vm.home.emoticon;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.module.data.home.search.SearchClickEntity;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;
import com.wb.em.module.ui.home.search.SearchActivity;

/**
 * View model for the emoticon screen. It holds the search bar's hint and click action and starts
 * the search and full-screen preview screens.
 */
public class EmoticonShowVM extends BaseVM {
    public MediatorLiveData<SearchClickEntity> searchClickData = new MediatorLiveData<>();

    public EmoticonShowVM() {
        // Set once here, so the search bar's data is present as soon as the model exists.
        searchClickData.setValue(new SearchClickEntity("搜索更多表情", v -> onSearchClick()));
    }

    public void onSearchClick() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "search");
        startActivity(SearchActivity.class, bundle);
    }

    public void onImageClick(String path) {
        Bundle bundle = new Bundle();
        // Uses the "url" key that ImagePreviewActivity reads.
        bundle.putString("url", path);
        startActivity(ImagePreviewActivity.class, bundle);
    }
}
