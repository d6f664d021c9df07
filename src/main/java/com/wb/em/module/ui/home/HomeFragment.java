/*
 * Builds the home tab by binding HomeVM and showing its category list, notice list and banner
 * through LiveData observers, and reloads all three on pull-to-refresh. It subscribes to EventBus
 * strings, so the "homeCategoryData" message posted after the catalogue is rewritten starts a
 * fresh category load. A banner ad is requested into a padded LinearLayout added as the category
 * adapter's footer, and the ad callbacks here add the rendered view or clear the footer when the
 * ad is dismissed or disliked. Taps on notices, category headers and images open other screens
 * with the chosen data in a Bundle.
 */
package com.wb.em.module.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.appbar.AppBarLayout;
import com.qubian.mob.QbManager;
import com.wb.em.R;
import com.wb.em.base.fragment.BaseVMFragment;
import com.wb.em.databinding.FragmentHomeBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.module.adapter.home.HomeBannerAdapter;
import com.wb.em.module.adapter.home.HomeClassifyAdapter;
import com.wb.em.module.adapter.home.HomeNoticeAdapter;
import com.wb.em.module.data.ad.ADTypeEnum;
import com.wb.em.module.data.home.BannerEntity;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.ui.home.search.category.CategoryActivity;
import com.wb.em.module.ui.web.AppWebActivity;
import com.wb.em.module.vm.home.HomeVM;
import com.wb.em.util.BannerTTAdManage;
import com.wb.em.util.DisplayUtil;
import com.wb.em.util.Utils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseVMFragment<FragmentHomeBinding, HomeVM> implements HomeClassifyAdapter.OnItemMoreClickListener, HomeClassifyAdapter.OnImageItemClickListener,
        TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback{

    private HomeClassifyAdapter homeClassifyAdapter;
    private HomeNoticeAdapter homeNoticeAdapter;

    @Override
    public int attachLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initVMData() {

        // Registered with the default bus so that eventBusAction receives the string posted by the
        // download service.
        EventBus.getDefault().register(this);
        setStatusBar();
        setStatusBarHeightByView(getVB().viewStatusBar1);
        getVB().setHomeVM(getViewModel());
        getVB().setLifecycleOwner(this);

        initRecyclerView();
        initNoticeRecyclerView();
        initAppbarLayout();
        initRefreshLayout();

        // Each emitted list ends any running refresh animation and replaces the adapter's data in
        // full; the observer is bound to this fragment's lifecycle.
        getViewModel().homeCategoryData.observe(this, homeClassifyEntities -> {

            getVB().refreshLayout.finishRefresh();
            homeClassifyAdapter.initDatas(homeClassifyEntities);
            homeClassifyAdapter.notifyDataSetChanged();
        });
        getViewModel().loadHomeCategoryData();

        getViewModel().homeNoticeData.observe(this, homeNoticeEntities -> {

            homeNoticeAdapter.initDatas(homeNoticeEntities);
            homeNoticeAdapter.notifyDataSetChanged();
        });
        getViewModel().loadHomeNotice();

        getViewModel().bannerData.observe(this, this::initBanner);
        getViewModel().loadBannerData();

        // The host must be MainActivity, or this cast throws; the ad manager receives that
        // activity.
        MainActivity activity = (MainActivity) getActivity();
        //请求广告
        BannerTTAdManage bannerTTAdManage = new BannerTTAdManage(activity, ADTypeEnum.TYPE_QB);
        bannerTTAdManage.setDislikeInteractionCallback(this);
        bannerTTAdManage.setExpressAdInteractionListener(this);
        bannerTTAdManage.setBannerLoadListener(new QbManager.BannerLoadListener() {
            @Override
            public void onFail(String errorMessage) {
                showToast(errorMessage);
            }

            @Override
            public void onDismiss() {
                // On dismissal the footer is removed, so no empty ad slot remains under the list.
                homeClassifyAdapter.clearFootView();
            }
        });

        bannerTTAdManage.setFeedLoadListener(new QbManager.FeedLoadListener() {
            @Override
            public void onFail(String errorMessage) {
                showToast(errorMessage);
            }

            @Override
            public void onDismiss() {
                homeClassifyAdapter.clearFootView();
            }

            @Override
            public void onVideoReady() {

            }

            @Override
            public void onVideoComplete() {

            }
        });

        // Placeholder footer with 15 dp side and 10 dp vertical padding; it is attached to the
        // list before the banner is loaded into it.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setPadding(DisplayUtil.dp2px(getAppContext(), 15), DisplayUtil.dp2px(getAppContext(), 10),
                DisplayUtil.dp2px(getAppContext(), 15), DisplayUtil.dp2px(getAppContext(), 10));
        homeClassifyAdapter.addFootView(linearLayout);
        bannerTTAdManage.loadBannerAd(linearLayout);
    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        showToast(msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // A rendered express ad view is added to the adapter as a footer.
        homeClassifyAdapter.addFootView(view);
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Choosing a dislike reason removes the footer that holds the ad.
        homeClassifyAdapter.clearFootView();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }

    private void initRecyclerView() {

        homeClassifyAdapter = new HomeClassifyAdapter();
        getVB().ryHome.setAdapter(homeClassifyAdapter);
        homeClassifyAdapter.setOnItemMoreClickListener(this);
        homeClassifyAdapter.setOnImageItemClickListener(this);
    }

    private void initNoticeRecyclerView() {

        GridDividerItemDecoration spaceItemDecoration = new GridDividerItemDecoration(8, R.color.transparent);
        getVB().ryNotice.addItemDecoration(spaceItemDecoration);
        homeNoticeAdapter = new HomeNoticeAdapter();
        getVB().ryNotice.setAdapter(homeNoticeAdapter);
        homeNoticeAdapter.setOnItemClickListener((view, position) -> {

            Bundle bundle = new Bundle();
            // The title goes into the bundle only when non-empty, while the whole notice entity is
            // posted as a sticky event, which stays on the bus for subscribers that register
            // later, such as the screen started next.
            if (!TextUtils.isEmpty(homeNoticeAdapter.getData(position).getTitle()))
                bundle.putString("title", homeNoticeAdapter.getData(position).getTitle());
            EventBus.getDefault().postSticky(homeNoticeAdapter.getData(position));

            getViewModel().startActivity(AppWebActivity.class, bundle);
        });
    }

    private void initRefreshLayout() {

        getVB().refreshLayout.setEnableLoadMore(false);
        // A pull reloads all three data sets, but only the category observer calls finishRefresh,
        // so the spinner stops when the categories arrive.
        getVB().refreshLayout.setOnRefreshListener(refreshLayout -> {

            getViewModel().loadHomeCategoryData();
            getViewModel().loadHomeNotice();
            getViewModel().loadBannerData();
        });
    }

    private void initAppbarLayout() {

        // The check is posted to the banner view so that its height is read after layout.
        getVB().appBarHome.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> getVB().ivBanner.post(() -> {

            // scrollRange is the banner height minus a 63 dp bar and the status bar height. With a
            // 600 px banner, 3x density (189 px) and a 72 px status bar it is 339 px; an offset of
            // -400 gives 400 > 339 and shows the status strip and search bar, while -300 hides
            // them.
            int scrollRange = getVB().ivBanner.getHeight() - DisplayUtil.dp2px(getAppContext(), 63) - Utils.getStatusBarHeight(getAppContext());
            if (Math.abs(verticalOffset) > scrollRange){

                getVB().viewStatusBar1.setVisibility(View.VISIBLE);
                getVB().layoutSearch.llRoot.setVisibility(View.VISIBLE);
            }
            else {

                getVB().viewStatusBar1.setVisibility(View.GONE);
                getVB().layoutSearch.llRoot.setVisibility(View.GONE);
            }
        }));
    }

    private void initBanner(List<BannerEntity> listData) {

        HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(listData);
        // A new adapter is built on each bannerData emission; the banner is registered as an
        // observer of this fragment's lifecycle, and pages change every 5000 ms.
        getVB().banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(homeBannerAdapter)
                .setLoopTime(5000L)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {

                });
    }

    @Override
    public void onItemMoreClick(View view, int position) {

        Bundle bundle = new Bundle();
        // Only the category's name is passed to CategoryActivity, under the key "typeName".
        bundle.putString("typeName", homeClassifyAdapter.getData(position).getName());
        getViewModel().startActivity(CategoryActivity.class, bundle);
    }

    @Override
    public void onImageItemClick(View view, int position, int index) {

        Bundle bundle = new Bundle();
        // index picks one image inside the category at position; that element is passed as a
        // Parcelable under "image".
        bundle.putParcelable("image", homeClassifyAdapter.getData(position).getItem().get(index));
        getViewModel().startActivity(EmoticonShowActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(String action) {

        Log.e("EventBusHome", "action:" + action);
        // Only the "homeCategoryData" string triggers a reload; other strings are logged and
        // ignored.
        if ("homeCategoryData".equals(action)) {

            //通知主页刷新加载数据
            getViewModel().homeCategoryData.setValue(new ArrayList<>());
            getViewModel().loadHomeCategoryData();
        }
    }
}
