/*
 * Full-screen preview that uses a black ImageView as the whole content. It is filled from the
 * "url" extra by BindingAdapterUtil.setImageUrl, which leaves it empty when the extra is absent.
 */
package com.wb.em.module.ui.home.image;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.wb.em.util.BindingAdapterUtil;

public class ImagePreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        setContentView(imageView);
        BindingAdapterUtil.setImageUrl(imageView, getIntent().getStringExtra("url"));
    }
}
