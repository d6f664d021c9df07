package com.wb.em.http;

import com.wb.em.listener.OnDownloadListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class TxtByHttp {

    /**
     * Reads the text at the URL off the main thread and answers on the main thread. Disposing the
     * result drops the answer.
     */
    public static Disposable txtFileByDisposable(String url, OnDownloadListener listener) {
        listener.onStartDownload();
        return Single.fromCallable(() -> new String(download(url), StandardCharsets.UTF_8))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onFinishDownload, throwable -> listener.onFail(String.valueOf(throwable.getMessage())));
    }

    /**
     * The bytes at an http(s) URL, or of the file at any other path. An HTTP error answer throws.
     */
    public static byte[] download(String url) throws IOException {
        InputStream in;
        if (url.startsWith("http")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + ": " + url);
            }
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(url);
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
