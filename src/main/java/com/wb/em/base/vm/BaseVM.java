package com.wb.em.base.vm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.wb.qmpt.MyApplication;

public class BaseVM extends ViewModel {

    /**
     * Starts that screen with the bundle as its extras. A ViewModel holds no activity, so the
     * screen is started from the application context in a new task.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Context context = MyApplication.getAppContext();
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
