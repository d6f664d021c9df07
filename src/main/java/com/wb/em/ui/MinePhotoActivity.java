/*
 * Lists the user's saved photo records from the local database, newest first, and lets the user
 * preview one, delete one or clear all. onCreate binds views with ButterKnife, then initView
 * builds the adapter, initData fills it and initEvent wires the listeners; each step relies on
 * what the one before set up. The database, the adapter's list and the title count are kept in
 * step by hand: each delete path writes to the database, then updates the adapter, then refreshes
 * the title.
 */
package com.wb.em.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wb.em.R;
import com.wb.em.db.entity.PhotoModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;
import com.wb.qmpt.adapter.MinePhotoAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MinePhotoActivity extends BaseActivityOld {
    @BindView(R.id.rv_mine_photo)
    RecyclerView rv_mine_photo;
    @BindView(R.id.iv_clear_all)
    ImageView iv_clear_all;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private MinePhotoAdapter minePhotoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_photo);
        // Binding must come before initView, which reads rv_mine_photo, and before initEvent,
        // which sets listeners on the bound buttons.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_mine_photo.setLayoutManager(layoutManager);
        minePhotoAdapter = new MinePhotoAdapter(this);
        rv_mine_photo.setAdapter(minePhotoAdapter);
        // The adapter shows this layout whenever its list is empty, on first load with no rows and
        // after a clear-all or the last single delete.
        minePhotoAdapter.setEmptyView(R.layout.ap_empty_mine);
    }

    private void initData() {
        DaoUtilsStore daoUtilsStore = DaoUtilsStore.getInstance();
        List<PhotoModel> photoModels = daoUtilsStore.getPhotoModelDaoUtils().queryAll();
        // Orders by id, largest first: ids 1, 3, 2 come out 3, 2, 1.
        Collections.sort(photoModels, new Comparator<PhotoModel>() {
            @Override
            public int compare(PhotoModel o1, PhotoModel o2) {
                return o2.getId().compareTo(o1.getId());
            }
        });
        minePhotoAdapter.addData(photoModels);


        // The title uses the query's size, which matches the adapter because every row was just
        // added to it.
        setTitleCount(photoModels.size());
    }

    // With 3 photos the title reads "<my works>(3次)".
    private void setTitleCount(int count) {
        // Callers pass the count they want shown, so every change to the list must be followed by
        // a call here.
        tv_title.setText(getResources().getString(R.string.main_menu_my_works) + "(" + count + "次)");
    }

    private void initEvent() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing to clear, an information popup with no cancel text and no confirm
                // action is shown, and the method returns before the clear-all confirmation.
                if (minePhotoAdapter.getData().size() == 0) {
                    new XPopup.Builder(MinePhotoActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", "没有图片", "", "确定", null, null,
                                    true)
                            .show();
                    return;
                }


                new XPopup.Builder(MinePhotoActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否清空所有图片", "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        DaoUtilsStore daoUtilsStore = DaoUtilsStore.getInstance();
                                        // Rows are deleted first, then the adapter gets a fresh
                                        // empty list, which brings up the empty view, and the
                                        // title is reset to 0.
                                        daoUtilsStore.getPhotoModelDaoUtils().deleteAll();
                                        minePhotoAdapter.setList(new ArrayList<PhotoModel>());
                                        setTitleCount(0);
                                    }
                                }, null, false)
                        .show();
            }
        });

        minePhotoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is looked up once for both child views; clicks on other child views
                // fall through both branches and do nothing.
                PhotoModel photoModel = (PhotoModel) adapter.getItem(position);
                if (view.getId() == R.id.iv_delete) {
                    new XPopup.Builder(MinePhotoActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", "是否删除图片", "取消",
                                    "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            DaoUtilsStore daoUtilsStore = DaoUtilsStore.getInstance();
                                            daoUtilsStore.getPhotoModelDaoUtils().delete(photoModel);
                                            minePhotoAdapter.remove(photoModel);
                                            // The count is read back from the adapter after
                                            // removal instead of being decremented, so the title
                                            // always matches what is shown.
                                            setTitleCount(minePhotoAdapter.getData().size());
                                        }
                                    }, null, false)
                            .show();
                } else if (view.getId() == R.id.iv_image) {
                    Bundle bundle = new Bundle();
                    // ImagePreviewActivity gets the stored file path under the "url" key.
                    bundle.putString("url", photoModel.getPath());
                    Intent intent = new Intent(MinePhotoActivity.this, ImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        minePhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }
}
