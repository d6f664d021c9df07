/*
 * Checks the two web pages. One is the notice page, which takes its title from the intent and its
 * URL from a sticky HomeNoticeEntity. The other is the user agreement page reached from settings.
 * Both pass through assertPage's checks, and the settings screen's own back button is checked as
 * well.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.wb.em.module.data.home.HomeNoticeEntity;
import com.wb.em.module.ui.web.AppWebActivity;
import com.wb.em.ui.setting.SettingActivity;
import com.wb.em.ui.setting.UserAgreementActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /** The page shows that title and URL with the save button hidden, and back closes it. */
    private static void assertPage(Activity page, String title, String url) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The shadow WebView records the last URL given to loadUrl, so no page is actually
        // fetched.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.iv_save).getVisibility());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void noticePageShowsItsTitleAndPage() {
        // The sticky post comes before the activity is built, so the notice is already waiting
        // when the page is created.
        EventBus.getDefault().postSticky(new HomeNoticeEntity("图片版权声明", "http://cdn.app.example/gonggao/n.html"));
        assertPage(Robolectric.buildActivity(AppWebActivity.class, new Intent().putExtra("title", "图片版权声明")).setup().get(),
                "图片版权声明", "http://cdn.app.example/gonggao/n.html");
    }

    @Test
    public void settingsRowOpensTheAgreementPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_user_agreement).performClick();
        // The settings row must open the agreement screen with no type extra; that intent is then
        // reused to build the screen.
        Intent agreement = TestSupport.assertOpened(UserAgreementActivity.class, "type", null);
        assertPage(Robolectric.buildActivity(UserAgreementActivity.class, agreement).setup().get(),
                "用户协议", "http://cdn.app.example/yonghuxieyi/biaoqingbaotouxiang/.com");
        // Back on the settings screen closes it too.
        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
