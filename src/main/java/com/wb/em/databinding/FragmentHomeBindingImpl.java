/*
 * Binds the home fragment layout. It collects sixteen view slots, keeps the search include in step
 * with the home view model's searchClickData, and routes three clicks to that view model. Setters
 * and the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and updates only what they select. The included search
 * binding is invalidated, checked for pending work, given the lifecycle owner and run after this
 * binding each time.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

/**
 * Implements the click listener interface so the three wrappers call back into
 * _internalCallbackOnClick with their source ids.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 to 4 are tagged views (0 is the refresh layout root), 5 is the search
        // include placed inside slot 1, and 6 to 15 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_search"},
            new int[] {5},
            new int[] {R.layout.view_search});
        // Views with ids but no expressions are mapped to slots so the base constructor can
        // receive them as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_home, 6);
        sViewsWithIds.put(R.id.iv_banner, 7);
        sViewsWithIds.put(R.id.view_status_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.ll_search, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.ry_notice, 13);
        sViewsWithIds.put(R.id.ry_home, 14);
        sViewsWithIds.put(R.id.view_status_bar1, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // click callbacks
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the search binding and id 1 is the searchClickData
        // LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.wb.em.databinding.ViewSearchBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Each tagged view is captured and its tag cleared. The root refreshLayout arrives from
        // slot 0 through the superclass and is cleared as well.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 search binding changed, 0x2 searchClickData changed, 0x4 homeVM set,
                // 0x8 full refresh. 0x8 replaces the other bits, yet it still runs every step
                // because each mask contains it.
                mDirtyFlags = 0x8L;
        }
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included search binding counts as pending work too, so callers waiting on this
        // binding also wait for it.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the home view model id is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setHomeVM((com.wb.em.module.vm.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVM(@Nullable com.wb.em.module.vm.home.HomeVM HomeVM) {
        this.mHomeVM = HomeVM;
        synchronized(this) {
            // 0x4 is inside mask 0xe, so the next pass re-reads searchClickData from the new model
            // and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the search binding's own LiveData observers follow the same owner.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field reports a change; a true result requests a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.wb.em.databinding.ViewSearchBinding) object, fieldId);
            case 1 :
                return onChangeHomeVMSearchClickData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.wb.em.databinding.ViewSearchBinding LayoutSearch, int fieldId) {
        // 0x1 is in no mask of executeBindings, so this only marks pending work and requests a
        // pass; the search binding updates its own views when it runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVMSearchClickData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity> HomeVMSearchClickData, int fieldId) {
        // LiveData observers report with field id 0, so each new search-click value sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving mid-pass sets new
            // bits and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.vm.home.HomeVM homeVM = mHomeVM;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity> homeVMSearchClickData = null;
        com.wb.em.module.data.home.search.SearchClickEntity homeVMSearchClickDataGetValue = null;

        // Example: a new LiveData value sets only 0x2. 0x2 & 0xe is nonzero, so the value is read
        // and pushed, while 0x2 & 0x8 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {



                if (homeVM != null) {
                    // read homeVM.searchClickData
                    homeVMSearchClickData = homeVM.searchClickData;
                }
                // Moves the observer for local field 1 to the current LiveData; a null view model
                // passes null, which leaves nothing observed.
                updateLiveDataRegistration(1, homeVMSearchClickData);


                if (homeVMSearchClickData != null) {
                    // read homeVM.searchClickData.getValue()
                    homeVMSearchClickDataGetValue = homeVMSearchClickData.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The search binding receives null when there is no view model or no value yet.
            this.layoutSearch.setSearchClickEntity(homeVMSearchClickDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh because the callbacks never change; each click reads
            // mHomeVM when it fires.
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
        }
        // Runs the search binding after the value has been pushed, so it binds the value from this
        // pass.
        executeBindingsOn(layoutSearch);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mHomeVM at click time and skips the call if it is null. Sources 1 and
        // 2 both lead to onSearchClick, and source 3 leads to onSettingClick.
        switch(sourceId) {
            case 2: {
                // homeVM != null
                boolean homeVMJavaLangObjectNull = false;
                // homeVM
                com.wb.em.module.vm.home.HomeVM homeVM = mHomeVM;



                homeVMJavaLangObjectNull = (homeVM) != (null);
                if (homeVMJavaLangObjectNull) {




                    homeVM.onSearchClick();
                }
                break;
            }
            case 3: {
                // homeVM != null
                boolean homeVMJavaLangObjectNull = false;
                // homeVM
                com.wb.em.module.vm.home.HomeVM homeVM = mHomeVM;



                homeVMJavaLangObjectNull = (homeVM) != (null);
                if (homeVMJavaLangObjectNull) {




                    homeVM.onSettingClick();
                }
                break;
            }
            case 1: {
                // homeVM != null
                boolean homeVMJavaLangObjectNull = false;
                // homeVM
                com.wb.em.module.vm.home.HomeVM homeVM = mHomeVM;



                homeVMJavaLangObjectNull = (homeVM) != (null);
                if (homeVMJavaLangObjectNull) {




                    homeVM.onSearchClick();
                }
                break;
            }
        }
    }
}
