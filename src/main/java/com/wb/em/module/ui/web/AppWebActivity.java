/*
 * Opens a notice's page in a web view, with the title taken from the "title" extra and the save
 * icon hidden.
 */
package com.wb.em.module.ui.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.wb.em.R;
import com.wb.em.module.data.home.HomeNoticeEntity;
import com.wb.em.ui.BaseActivityOld;

import org.greenrobot.eventbus.EventBus;

public class AppWebActivity extends BaseActivityOld {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_save).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Taking the sticky HomeNoticeEntity also removes it, so each posted notice is loaded
        // once; when none is held, the web view stays blank.
        HomeNoticeEntity notice = EventBus.getDefault().removeStickyEvent(HomeNoticeEntity.class);
        if (notice != null) {
            ((WebView) findViewById(R.id.webView)).loadUrl(notice.getUrl());
        }
    }
}
