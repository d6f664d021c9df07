package com.wb.em.util;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.wb.em.R;
import com.wb.em.http.TxtByHttp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BindingAdapterUtil {

    /**
     * Loads the image at a URL or file path into the view off the main thread. The view remembers
     * the last path asked for, so a late answer for an earlier one is dropped, as is a failed load.
     */
    public static void setImageUrl(ImageView view, String url) {
        view.setTag(R.id.image_url, url);
        view.setImageDrawable(null);
        if (url == null) {
            return;
        }
        Single.fromCallable(() -> {
                    byte[] bytes = TxtByHttp.download(url);
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (url.equals(view.getTag(R.id.image_url))) {
                        view.setImageBitmap(bitmap);
                    }
                }, throwable -> {
                });
    }
}
