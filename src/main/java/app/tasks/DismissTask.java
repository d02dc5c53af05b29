/*
 * A Runnable whose kind, fixed at construction, picks what run does and which class target is cast
 * to. Only kind 8 acts.
 */
package app.tasks;

import android.widget.Toast;

import com.lormevia.app.R;
import com.lormevia.app.chatsupp.ChatBlockAdapter;

/** Delayed tasks of several screens; kind picks the branch and the type target must have. */
public final class DismissTask implements Runnable {
    public final int kind;
    public final Object target;

    public DismissTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                // The report went through.
                ChatBlockAdapter adapter = (ChatBlockAdapter) target;
                // adapter.chat serves as both the toast's context and the source of the string, so
                // it must still be alive when the task runs.
                Toast.makeText(adapter.chat, adapter.chat.getString(R.string.user_reported), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
