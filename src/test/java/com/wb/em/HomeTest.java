/*
 * Checks the main screen built over a three-row catalogue. It covers the grouped categories,
 * notices, banner and ad footer, and reloading on an event or on pull-to-refresh. It also covers
 * the search bar that appears when the app bar collapses, and where each tapped element navigates.
 * setUp stores the rows before building MainActivity, then waits for the home list to exist. The
 * fields keep that list and its adapter for every test.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.module.adapter.home.HomeClassifyAdapter;
import com.wb.em.module.data.home.HomeNoticeEntity;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.ui.home.search.SearchActivity;
import com.wb.em.module.ui.home.search.category.CategoryActivity;
import com.wb.em.module.ui.web.AppWebActivity;
import com.wb.em.ui.setting.SettingActivity;
import com.youth.banner.Banner;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The second 猫咪 row; category 猫咪 groups cat_1 and then this one, so it sits at item index 1.
     */
    private static final String CAT2 = "http://cdn.appdata.example/img/cat_2.png";
    private MainActivity activity;
    private RecyclerView home;
    private HomeClassifyAdapter categories;

    @Before
    public void setUp() {
        TestSupport.storeImages(new ImageUrlModel("猫咪", "惊讶猫", "http://cdn.appdata.example/img/cat_1.png"),
                new ImageUrlModel("狗狗", "开心狗", "http://cdn.appdata.example/img/dog_1.png"), new ImageUrlModel("猫咪", "睡觉猫", CAT2));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list is looked up until present, because findViewById returns null until the
        // screen has inflated it.
        TestSupport.await(() -> activity.findViewById(R.id.ry_home) != null);
        home = activity.findViewById(R.id.ry_home);
        categories = (HomeClassifyAdapter) home.getAdapter();
    }

    @Test
    public void listsCategoriesNoticesBannerAndAdFooter() {
        // Categories follow first appearance: 猫咪 comes from the first row and 狗狗 from the second,
        // even though the third row is 猫咪 again.
        assertEquals("猫咪", categories.getData(0).getName());
        assertEquals(CAT2, categories.getData(0).getItem().get(1).getPath());
        assertEquals("狗狗", categories.getData(1).getName());
        // Two notices and two real banner pages are expected.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.ry_notice)).getAdapter().getItemCount());
        assertEquals(2, ((Banner) activity.findViewById(R.id.banner)).getRealCount());
        // The ad footer is the last adapter position, and its text exists only once that position
        // is scrolled in and bound, so the scroll is retried inside the wait.
        TestSupport.await(() -> {
            home.scrollToPosition(categories.getItemCount() - 1);
            return TestSupport.findText(home, "广告 AD") != null;
        });
    }

    @Test
    public void syncEventAndPullToRefreshReloadCategories() throws Exception {
        TestSupport.storeImages(new ImageUrlModel("熊猫头", "加油", "http://cdn.appdata.example/img/panda_1.png"));
        // Posting this string signals that the catalogue changed; the newly stored type must then
        // appear as the third category.
        EventBus.getDefault().post("homeCategoryData");
        TestSupport.await(() -> categories.getData().size() > 2 && "熊猫头".equals(categories.getData(2).getName()));

        TestSupport.storeImages(new ImageUrlModel("兔子", "跳", "http://cdn.appdata.example/img/rabbit.png"));
        // The private mListener field is read and called directly, since no pull gesture is
        // performed; setRefreshing(true) first sets the state a real pull would leave.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) home.getParent().getParent();
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Passes only when the new type is the fourth category and the spinner is off again,
        // showing that the reload finished.
        TestSupport.await(() -> categories.getData().size() > 3 && "兔子".equals(categories.getData(3).getName()) && !layout.isRefreshing());
    }

    @Test
    public void collapsedAppBarShowsSearchBar() {
        View bar = activity.findViewById(R.id.layout_search);
        // The search bar starts hidden while the app bar is expanded.
        assertEquals(View.GONE, bar.getVisibility());
        ((AppBarLayout) activity.findViewById(R.id.app_bar_home)).setExpanded(false, false);
        // Collapsing without animation fires the offset change that must reveal the bar.
        TestSupport.await(() -> bar.getVisibility() == View.VISIBLE);
    }

    @Test
    public void clicksOpenTheirScreens() {
        // The root view holds both the toolbar and the list, so text lookups from here cover the
        // whole window.
        View root = home.getRootView();
        TestSupport.findText(root, "搜索表情").performClick();
        TestSupport.assertOpened(SearchActivity.class, "type", "search");
        TestSupport.findText(root, "搜索").performClick();
        TestSupport.assertOpened(SearchActivity.class, "type", "search");
        ((View) TestSupport.findText(root, "设置").getParent()).performClick();
        TestSupport.assertOpened(SettingActivity.class, "type", "setting");
        ((RecyclerView) activity.findViewById(R.id.ry_notice)).getChildAt(1).performClick();
        TestSupport.assertOpened(AppWebActivity.class, "title", "图片版权声明");
        // The notice screen receives its entity as a sticky event; removing it checks the title
        // and also keeps it from leaking into later tests.
        assertEquals("图片版权声明", EventBus.getDefault().removeStickyEvent(HomeNoticeEntity.class).getTitle());
        TestSupport.findText(root, "更多").performClick();
        // 更多 belongs to the first category, so the opened list is for 猫咪.
        TestSupport.assertOpened(CategoryActivity.class, "typeName", "猫咪");
        ((RecyclerView) home.getChildAt(0).findViewById(R.id.ry_image)).getChildAt(1).performClick();
        // The image screen is opened with no typeName extra; the image travels as a parcelable,
        // and it is the second 猫咪 image, CAT2.
        ImageEntity image = TestSupport.assertOpened(EmoticonShowActivity.class, "typeName", null).getParcelableExtra("image");
        assertEquals(CAT2, image.getPath());
    }
}
