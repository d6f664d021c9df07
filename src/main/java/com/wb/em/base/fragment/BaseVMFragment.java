/*
 * Base for fragments backed by a data-binding layout and a ViewModel. onCreateView inflates the
 * binding first. onViewCreated then resolves the ViewModel class from the generic superclass and
 * calls initVMData, so subclasses can use getVB() and getViewModel() there. Tearing down the view
 * also unregisters the fragment from the default EventBus if it had registered.
 */
package com.wb.em.base.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.util.Utils;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates attachLayoutId() through data binding, creates the VM named by the second type argument
 * and calls initVMData() once the view exists.
 */
public abstract class BaseVMFragment<VB extends ViewDataBinding, VM extends BaseVM> extends Fragment {

    private VB vb;
    private VM viewModel;

    public abstract int attachLayoutId();

    public abstract void initVMData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        vb = DataBindingUtil.inflate(inflater, attachLayoutId(), container, false);
        return vb.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the second type argument of the direct superclass; for example, X extends
        // BaseVMFragment<XBinding, XVM> gives XVM. The fragment must extend BaseVMFragment
        // directly with concrete type arguments, or these casts fail.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // Scoped to this fragment, so the same VM instance comes back after a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(vmClass);
        initVMData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked first, so fragments that never registered skip the unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public VB getVB() {
        return vb;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void setStatusBar() {
        Window window = requireActivity().getWindow();
        // Lets the layout draw under the now transparent status bar. Pair it with
        // setStatusBarHeightByView to keep content below the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public void setStatusBarHeightByView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params, which it has once it sits in a parent.
        params.height = Utils.getStatusBarHeight(getAppContext());
        view.setLayoutParams(params);
    }

    public Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    public void showToast(String message) {
        Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
