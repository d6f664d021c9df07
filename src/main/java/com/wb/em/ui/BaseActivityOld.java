package com.wb.em.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the screens that set their own layout and find their views by id (or ButterKnife).
 */
public class BaseActivityOld extends AppCompatActivity {
}
