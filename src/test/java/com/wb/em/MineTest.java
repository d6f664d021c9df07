/*
 * Tests the saved-works screen: newest-first listing with a count in the title, preview on tap,
 * confirmed deletion of one work, and confirmed clearing of all. It also checks the notice shown
 * when there is nothing to clear. open inserts one record per path before building the activity,
 * so the screen sees them at creation. stored reads the database and listed reads the adapter, so
 * each test can check that both agree after a change.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.db.entity.PhotoModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;
import com.wb.em.ui.MinePhotoActivity;
import com.wb.qmpt.adapter.MinePhotoAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private MinePhotoActivity activity;
    private View decor;
    private RecyclerView list;

    private void open(String... paths) {
        for (String path : paths) {
            // Every record uses its path as its only item, with the same time and type, so records
            // differ only by path and insertion order.
            DaoUtilsStore.getInstance().getPhotoModelDaoUtils().insert(new PhotoModel(null, path, 1, 1, 1,
                    new ArrayList<>(Collections.singletonList(path)), "2026-12-16 10:00", "猫咪"));
        }
        activity = Robolectric.buildActivity(MinePhotoActivity.class).setup().get();
        decor = activity.getWindow().getDecorView();
        list = activity.findViewById(R.id.rv_mine_photo);
        // Waits for at least one child view in the list, and this holds even when no paths were
        // given.
        TestSupport.await(() -> list.getChildCount() > 0);
    }

    private static List<PhotoModel> stored() {
        return DaoUtilsStore.getInstance().getPhotoModelDaoUtils().queryAll();
    }

    private List<PhotoModel> listed() {
        return ((MinePhotoAdapter) list.getAdapter()).getData();
    }

    @Test
    public void listsNewestFirstWithCountAndPreviewsATappedWork() {
        open("/w/a.png", "/w/b.png", "/w/c.png");
        // The title counts all three stored works.
        assertEquals("我的作品(3次)", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The last inserted path is listed first, and the first inserted is listed last.
        assertEquals("/w/c.png", listed().get(0).getPath());
        assertEquals("/w/a.png", listed().get(2).getPath());
        list.getChildAt(0).findViewById(R.id.iv_image).performClick();
        TestSupport.assertOpened(ImagePreviewActivity.class, "url", "/w/c.png");
    }

    @Test
    public void deleteAsksFirstThenRemovesFromListAndDatabase() {
        open("/w/a.png", "/w/b.png");
        // The first row is the newest, /w/b.png; cancelling the dialog must leave both records
        // stored.
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        TestSupport.findText(decor, "取消").performClick();
        assertEquals(2, stored().size());
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        TestSupport.findText(decor, "确定").performClick();
        // After confirming, only the older /w/a.png remains, in both the database and the adapter.
        assertEquals("/w/a.png", stored().get(0).getPath());
        assertEquals(1, stored().size());
        assertEquals(1, listed().size());
    }

    @Test
    public void clearAllAsksFirstThenEmptiesBoth() {
        open("/w/a.png", "/w/b.png");
        activity.findViewById(R.id.iv_clear_all).performClick();
        // A confirm dialog with a cancel button must be showing before anything is removed.
        assertNotNull(TestSupport.findText(decor, "取消"));
        TestSupport.findText(decor, "确定").performClick();
        assertEquals(0, stored().size());
        assertEquals(0, listed().size());
        // The empty-state text appears only after the list empties, hence the wait.
        TestSupport.await(() -> TestSupport.findText(decor, "还没有作品") != null);
    }

    @Test
    public void clearAllWithNothingSavedOnlyNotifies() {
        open();
        activity.findViewById(R.id.iv_clear_all).performClick();
        assertNotNull(TestSupport.findText(decor, "没有图片"));
        // With nothing saved, the dialog holds the lone 确定 button and no cancel beside it.
        assertEquals(1, ((ViewGroup) TestSupport.findText(decor, "确定").getParent()).getChildCount());
        TestSupport.findText(decor, "确定").performClick();
        // Confirming dismisses the dialog, so its message is gone from the window.
        assertNull(TestSupport.findText(decor, "没有图片"));
    }
}
