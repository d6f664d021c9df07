/*
 * Settings screen that takes its title from the setting string, finishes on back, and opens
 * UserAgreementActivity from the user agreement row.
 */
package com.wb.em.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.wb.em.R;
import com.wb.em.ui.BaseActivityOld;

public class SettingActivity extends BaseActivityOld {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.setting);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> startActivity(new Intent(this, UserAgreementActivity.class)));
    }
}
