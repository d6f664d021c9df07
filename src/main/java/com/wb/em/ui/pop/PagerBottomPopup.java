/*
 * Bottom popup from the pop_pager_bottom layout with two actions: exit finishes the host activity,
 * and cancel only closes the popup.
 */
package com.wb.em.ui.pop;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.wb.em.R;

public class PagerBottomPopup extends BottomPopupView {

    public PagerBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pager_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The cast needs the popup to be built with an Activity as its context.
        findViewById(R.id.tv_exit).setOnClickListener(v -> ((Activity) getContext()).finish());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
