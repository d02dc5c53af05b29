package org.eldatia.mintlib;

import android.view.View;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener
{
    public final HtmlGame activity;
    
    // Re-applies the immersive full-screen flags whenever the system bars change
    @Override
    public void onSystemUiVisibilityChange(final int n) {
        this.activity.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
    
    public ImmersiveModeListener(final HtmlGame activity) {
        this.activity = activity;
    }
}
