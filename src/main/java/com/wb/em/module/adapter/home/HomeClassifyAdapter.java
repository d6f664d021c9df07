/*
 * Each row shows its entity's name and builds a fresh four-column grid adapter for its images.
 * Taps on the "more" view and on single images go to the listeners set here. Each tap passes the
 * row's position, and an image tap also passes the index within that row's grid.
 */
package com.wb.em.module.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.em.R;
import com.wb.em.module.adapter.ImageGridAdapter;
import com.wb.em.module.data.home.HomeClassifyEntity;

import java.util.List;

/**
 * A block for each image type: its name, its first images and a "more" link; the views added with
 * addFootView follow the blocks.
 */
public class HomeClassifyAdapter extends BaseQuickAdapter<HomeClassifyEntity, BaseViewHolder> {
    private static final int IMAGE_COLUMNS = 4;
    /**
     * Caps the images per row; with IMAGE_COLUMNS at 4, a row shows at most two lines of images.
     */
    private static final int IMAGE_COUNT = 8;

    private OnImageItemClickListener onImageItemClickListener;

    public HomeClassifyAdapter() {
        super(R.layout.item_home_classify);
        // Only tv_more is registered, so the child click listener set below fires only for that
        // view.
        addChildClickViewIds(R.id.tv_more);
    }

    public void initDatas(List<HomeClassifyEntity> list) {
        setList(list);
    }

    public HomeClassifyEntity getData(int position) {
        return getItem(position);
    }

    public void addFootView(View view) {
        addFooterView(view);
    }

    public void clearFootView() {
        removeAllFooterView();
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener) {
        setOnItemChildClickListener((adapter, view, position) -> onItemMoreClickListener.onItemMoreClick(view, position));
    }

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeClassifyEntity item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageGridAdapter imageAdapter = new ImageGridAdapter();
        // Takes the first min(8, size) images; for example, 11 images show 8 and 5 images show all
        // 5. An empty list gives an empty grid.
        imageAdapter.setList(item.getItem().subList(0, Math.min(IMAGE_COUNT, item.getItem().size())));
        imageAdapter.setOnItemClickListener((adapter, view, index) -> {
            if (onImageItemClickListener != null) {
                // The row's position is looked up at click time rather than bind time, so it
                // follows the item if rows move after binding.
                onImageItemClickListener.onImageItemClick(view, getItemPosition(item), index);
            }
        });
        RecyclerView images = holder.getView(R.id.ry_image);
        images.setLayoutManager(new GridLayoutManager(getContext(), IMAGE_COLUMNS));
        images.setAdapter(imageAdapter);
    }

    public interface OnItemMoreClickListener {
        void onItemMoreClick(View view, int position);
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(View view, int position, int index);
    }
}
