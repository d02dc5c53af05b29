/*
 * Callback with one no-argument method that returns nothing.
 */
package com.sylavio.emojiview.listener;

public interface ActionListener {
    void onAction();
}
