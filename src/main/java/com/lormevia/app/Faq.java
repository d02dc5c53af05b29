/*
 * Shows a fixed layout of frequently asked questions; nothing happens beyond inflating it on
 * create.
 */
package com.lormevia.app;

import android.os.Bundle;

import com.lormevia.app.helper.BaseAppCompat;

/** Frequently asked questions, opened from the Home drawer. */
public class Faq extends BaseAppCompat {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
    }
}
