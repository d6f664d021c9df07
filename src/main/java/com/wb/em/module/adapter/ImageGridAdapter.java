/*
 * Shows a list of ImageEntity items in item_image cells. Each cell loads the entity's path into
 * its iv_cell view through BindingAdapterUtil.setImageUrl.
 */
package com.wb.em.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.em.R;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.util.BindingAdapterUtil;

public class ImageGridAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {

    public ImageGridAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageEntity item) {
        BindingAdapterUtil.setImageUrl(holder.getView(R.id.iv_cell), item.getPath());
    }
}
