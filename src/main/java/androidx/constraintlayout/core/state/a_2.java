package androidx.constraintlayout.core.state;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lormevia.app.offers.OffersLoadCallback;

/** Callbacks of several screens, chosen by kind. */
public final class a_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            case 7: {
                // The offers tabs are titled in the order their pages were added.
                tab.setText(((OffersLoadCallback) target).offers.tabTitles.get(position));
                return;
            }
        }
    }
}
