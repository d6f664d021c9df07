/*
 * Lists stored images in a four-column grid and opens EmoticonShowActivity for a tapped one.
 * onCreate builds the shared layout, back button, grid and click handling, then calls initData
 * last. Subclasses such as SearchActivity can therefore override initData and rely on tvTitle and
 * imageAdapter being ready.
 */
package com.wb.em.module.ui.home.search.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.R;
import com.wb.em.module.adapter.ImageGridAdapter;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.ui.BaseActivityOld;
import com.wb.em.utils.ImageUrlDataUtils;

public class CategoryActivity extends BaseActivityOld {
    protected final ImageGridAdapter imageAdapter = new ImageGridAdapter();
    protected TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.ry_images);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, EmoticonShowActivity.class);
            // ImageEntity is Parcelable, and EmoticonShowActivity reads it back under the same
            // "image" key.
            intent.putExtra("image", imageAdapter.getItem(position));
            startActivity(intent);
        });
        initData();
    }

    protected void initData() {
        String typeName = getIntent().getStringExtra("typeName");
        tvTitle.setText(typeName);
        // The plain category view hides the search input that SearchActivity keeps.
        findViewById(R.id.ll_search_input).setVisibility(View.GONE);
        imageAdapter.setList(ImageUrlDataUtils.getImageData("type_name = ?", typeName));
    }
}
