/*
 * Binds the emoticon show screen. It collects the layout's views, pushes an image path and a
 * search-click value into them, and turns three clicks into calls on the activity or the view
 * model. Setters and the LiveData observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose mask matches. The toolbar and search bindings are included layouts, so invalidation,
 * pending checks, the lifecycle owner and each binding run are passed on to them after this
 * binding's own work.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.R;

/**
 * Implements the click listener interface so each OnClickListener wrapper built in the constructor
 * calls back into _internalCallbackOnClick with its source id.
 */
public class ActivityEmoticonShowBindingImpl extends ActivityEmoticonShowBinding implements com.wb.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots: 0 to 4 are this layout's tagged views, 5 and 6 are
        // included layouts, and 7 and 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) contains the toolbar layout, whose binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_app_toolbar});
        // The app bar in slot 1 contains the search layout, whose binding is stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_search"},
            new int[] {6},
            new int[] {R.layout.view_search});
        // Views that have an id but no expression are mapped to their slots, so mapBindings can
        // hand the fl_adv and ry_recommend views to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_adv, 7);
        sViewsWithIds.put(R.id.ry_recommend, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Binding of the included search layout; executeBindings gives it the search-click value taken
     * from the view model.
     */
    @Nullable
    private final com.wb.em.databinding.ViewSearchBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // click callbacks
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityEmoticonShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEmoticonShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the toolbar binding and id 1 is the
        // searchClickData LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.wb.em.databinding.LayoutAppToolbarBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each tagged view is captured and its tag cleared, because mapBindings has already used
        // the tag to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.wb.em.databinding.ViewSearchBinding) bindings[6];
        // Links the search binding to this one, so a rebind request from the child goes through
        // this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.wb.em.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.wb.em.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.wb.em.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 toolbar changed, 0x2 searchClickData changed, 0x4 imageEntity, 0x8
                // emoticonShowVM, 0x10 emoticonShowActivity, 0x20 full refresh. The value is
                // replaced, not ORed, because 0x20 is in every mask that executeBindings tests, so
                // this bit alone forces each step.
                mDirtyFlags = 0x20L;
        }
        appToolbar.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. The included bindings also count as pending, so a
            // caller waiting on this binding also waits for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and returns false, which tells the caller that
        // the variable is not part of this layout.
        if (13 == variableId) {
            setImageEntity((com.wb.em.module.data.image.ImageEntity) variable);
        }
        else if (6 == variableId) {
            setEmoticonShowVM((com.wb.em.module.vm.home.emoticon.EmoticonShowVM) variable);
        }
        else if (5 == variableId) {
            setEmoticonShowActivity((com.wb.em.module.ui.home.emoticon.EmoticonShowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageEntity(@Nullable com.wb.em.module.data.image.ImageEntity ImageEntity) {
        this.mImageEntity = ImageEntity;
        synchronized(this) {
            // 0x4 selects the image path read and the setImageUrl step (mask 0x24); the click for
            // source 1 reads mImageEntity again when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEmoticonShowVM(@Nullable com.wb.em.module.vm.home.emoticon.EmoticonShowVM EmoticonShowVM) {
        this.mEmoticonShowVM = EmoticonShowVM;
        synchronized(this) {
            // 0x8 makes the next pass read searchClickData from the new view model and move the
            // LiveData observer to it (mask 0x2a).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEmoticonShowActivity(@Nullable com.wb.em.module.ui.home.emoticon.EmoticonShowActivity EmoticonShowActivity) {
        this.mEmoticonShowActivity = EmoticonShowActivity;
        synchronized(this) {
            // No mask in executeBindings contains 0x10. The activity is read only when a click
            // arrives, so setting it updates no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so their LiveData observers follow the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field reports a change; returning true requests a rebind.
        // Ids outside the switch are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((com.wb.em.databinding.LayoutAppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmoticonShowVMSearchClickData((androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppToolbar(com.wb.em.databinding.LayoutAppToolbarBinding AppToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other property id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmoticonShowVMSearchClickData(androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity> EmoticonShowVMSearchClickData, int fieldId) {
        // LiveData observers report with field id 0, so each new value sets 0x2 and rebinds the
        // search view.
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
            // Flags are taken and cleared under the lock. A setter that runs during the rest of
            // this method sets fresh bits and starts another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;
        java.lang.String imageEntityPath = null;
        com.wb.em.module.vm.home.emoticon.EmoticonShowVM emoticonShowVM = mEmoticonShowVM;
        com.wb.em.module.ui.home.emoticon.EmoticonShowActivity emoticonShowActivity = mEmoticonShowActivity;
        androidx.lifecycle.MediatorLiveData<com.wb.em.module.data.home.search.SearchClickEntity> emoticonShowVMSearchClickData = null;
        com.wb.em.module.data.home.search.SearchClickEntity emoticonShowVMSearchClickDataGetValue = null;

        // Example: after only setImageEntity, the flags are 0x4. 0x4 & 0x24 is nonzero, so the
        // path is read, while 0x4 & 0x2a is zero, so the search view is left alone.
        if ((dirtyFlags & 0x24L) != 0) {



                if (imageEntity != null) {
                    // read imageEntity.path
                    imageEntityPath = imageEntity.getPath();
                }
        }
        // This step runs on a new LiveData value (0x2), a new view model (0x8) or a full refresh
        // (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {



                if (emoticonShowVM != null) {
                    // read emoticonShowVM.searchClickData
                    emoticonShowVMSearchClickData = emoticonShowVM.searchClickData;
                }
                // Points local field 1 at the current LiveData and drops the observer on any
                // earlier one. With no view model it receives null, so nothing stays observed.
                updateLiveDataRegistration(1, emoticonShowVMSearchClickData);


                if (emoticonShowVMSearchClickData != null) {
                    // read emoticonShowVM.searchClickData.getValue()
                    emoticonShowVMSearchClickDataGetValue = emoticonShowVMSearchClickData.getValue();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The search binding receives null when there is no view model or the LiveData has no
            // value yet.
            this.mboundView11.setSearchClickEntity(emoticonShowVMSearchClickDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full refresh because the callback objects never
            // change; each click reads the variables when it fires.
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The path is null when no entity is set, and it is passed to the adapter unchanged.
            com.wb.em.util.BindingAdapterUtil.setImageUrl(this.mboundView2, imageEntityPath);
        }
        // Included bindings run last, so they bind the values this pass has just pushed into them.
        executeBindingsOn(appToolbar);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads the variable fields at click time and does nothing if an object it
        // needs is null.
        switch(sourceId) {
            case 2: {
                // emoticonShowActivity
                com.wb.em.module.ui.home.emoticon.EmoticonShowActivity emoticonShowActivity = mEmoticonShowActivity;
                // emoticonShowActivity != null
                boolean emoticonShowActivityJavaLangObjectNull = false;



                emoticonShowActivityJavaLangObjectNull = (emoticonShowActivity) != (null);
                if (emoticonShowActivityJavaLangObjectNull) {



                    emoticonShowActivity.onSendClick();
                }
                break;
            }
            case 3: {
                // emoticonShowActivity
                com.wb.em.module.ui.home.emoticon.EmoticonShowActivity emoticonShowActivity = mEmoticonShowActivity;
                // emoticonShowActivity != null
                boolean emoticonShowActivityJavaLangObjectNull = false;



                emoticonShowActivityJavaLangObjectNull = (emoticonShowActivity) != (null);
                if (emoticonShowActivityJavaLangObjectNull) {



                    emoticonShowActivity.onSaveClick();
                }
                break;
            }
            case 1: {
                // imageEntity
                com.wb.em.module.data.image.ImageEntity imageEntity = mImageEntity;
                // emoticonShowVM
                com.wb.em.module.vm.home.emoticon.EmoticonShowVM emoticonShowVM = mEmoticonShowVM;



                // emoticonShowVM != null
                boolean emoticonShowVMJavaLangObjectNull = false;
                // emoticonShowVM != null && imageEntity != null
                boolean emoticonShowVMJavaLangObjectNull1 = false;
                // imageEntity != null
                boolean imageEntityJavaLangObjectNull = false;
                // imageEntity.path
                java.lang.String imageEntityPath = null;



                emoticonShowVMJavaLangObjectNull = (emoticonShowVM) != (null);
                imageEntityJavaLangObjectNull = (imageEntity) != (null);
                emoticonShowVMJavaLangObjectNull1 = ((emoticonShowVMJavaLangObjectNull) && (imageEntityJavaLangObjectNull));
                // Both must be set, because the view model handles the tap and the entity supplies
                // the path. Example: a view model with a null entity means the tap is dropped.
                if (emoticonShowVMJavaLangObjectNull1) {



                    imageEntityPath = imageEntity.getPath();

                    emoticonShowVM.onImageClick(imageEntityPath);
                }
                break;
            }
        }
    }
}
