/*
 * Empty AppCompatActivity subclass that several screens here extend.
 */
package com.wb.em.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivityOld extends AppCompatActivity {
}
