package com.wb.em.module.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.R;
import com.wb.em.module.data.home.HomeNoticeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A line for each notice, showing its title.
 */
public class HomeNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<HomeNoticeEntity> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void initDatas(List<HomeNoticeEntity> list) {
        datas.clear();
        datas.addAll(list);
    }

    public HomeNoticeEntity getData(int position) {
        return datas.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notice, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(datas.get(position).getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
