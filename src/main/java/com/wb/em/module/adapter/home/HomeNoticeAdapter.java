/*
 * Shows notice titles in a list using the item_home_notice row layout. Callers can load the list,
 * read an item by position and listen for taps through a one-method interface instead of the
 * library's three-argument listener.
 */
package com.wb.em.module.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wb.em.R;
import com.wb.em.module.data.home.HomeNoticeEntity;

import java.util.List;

public class HomeNoticeAdapter extends BaseQuickAdapter<HomeNoticeEntity, BaseViewHolder> {

    public HomeNoticeAdapter() {
        super(R.layout.item_home_notice);
    }

    public void initDatas(List<HomeNoticeEntity> list) {
        setList(list);
    }

    public HomeNoticeEntity getData(int position) {
        return getItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Wraps the caller's listener in the library's listener and drops the adapter argument.
        setOnItemClickListener((adapter, view, position) -> onItemClickListener.onItemClick(view, position));
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeNoticeEntity item) {
        holder.setText(R.id.tv_notice, item.getTitle());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
