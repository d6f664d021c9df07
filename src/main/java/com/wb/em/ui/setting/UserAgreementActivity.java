/*
 * Shows the user agreement page in a WebView using the shared web layout, with a back button that
 * finishes the activity and the save icon hidden.
 */
package com.wb.em.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wb.em.R;
import com.wb.em.ui.BaseActivityOld;

public class UserAgreementActivity extends BaseActivityOld {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_save)
    ImageView iv_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must come before initView, initData and initEvent, since all three use the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        //加载网址
        String url = "http://cdn.app.example/yonghuxieyi/biaoqingbaotouxiang/.com";
        // The address is fixed in code, and the WebView loads it with whatever settings it has by
        // default, since none are changed here.
        webView.loadUrl(url);
    }

    private void initView() {
        tv_title.setText(R.string.user_agreement);
        // The shared layout has a save icon this page does not use; GONE also removes the space it
        // would take up.
        iv_save.setVisibility(View.GONE);
    }
}
