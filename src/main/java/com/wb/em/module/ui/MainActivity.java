/*
 * Hosts the main screen: a ViewPager2 with a single home page, changed only through the bottom
 * navigation because swiping is turned off. The "mine" item opens a separate activity instead of a
 * page, and currPosition records which menu item to mark as checked when the screen resumes. Back
 * presses open a bottom popup instead of leaving, and destroying the activity stops the download
 * service and kills the app's processes.
 */
package com.wb.em.module.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.wb.em.R;
import com.wb.em.base.activity.BaseActivity;
import com.wb.em.base.adapter.Vp2FragmentPagerAdapter;
import com.wb.em.databinding.ActivityMainBinding;
import com.wb.em.module.ui.home.HomeFragment;
import com.wb.em.ui.MinePhotoActivity;
import com.wb.em.ui.pop.PagerBottomPopup;
import com.wb.qmpt.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private Vp2FragmentPagerAdapter pagerAdapter;
    private BasePopupView basePopupView;
    /**
     * Index of the page and menu item to keep checked; only the home item assigns it, and it
     * assigns 0.
     */
    private int currPosition = 0;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pagerAdapter = new Vp2FragmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
        initFragment();
        getVB().viewPage.setAdapter(pagerAdapter);
        getVB().viewPage.setUserInputEnabled(false);
        getVB().viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Keeps the menu in step with the pager by using the page position directly as a
                // menu index, so pages and menu items must share the same order.
                getVB().bottomNavMain.getMenu().getItem(position).setChecked(true);
            }
        });

        getVB().bottomNavMain.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_home)
                currPosition = 0;
            else if (item.getItemId() == R.id.nav_mine) {
                // currPosition is left unchanged here, so the setCurrentItem below keeps the pager
                // on the home page while the other activity opens.
                startActivity(new Intent(this, MinePhotoActivity.class));
            }
            getVB().viewPage.setCurrentItem(currPosition);
            // Returning true shows the tapped item as selected until onResume checks
            // currPosition's item again.
            return true;
        });

        getVB().bottomNavMain.setOnNavigationItemReselectedListener(item -> {

        });
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        pagerAdapter.addFragments(fragments);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

            // A popup is built only when none exists or the previous one was dismissed, so
            // repeated presses do not stack popups.
            if (basePopupView == null || basePopupView.isDismiss()) {

                showDialog();
            }

            return true;
        }
        // Repeated back-key events reach this line and are consumed too; every other key goes to
        // the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    void showDialog() {
        basePopupView = new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isViewMode(true)
                .asCustom(new PagerBottomPopup(this))
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        MyApplication.getApplication().destroyTxtDownService();
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
        // Kills every listed process except this one first, then this process itself, which ends
        // the app once the activity is destroyed.
        for (ActivityManager.RunningAppProcessInfo info : pids) {
            if (info.pid != android.os.Process.myPid())
                android.os.Process.killProcess(info.pid);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // After returning from the "mine" activity, this puts the check mark back on the home
        // item.
        getVB().bottomNavMain.getMenu().getItem(currPosition).setChecked(true);
    }
}
