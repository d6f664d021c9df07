/*
 * Declares the typed handle for the home fragment layout. It exposes a public final field for each
 * view or included binding a caller reaches, plus the bindable home view model. Static factories
 * inflate the layout or bind an existing view. A subclass supplies setHomeVM and fills every field
 * through the constructor.
 */
package com.wb.em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;
import com.wb.em.module.vm.home.HomeVM;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarHome;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * This field holds the binding of the included search layout, not a view; the constructor
   * attaches it as a child binding.
   */
  @NonNull
  public final ViewSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryHome;

  @NonNull
  public final RecyclerView ryNotice;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewStatusBar1;

  /**
   * Set by the subclass setter and returned by getHomeVM; it stays null until a model is set.
   */
  @Bindable
  protected HomeVM mHomeVM;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments are taken from the subclass's bindings array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarHome, Banner banner, AppCompatImageView ivBanner,
      ViewSearchBinding layoutSearch, LinearLayout llSearch, SmartRefreshLayout refreshLayout,
      RecyclerView ryHome, RecyclerView ryNotice, RelativeLayout topLayout,
      AppCompatTextView tvTitle, View viewStatusBar, View viewStatusBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    this.banner = banner;
    this.ivBanner = ivBanner;
    this.layoutSearch = layoutSearch;
    // Links the search binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.layoutSearch);
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.ryHome = ryHome;
    this.ryNotice = ryNotice;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewStatusBar1 = viewStatusBar1;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setHomeVM(@Nullable HomeVM HomeVM);

  @Nullable
  public HomeVM getHomeVM() {
    return mHomeVM;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_home and returns the binding for its root, typed as this
    // class.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated from fragment_home; the base method's result is cast
    // to this type.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
