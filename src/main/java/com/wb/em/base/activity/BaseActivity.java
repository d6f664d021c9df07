/*
 * Sets an activity's content through data binding, using the layout id the subclass gives, keeps
 * the binding, then hands control to initData.
 */
package com.wb.em.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    private VB vb;

    public abstract int attachLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initData, so getVB() already returns the binding there.
        vb = DataBindingUtil.setContentView(this, attachLayoutId());
        initData(savedInstanceState);
    }

    public VB getVB() {
        return vb;
    }
}
