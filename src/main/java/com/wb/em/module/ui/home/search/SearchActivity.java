package com.wb.em.module.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.wb.em.R;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.search.category.CategoryActivity;
import com.wb.em.utils.ImageUrlDataUtils;

import java.util.List;

/**
 * The category grid, filled by a keyword search over the stored images' labels and type names.
 */
public class SearchActivity extends CategoryActivity {

    @Override
    protected void initData() {
        // Replaces the category loading, so the search input stays visible and the grid starts
        // empty until a search runs.
        tvTitle.setText(R.string.search);
        EditText etKeyword = findViewById(R.id.et_keyword);
        findViewById(R.id.btn_search).setOnClickListener(v -> search(etKeyword.getText().toString().trim()));
    }

    private void search(String keyword) {
        if (keyword.isEmpty()) {
            Toast.makeText(this, R.string.search_empty_keyword, Toast.LENGTH_SHORT).show();
            return;
        }
        // Wraps the keyword for a substring match: "cat" becomes "%cat%" and finds labels or type
        // names containing cat. A % or _ typed by the user also acts as a wildcard.
        String like = "%" + keyword + "%";
        List<ImageEntity> images = ImageUrlDataUtils.getImageData("label_name LIKE ? OR type_name LIKE ?", like, like);
        imageAdapter.setList(images);
        // Shows the empty-state text only when nothing matched.
        findViewById(R.id.tv_empty).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
