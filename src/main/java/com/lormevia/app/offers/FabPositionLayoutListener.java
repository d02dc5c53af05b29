/*
 * Places GlobalAds.fab inside the given view once layout has run, using the "fab_pos" preference
 * that FabDragTouchListener also writes. With no saved value the button goes to the bottom-right
 * limit and that spot is saved. Otherwise the saved spot is clamped into range and saved again
 * only if it changed. The listener removes itself after its first run.
 */
package com.lormevia.app.offers;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lormevia.app.Home;

public final class FabPositionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public FabPositionLayoutListener(View view) {
        this.view = view;
    }

    @Override public final void onGlobalLayout() {
        String savedPos = Home.prefs.getString("fab_pos", null);
        // The right limit keeps a margin of one fifteenth of the width: a 1080-wide view and a
        // 150-wide button give 1080 - 150 - 72 = 858.
        float maxX = view.getWidth() - GlobalAds.fab.getWidth() - view.getWidth() / 15f;
        float maxY = view.getHeight() - GlobalAds.fab.getHeight() - view.getHeight() / 20f;
        if (savedPos == null) {
            GlobalAds.fab.setX(maxX);
            GlobalAds.fab.setY(maxY);
            Home.prefs.edit().putString("fab_pos", maxX + "," + maxY).apply();
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            String[] xy = savedPos.split(",");
            float x = Float.parseFloat(xy[0]);
            float y = Float.parseFloat(xy[1]);
            // Keep the saved position on screen and store it again if it had to be corrected
            boolean savePos = false;
            if (x > maxX) {
                x = maxX;
                savePos = true;
            } else if (x < 20) {
                x = 30;
                savePos = true;
            }
            if (y > maxY) {
                y = maxY;
                savePos = true;
            } else if (y < 20) {
                y = 30;
                savePos = true;
            }
            GlobalAds.fab.setX(x);
            GlobalAds.fab.setY(y);
            if (savePos)
                Home.prefs.edit().putString("fab_pos", x + "," + y).apply();
        }

        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
