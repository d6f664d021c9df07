/*
 * Grid of image paths, where each cell loads its path through BindingAdapterUtil.setImageUrl. That
 * method's view tag makes a recycled cell ignore a late result for its old path.
 */
package com.wb.qmpt.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.imageselector.utils.StringUtils;
import com.wb.em.db.entity.PhotoModel;
import com.wb.em.util.BindingAdapterUtil;
import com.wb.qmpt.R;

public class MineImgGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineImgGridAdapter(Activity activity, PhotoModel photoModel) {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        ImageView imageView = holder.getView(R.id.iv_cell);
        if (StringUtils.isNotEmptyString(path)) {
            BindingAdapterUtil.setImageUrl(imageView, path);
        } else {
            // An empty path clears the cell, so a recycled view shows no stale image.
            imageView.setImageDrawable(null);
        }
    }
}
