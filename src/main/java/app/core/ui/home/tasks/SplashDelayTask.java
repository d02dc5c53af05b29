/*
 * A Runnable posted from the home screen, whose kind, fixed at construction, picks what run does.
 * Only kind 4 acts: it opens GlobalMsg.
 */
package app.core.ui.home.tasks;

import android.content.Intent;

import com.lormevia.app.Home;
import com.lormevia.app.helper.GlobalMsg;

/**
 * Delayed job of the home screen; kind 4 opens the global message, which decides itself whether
 * there is one to show.
 */
public final class SplashDelayTask implements Runnable {
    public final int kind;
    public final Home home;

    public SplashDelayTask(Home home, int kind) {
        this.kind = kind;
        this.home = home;
    }

    @Override
    public final void run() {
        // Any kind other than 4 makes run return without doing anything.
        switch (kind) {
            case 4:
                // The home screen may have closed during the delay.
                if (!home.isFinishing()) {
                    home.startActivity(new Intent(home, GlobalMsg.class));
                }
                break;
        }
    }
}
