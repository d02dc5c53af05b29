package androidx.constraintlayout.core.state;

import com.lormevia.app.account.Gift;
import com.lormevia.app.helper.ActivityHelper;

/** Retries and listeners of several screens; kind picks the branch and target's class. */
public final class a_2 implements ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 5:
                ((Gift) target).loadGifts();
                return;
        }
    }
}
