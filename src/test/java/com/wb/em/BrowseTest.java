/*
 * Drives the browsing screens under Robolectric against a fixed catalogue: the category grid,
 * keyword search, the single-image screen with its recommendations and its send, save and preview
 * actions, and the full-size preview. Before each test the sample content server becomes the HTTP
 * proxy, and four rows are stored: three typed 猫咪 and one 狗狗. The counts and positions asserted
 * below follow from that set and its insertion order. Screens are built through open, and outgoing
 * navigation is read back from the application's queue of started activities.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.db.entity.ImageUrlModel;
import com.wb.em.db.entity.PhotoModel;
import com.wb.em.db.store.DaoUtilsStore;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;
import com.wb.em.module.ui.home.search.SearchActivity;
import com.wb.em.module.ui.home.search.category.CategoryActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Every stored URL shares this prefix, so each path asserted later is IMG plus a file name.
     */
    private static final String IMG = "http://cdn.appdata.example/img/";

    @Before
    public void setUp() {
        // Makes the sample content server the JVM's HTTP proxy again before each test, since
        // SyncTest points the proxy at other servers during its own runs.
        TestSupport.SAMPLE_SERVER.useAsProxy();
        // Insertion order matters: cat_3 is the third 猫咪 row, and both the category grid's third
        // cell and the search counts depend on that.
        TestSupport.storeImages(new ImageUrlModel("猫咪", "惊讶猫", IMG + "cat_1.png"), new ImageUrlModel("猫咪", "睡觉猫", IMG + "cat_2.png"),
                new ImageUrlModel("狗狗", "开心狗", IMG + "dog_1.png"), new ImageUrlModel("猫咪", "生气猫", IMG + "cat_3.png"));
    }

    /**
     * Builds the activity with the given intent and runs it through setup, so its views exist and
     * are laid out when it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opens the image screen on a 猫咪/惊讶猫 entity whose path is IMG plus file; a file the server
     * lacks, such as none.png, makes its download fail.
     */
    private static EmoticonShowActivity show(String file) {
        return open(EmoticonShowActivity.class, new Intent().putExtra("image", new ImageEntity(IMG + file, "猫咪", "惊讶猫")));
    }

    @Test
    public void categoryGridsItsTypeAndOpensAnImage() {
        // typeName picks which stored type the grid shows: 猫咪 has three rows, and the 狗狗 row must
        // not appear.
        CategoryActivity activity = open(CategoryActivity.class, new Intent().putExtra("typeName", "猫咪"));
        assertEquals("猫咪", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.ry_images);
        // Cells appear only after the load is delivered on the main looper, so the test polls
        // instead of checking at once.
        TestSupport.await(() -> grid.getChildCount() == 3);
        grid.getChildAt(2).performClick();
        // The third cell must open the next screen with cat_3 as the image extra, which proves the
        // grid keeps insertion order.
        assertEquals(IMG + "cat_3.png", ((ImageEntity) TestSupport.nextStartedActivity().getParcelableExtra("image")).getPath());
    }

    @Test
    public void searchMatchesLabelOrTypeNamesNoHitAndNeedsKeyword() {
        SearchActivity activity = open(SearchActivity.class, new Intent().putExtra("type", "search"));
        RecyclerView grid = activity.findViewById(R.id.ry_images);
        View empty = activity.findViewById(R.id.tv_empty);
        // The blank keyword comes last: it searches nothing, so the last result stays.
        String[] keywords = {"兔子", "睡觉", "猫咪", " "};
        // Expected hits per keyword: nothing matches 兔子, only the 睡觉猫 label matches 睡觉, and the
        // type name 猫咪 matches three rows.
        int[] found = {0, 1, 3, 3};
        for (int i = 0; i < keywords.length; i++) {
            ((EditText) activity.findViewById(R.id.et_keyword)).setText(keywords[i]);
            activity.findViewById(R.id.btn_search).performClick();
            assertEquals(found[i], grid.getAdapter().getItemCount());
            // The empty view is visible only after the first, zero-hit search.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, empty.getVisibility());
        }
        // The blank keyword is searched last, so the latest toast is the prompt it raised.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void showRecommendsItsTypeSendsPreviewsAndSearches() {
        EmoticonShowActivity activity = show("cat_1.png");
        RecyclerView recommend = activity.findViewById(R.id.ry_recommend);
        // Waits for two recommendations, which are the other 猫咪 rows and not the shown image, and
        // for one view in the ad container.
        TestSupport.await(() -> recommend.getChildCount() == 2 && activity.getVB().flAdv.getChildCount() == 1);
        // Tapping the first recommendation, cat_2, makes it the shown image: the title changes,
        // and the list now starts with cat_1, the image shown before.
        recommend.getChildAt(0).performClick();
        assertEquals("睡觉猫", activity.getVB().appToolbar.tvTitle.getText().toString());
        assertEquals(IMG + "cat_1.png", ((com.wb.em.module.adapter.ImageGridAdapter) recommend.getAdapter()).getItem(0).getPath());

        ((View) TestSupport.findText(activity.getVB().getRoot(), "发送").getParent()).performClick();
        // The send is wrapped in a chooser; its inner ACTION_SEND carries the current image URL as
        // text, which after the swap is cat_2.
        Intent chooser = TestSupport.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(IMG + "cat_2.png", send.getStringExtra(Intent.EXTRA_TEXT));

        ((ViewGroup) activity.getVB().getRoot()).getChildAt(2).performClick();
        TestSupport.assertOpened(ImagePreviewActivity.class, "url", IMG + "cat_2.png");
        // ll_root leads to the search screen in search mode.
        activity.findViewById(R.id.ll_root).performClick();
        TestSupport.assertOpened(SearchActivity.class, "type", "search");
    }

    @Test
    public void saveRecordsTheWorkOrReportsAFailedDownload() {
        ((View) TestSupport.findText(show("cat_1.png").getVB().getRoot(), "保存").getParent()).performClick();
        // Saving downloads through the proxy, so the test waits for the success toast before it
        // reads the database.
        TestSupport.await(() -> "已保存到我的作品".equals(ShadowToast.getTextOfLatestToast()));
        List<PhotoModel> works = DaoUtilsStore.getInstance().getPhotoModelDaoUtils().queryAll();
        assertEquals(1, works.size());
        assertEquals("猫咪", works.get(0).getTypeName());
        // Matching the saved file's length to the served sample file checks that the whole image
        // was written, not just a record.
        assertEquals(new File("stubs/server/files/img/cat_1.png").length(), new File(works.get(0).getPath()).length());

        ((View) TestSupport.findText(show("none.png").getVB().getRoot(), "保存").getParent()).performClick();
        // none.png is not served, so the download fails: the failure toast appears and no second
        // record is stored.
        TestSupport.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, DaoUtilsStore.getInstance().getPhotoModelDaoUtils().queryAll().size());
    }

    @Test
    public void previewShowsTheImage() {
        ImagePreviewActivity activity = open(ImagePreviewActivity.class, new Intent().putExtra("url", IMG + "dog_1.png"));
        // The preview's ImageView is the content root's first child; its drawable is set only once
        // the image has loaded.
        ImageView image = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TestSupport.await(() -> image.getDrawable() != null);
    }
}
