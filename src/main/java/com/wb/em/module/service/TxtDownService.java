/*
 * Runs as a started, sticky service that fetches remote text files over HTTP when it is created
 * and applies them to app state. An image catalogue CSV is decoded, parsed into ImageUrlModel rows
 * and written to the database in batches, and then a "homeCategoryData" string event is posted on
 * EventBus. Two switch files can turn the reward and interstitial ad flags off in AdvSwitchConfig.
 * Each request's Disposable goes into one CompositeDisposable through addDisposable, and that
 * container is cleared on unbind and on destroy, while the service also serves as its own
 * LifecycleOwner driven by the Service callbacks.
 */
package com.wb.em.module.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.qiniu.android.utils.StringUtils;
import com.tencent.mm.opensdk.utils.Log;
import com.wb.em.R;
import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.http.TxtByHttp;
import com.wb.em.listener.OnDownloadListener;
import com.wb.em.utils.TxtUtils;
import com.wb.qmpt.adv.AdvSwitchConfig;
import com.wb.qmpt.data.StickersListData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TxtDownService extends Service implements LifecycleOwner {

    /**
     * Registry returned by getLifecycle; its state moves only from the callbacks below: ON_CREATE
     * in onCreate, ON_START on each start command, ON_RESUME on bind and ON_STOP on unbind.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Created lazily by addDisposable and reset to null in onUnbind, so a request registered after
     * unbinding goes into a fresh container.
     */
    private CompositeDisposable compositeDisposable;
    private int downloadNum = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Log.e("TxtDownService", "onCreate");
        // Notification channels and Notification.Builder.setChannelId exist only from API 26,
        // which is why the call is gated here and the helper is marked RequiresApi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setForegroundNotification();
        }
        // Starts three requests in a row; each handle is registered through addDisposable so it
        // can be cancelled with the service.
        sysAllImage();

        sysGetAdvSwitch();//获取广告开关信息
        sysGetChaPingAdvSwitch();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setForegroundNotification() {
        NotificationManager nm = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        String id = "access_log_channel";
        String name = "channel_1";
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        nm.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this)
                .setChannelId(id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("应用启动中")
                .build();
        // Notification id 1 is posted as foreground and then removed by stopForeground(true), so
        // the service enters and leaves the foreground state within this one call.
        startForeground(1, notification);
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Returning null gives binding clients no interface; binding only moves the lifecycle to
        // RESUMED.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Clearing disposes every pending request, and dropping the reference lets addDisposable
        // build a new container later.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // Unlike onUnbind the field is kept, but clear still disposes any request that is
            // still running.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);

        // START_STICKY asks the system to recreate the service after it is killed; a recreated
        // service runs onCreate again and repeats all the downloads.
        return Service.START_STICKY;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * 获取所有的图片链接
     */
    private void sysAllImage() {
        addDisposable(TxtByHttp.txtFileByDisposable("http://cdn.appdata.example/biaoqingbaotouxiang.csv",
                new OnDownloadListener() {
                    @Override
                    public void onStartDownload() {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onFinishDownload(String content) {
                        try {
                            // The whole body is URL-decoded as UTF-8 before parsing; if the
                            // encoding exception is thrown, its trace is printed and the raw text
                            // is parsed unchanged.
                            content = URLDecoder.decode(content, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        List<String> list = TxtUtils.patternImage(content);
                        // Old rows are deleted before any insert, so the table is replaced, not
                        // merged; if the pattern finds nothing, the table stays empty and the
                        // refresh event is still posted.
                        DaoUtilsStore.getInstance().getUrlUtils().deleteAll();
                        List<ImageUrlModel> urlModels = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            ImageUrlModel imageUrlModel = TxtUtils.parseTypeLabel(list.get(i));
                            if (imageUrlModel != null) {
                                urlModels.add(imageUrlModel);
                            }
                            // Flushes pending models at index 0, at every multiple of 100 and at
                            // the last index. For 250 entries the writes happen at i = 0 (one
                            // model), 100 (entries 1 to 100), 200 (101 to 200) and 249 (201 to
                            // 249); entries whose parse returned null are left out of their batch.
                            if (i % 100 == 0 || i == list.size() - 1) {
                                DaoUtilsStore.getInstance().getUrlUtils().insertMultiple(urlModels);//存入DB
                                urlModels.clear();
                            }
                        }

                        //通知主页刷新加载数据
                        EventBus.getDefault().post("homeCategoryData");
                    }

                    @Override
                    public void onFail(String errorInfo) {
                    }
                }));
    }

    private void sysStickersImage() {
        addDisposable(TxtByHttp.txtFileByDisposable("http://cdn.appdata.example/jingpinshuiyin.csv",
                new OnDownloadListener() {
                    @Override
                    public void onStartDownload() {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onFinishDownload(String content) {
                        try {
                            content = URLDecoder.decode(content, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        List<String> list = TxtUtils.patternImage(content);
                        for (int i = 0; i < list.size(); i++) {
                            ImageUrlModel imageUrlModel = TxtUtils.parseTypeLabel(list.get(i));
                            if (imageUrlModel != null) {
                                StickersListData.addLabelsAndList(imageUrlModel.getLabelName(), imageUrlModel.getUrl());
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorInfo) {
                    }
                }));
    }

    /**
     * 获取激励广告开关
     */
    private void sysGetAdvSwitch() {
        addDisposable(TxtByHttp.txtFileByDisposable("http://cdn.appdata.example/biaoqingbaotouxiangjiliguanggao.txt",
                new OnDownloadListener() {
                    @Override
                    public void onStartDownload() {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onFinishDownload(String content) {
                        // Only a non-empty body that equals "0" after trimming turns the reward ad
                        // flag off; any other text, an empty body or a failure leaves the flag as
                        // it was, since nothing here sets it to true.
                        if (!StringUtils.isNullOrEmpty(content)) {
                            //0为关
                            String status = content.trim();
                            if ("0".equals(status)) {
                                AdvSwitchConfig.setStatus(false);
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorInfo) {
                    }
                }));
    }

    /**
     * 获取插屏广告开关
     */
    private void sysGetChaPingAdvSwitch() {
        addDisposable(TxtByHttp.txtFileByDisposable("http://cdn.appdata.example/biaoqingbaotouxiangchapingguanggao.txt",
                new OnDownloadListener() {
                    @Override
                    public void onStartDownload() {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onFinishDownload(String content) {
                        // Same rule as the reward switch, applied to the interstitial flag through
                        // setStatusInteraction.
                        if (!StringUtils.isNullOrEmpty(content)) {
                            //0为关
                            String status = content.trim();
                            if ("0".equals(status)) {
                                AdvSwitchConfig.setStatusInteraction(false);
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorInfo) {
                    }
                }));
    }

    /**
     * Single place where request handles are registered; creating the container on demand covers
     * the first request and any request made after onUnbind set it to null.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
