package com.wb.em.module.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.R;
import com.wb.em.module.adapter.ImageGridAdapter;
import com.wb.em.module.data.home.HomeClassifyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A block for each image type (its name, its first images and a "more" link), then one footer
 * that holds the views added with addFootView.
 */
public class HomeClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOT = 1;
    private static final int IMAGE_COLUMNS = 4;
    private static final int IMAGE_COUNT = 8;

    private final List<HomeClassifyEntity> datas = new ArrayList<>();
    private LinearLayout footLayout;
    private OnItemMoreClickListener onItemMoreClickListener;
    private OnImageItemClickListener onImageItemClickListener;

    public void initDatas(List<HomeClassifyEntity> list) {
        datas.clear();
        datas.addAll(list);
    }

    public HomeClassifyEntity getData(int position) {
        return datas.get(position);
    }

    public void addFootView(View view) {
        if (footLayout == null) {
            footLayout = new LinearLayout(view.getContext());
            footLayout.setOrientation(LinearLayout.VERTICAL);
            footLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        footLayout.addView(view);
        notifyDataSetChanged();
    }

    public void clearFootView() {
        if (footLayout != null) {
            footLayout.removeAllViews();
        }
        notifyDataSetChanged();
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener) {
        this.onItemMoreClickListener = onItemMoreClickListener;
    }

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position < datas.size() ? 0 : TYPE_FOOT;
    }

    @Override
    public int getItemCount() {
        return datas.size() + (footLayout != null && footLayout.getChildCount() > 0 ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOT) {
            view = footLayout;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_classify, parent, false);
            ((RecyclerView) view.findViewById(R.id.ry_image)).setLayoutManager(new GridLayoutManager(parent.getContext(), IMAGE_COLUMNS));
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= datas.size()) {
            return;
        }
        HomeClassifyEntity entity = datas.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(entity.getName());
        holder.itemView.findViewById(R.id.tv_more).setOnClickListener(v -> {
            if (onItemMoreClickListener != null) {
                onItemMoreClickListener.onItemMoreClick(v, holder.getAdapterPosition());
            }
        });
        ImageGridAdapter imageAdapter = new ImageGridAdapter();
        imageAdapter.setList(entity.getItem().subList(0, Math.min(IMAGE_COUNT, entity.getItem().size())));
        imageAdapter.setOnItemClickListener((adapter, view, index) -> {
            if (onImageItemClickListener != null) {
                onImageItemClickListener.onImageItemClick(view, holder.getAdapterPosition(), index);
            }
        });
        ((RecyclerView) holder.itemView.findViewById(R.id.ry_image)).setAdapter(imageAdapter);
    }

    public interface OnItemMoreClickListener {
        void onItemMoreClick(View view, int position);
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(View view, int position, int index);
    }
}
