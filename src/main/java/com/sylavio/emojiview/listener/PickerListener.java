/*
 * Callback with five no-argument methods, none of which carries data or returns a value.
 */
package com.sylavio.emojiview.listener;

public interface PickerListener {
    void onOpen();

    void onClose();

    void onSelect();

    void onBackspace();

    void onDismiss();
}
