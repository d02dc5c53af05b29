package com.lormevia.app.helper;

/** Base of the screens that only start an offer SDK; they have no layout of their own. */
public class BaseActivity extends BaseAppCompat {
}
