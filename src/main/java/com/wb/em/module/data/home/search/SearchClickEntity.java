/*
 * Pairs a hint string with the click listener to run when it is tapped; EmoticonShowVM builds one
 * whose listener opens the search screen.
 */
package com.wb.em.module.data.home.search;

import android.view.View;

public class SearchClickEntity {
    private final String hint;
    private final View.OnClickListener onClickListener;

    public SearchClickEntity(String hint, View.OnClickListener onClickListener) {
        this.hint = hint;
        this.onClickListener = onClickListener;
    }

    public String getHint() {
        return hint;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
