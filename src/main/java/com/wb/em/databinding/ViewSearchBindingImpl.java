/*
 * Binds a SearchClickEntity onto the search bar. Setting the entity marks a dirty bit and requests
 * a rebind. executeBindings then copies the entity's click listener onto the root layout and its
 * hint into the inner text view.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 searchClickEntity, 0x2 full invalidation. A null entity clears the text, so the
 * layout's hint shows, and leaves the bar without a click action.
 */
public class ViewSearchBindingImpl extends ViewSearchBinding  {

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so mapBindings with 2 slots puts the root LinearLayout in slot 0 and
        // the bound text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ViewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags are cleared after mapping, and setRootTag then stores this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 20 is the only one accepted; any other id returns false.
        if (20 == variableId) {
            setSearchClickEntity((com.wb.em.module.data.home.search.SearchClickEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchClickEntity(@Nullable com.wb.em.module.data.home.search.SearchClickEntity SearchClickEntity) {
        this.mSearchClickEntity = SearchClickEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setter that runs during this
            // pass therefore sets bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wb.em.module.data.home.search.SearchClickEntity searchClickEntity = mSearchClickEntity;

        // 0x3 covers both the entity bit and full invalidation. For example, right after
        // construction the flags are 0x2, so the first pass binds whatever entity is set, or null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read searchClickEntity.onClickListener and searchClickEntity.hint
            this.llRoot.setOnClickListener(searchClickEntity != null ? searchClickEntity.getOnClickListener() : null);
            this.mboundView1.setText(searchClickEntity != null ? searchClickEntity.getHint() : null);
        }
    }
}
