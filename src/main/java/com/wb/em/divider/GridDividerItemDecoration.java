/*
 * Spaces grid items by a gap of space dp to the right of and below each item. It fills those gaps
 * with the given color resource, drawn beneath the items.
 */
package com.wb.em.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.util.DisplayUtil;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int colorRes;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int space, int colorRes) {
        this.space = space;
        this.colorRes = colorRes;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int px = DisplayUtil.dp2px(parent.getContext(), space);
        // There is no left or top offset, so the first column and the first row sit against the
        // list's edge.
        outRect.set(0, 0, px, px);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int px = DisplayUtil.dp2px(parent.getContext(), space);
        paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + px, so it also fills the corner where it meets
            // the bottom strip.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + px, child.getBottom() + px, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + px, paint);
        }
    }
}
