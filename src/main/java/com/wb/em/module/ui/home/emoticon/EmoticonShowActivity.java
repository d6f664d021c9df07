/*
 * Shows one image with its label as the toolbar title, a four-column grid of other images of the
 * same type, and a banner ad. Tapping a grid cell swaps the shown image in place through
 * showImage, which keeps imageEntity, the data binding and the grid in step. The send and save
 * actions read imageEntity, so they act on the image currently on screen. Saving downloads the
 * bytes on an IO thread, writes them to app-specific pictures storage and records a PhotoModel row
 * back on the main thread.
 */
package com.wb.em.module.ui.home.emoticon;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.wb.em.R;
import com.wb.em.base.activity.BaseActivity;
import com.wb.em.databinding.ActivityEmoticonShowBinding;
import com.wb.em.db.entity.PhotoModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.http.TxtByHttp;
import com.wb.em.module.adapter.ImageGridAdapter;
import com.wb.em.module.data.ad.ADTypeEnum;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.vm.home.emoticon.EmoticonShowVM;
import com.wb.em.util.BannerTTAdManage;
import com.wb.em.utils.ImageUrlDataUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class EmoticonShowActivity extends BaseActivity<ActivityEmoticonShowBinding> implements TTNativeExpressAd.ExpressAdInteractionListener {

    private final ImageGridAdapter recommendAdapter = new ImageGridAdapter();
    /**
     * The image on screen; set only by showImage and read by the send and save actions.
     */
    private ImageEntity imageEntity;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_emoticon_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getVB().setLifecycleOwner(this);
        getVB().setEmoticonShowVM(new ViewModelProvider(this).get(EmoticonShowVM.class));
        getVB().setEmoticonShowActivity(this);
        getVB().appToolbar.ivBack.setOnClickListener(v -> finish());
        getVB().ryRecommend.setLayoutManager(new GridLayoutManager(this, 4));
        getVB().ryRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> showImage(recommendAdapter.getItem(position)));
        // The intent must carry an ImageEntity under "image", because showImage reads its label
        // and type straight away.
        showImage(getIntent().getParcelableExtra("image"));

        // The activity is the ad's interaction listener, so the rendered banner arrives in
        // onRenderSuccess.
        BannerTTAdManage bannerTTAdManage = new BannerTTAdManage(this, ADTypeEnum.TYPE_QB);
        bannerTTAdManage.setExpressAdInteractionListener(this);
        bannerTTAdManage.loadBannerAd(getVB().flAdv);
    }

    private void showImage(ImageEntity image) {
        imageEntity = image;
        getVB().setImageEntity(image);
        getVB().appToolbar.tvTitle.setText(image.getLabel());
        // Recommends images of the same type except the one shown: for a "cat" image at path A,
        // the grid lists the cat rows whose url is not A.
        recommendAdapter.setList(ImageUrlDataUtils.getImageData("type_name = ? AND url != ?", image.getTypeName(), image.getPath()));
    }

    public void onSendClick() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Shares the image path as plain text, not the image bytes.
        intent.putExtra(Intent.EXTRA_TEXT, imageEntity.getPath());
        startActivity(Intent.createChooser(intent, getString(R.string.send)));
    }

    public void onSaveClick() {
        // Copied to a local so that a later showImage during the download cannot change which
        // image is saved or recorded.
        ImageEntity image = imageEntity;
        // The millisecond prefix keeps names distinct when the same URL is saved twice, for
        // example 1234_a.gif and 1240_a.gif.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                System.currentTimeMillis() + "_" + Uri.parse(image.getPath()).getLastPathSegment());
        Single.fromCallable(() -> {
                    byte[] bytes = TxtByHttp.download(image.getPath());
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes);
                    }
                    return file.getPath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // Runs on the main thread after the write, so the database insert happens
                    // there too; any download or write error skips it and shows the failure toast
                    // instead.
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
                    DaoUtilsStore.getInstance().getPhotoModelDaoUtils().insert(new PhotoModel(null, path, 1, 1, 1,
                            new ArrayList<>(Collections.singletonList(path)), date, image.getTypeName()));
                    Toast.makeText(this, R.string.save_success, Toast.LENGTH_SHORT).show();
                }, throwable -> Toast.makeText(this, R.string.save_fail, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Clears any earlier banner so that a new render replaces it rather than stacking under
        // it.
        getVB().flAdv.removeAllViews();
        getVB().flAdv.addView(view);
    }
}
