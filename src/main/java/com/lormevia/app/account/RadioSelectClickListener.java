/*
 * Makes the option buttons of a GiftSelection list act as one radio group. A click stores index as
 * the activity's selectedIndex and then walks every button in the adapter's list, checking only
 * the clicked one.
 */
package com.lormevia.app.account;

import android.os.Build;
import android.view.View;

public final class RadioSelectClickListener implements View.OnClickListener {
    public final GiftSelection.GiftSelectionAdapter adapter;
    public final int index;

    public RadioSelectClickListener(GiftSelection.GiftSelectionAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectedIndex = index;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up the chosen button is also tinted with availableColor and the rest
            // with unavailableColor. With index 2 and four buttons, button 2 is checked and tinted
            // available, while 0, 1 and 3 are unchecked and tinted unavailable.
            for (int i = 0; i < adapter.radioButtons.size(); i++) {
                // List entries can be null; those are skipped.
                if (adapter.radioButtons.get(i) != null) {
                    if (i == index) {
                        adapter.radioButtons.get(i).setChecked(true);
                        adapter.radioButtons.get(i).setButtonTintList(adapter.activity.availableColor);
                    } else {
                        adapter.radioButtons.get(i).setChecked(false);
                        adapter.radioButtons.get(i).setButtonTintList(adapter.activity.unavailableColor);
                    }
                }
            }
        } else {
            // Button tinting needs API 21; older devices only toggle the check state
            for (int i = 0; i < adapter.radioButtons.size(); i++) {
                if (adapter.radioButtons.get(i) != null) {
                    adapter.radioButtons.get(i).setChecked(i == index);
                }
            }
        }
    }
}
