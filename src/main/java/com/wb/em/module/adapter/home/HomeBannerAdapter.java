/*
 * Feeds banner pages from BannerEntity items. Each page's image view is set straight from the
 * entity's drawable resource id.
 */
package com.wb.em.module.adapter.home;

import com.wb.em.module.data.home.BannerEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class HomeBannerAdapter extends BannerImageAdapter<BannerEntity> {

    public HomeBannerAdapter(List<BannerEntity> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
        holder.imageView.setImageResource(data.getImageRes());
    }
}
