/*
 * Finds MinePhotoActivity's four view fields by id and later clears them; this is the class
 * ButterKnife.bind uses for that activity. The one-argument constructor searches the window's
 * decor view. Each lookup fails if the view is missing or has the wrong type, and the message
 * names the field.
 */
package com.wb.em.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wb.em.R;

public class MinePhotoActivity_ViewBinding implements Unbinder {
  private MinePhotoActivity target;

  public MinePhotoActivity_ViewBinding(MinePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePhotoActivity_ViewBinding(MinePhotoActivity target, View source) {
    this.target = target;

    target.rv_mine_photo = Utils.findRequiredViewAsType(source, R.id.rv_mine_photo, "field 'rv_mine_photo'", RecyclerView.class);
    target.iv_clear_all = Utils.findRequiredViewAsType(source, R.id.iv_clear_all, "field 'iv_clear_all'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MinePhotoActivity target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    // Nulling the fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mine_photo = null;
    target.iv_clear_all = null;
    target.iv_back = null;
    target.tv_title = null;
  }
}
