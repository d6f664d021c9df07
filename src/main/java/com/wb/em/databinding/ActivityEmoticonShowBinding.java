/*
 * Each view field is set once in the constructor and never changes. The three @Bindable fields
 * start null and are filled only when their setters run. The toolbar is a nested binding rather
 * than a plain view, so its own views are reached through appToolbar.
 */
package com.wb.em.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.vm.home.emoticon.EmoticonShowVM;

/**
 * Holds the views of activity_emoticon_show and its three variables. The concrete subclass
 * performs the binding.
 */
public abstract class ActivityEmoticonShowBinding extends ViewDataBinding {

  @NonNull
  public final LayoutAppToolbarBinding appToolbar;

  @NonNull
  public final FrameLayout flAdv;

  @NonNull
  public final RecyclerView ryRecommend;

  @Bindable
  protected ImageEntity mImageEntity;

  @Bindable
  protected EmoticonShowVM mEmoticonShowVM;

  @Bindable
  protected EmoticonShowActivity mEmoticonShowActivity;

  protected ActivityEmoticonShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppToolbarBinding appToolbar, FrameLayout flAdv, RecyclerView ryRecommend) {
    // _localFieldCount is the number of observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    // Links the toolbar include as a child, so its rebind requests go through this binding.
    setContainedBinding(this.appToolbar);
    this.flAdv = flAdv;
    this.ryRecommend = ryRecommend;
  }

  /**
   * Each setter accepts null, as its annotation says.
   */
  public abstract void setImageEntity(@Nullable ImageEntity ImageEntity);

  public abstract void setEmoticonShowVM(@Nullable EmoticonShowVM EmoticonShowVM);

  public abstract void setEmoticonShowActivity(@Nullable EmoticonShowActivity EmoticonShowActivity);
}
