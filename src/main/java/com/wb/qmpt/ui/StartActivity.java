/*
 * Entry screen that opens MainActivity and finishes itself at once, so pressing back from
 * MainActivity does not return here.
 */
package com.wb.qmpt.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wb.em.module.ui.MainActivity;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
