/*
 * Binds each saved PhotoModel to a list row: a thumbnail decoded from its path, a nested grid of
 * its images through MineImgGridAdapter, and its date and type name. The grid's column count comes
 * from getnNum. Taps on the share, delete, join and image views go to the owner's child-click
 * listener.
 */
package com.wb.qmpt.adapter;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.imageselector.utils.StringUtils;
import com.wb.qmpt.R;
import com.wb.em.db.entity.PhotoModel;
import com.wb.qmpt.utils.BitmapUtils;

public class MinePhotoAdapter extends BaseQuickAdapter<PhotoModel, BaseViewHolder> {
    Activity activity;

    public MinePhotoAdapter(Activity activity) {
        super(R.layout.item_mine_photo);
        addChildClickViewIds(R.id.iv_share);
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.iv_joinlong);
        addChildClickViewIds(R.id.iv_image);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoModel item) {
        holder.setImageBitmap(R.id.iv_thumb, BitmapUtils.getBaseBitmap(item.getPath()));
        RecyclerView recyclerView = holder.getView(R.id.rv_image_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), item.getnNum()));
        MineImgGridAdapter adapter = new MineImgGridAdapter(activity, item);

        Log.e("MinePhotoAdapter", item.toString());
        // For type 3, append an empty placeholder cell while the grid is not full
        if (item.getType() == 3) {
            // This changes the model's own list. For example, with nNum 3 and mNum 2 the capacity
            // is 6, so four filled paths become five with a trailing "". Because the last entry
            // must be non-empty, binding the row again does not add a second blank.
            if (item.getPaths().size() < item.getnNum() * item.getmNum() && StringUtils.isNotEmptyString(item.getPaths().get(item.getPaths().size() - 1))) {
                item.getPaths().add("");
            }
        }

        adapter.setList(item.getPaths());
        recyclerView.setAdapter(adapter);

        holder.setText(R.id.tv_time, item.getDate());
        holder.setText(R.id.tv_type, item.getTypeName());
    }
}
