/*
 * Base binding for the search bar. It exposes the clickable root LinearLayout and keeps the
 * SearchClickEntity variable, whose setter the concrete binding supplies.
 */
package com.wb.em.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.module.data.home.search.SearchClickEntity;

public abstract class ViewSearchBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected SearchClickEntity mSearchClickEntity;

  protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setSearchClickEntity(@Nullable SearchClickEntity SearchClickEntity);
}
