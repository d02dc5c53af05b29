/*
 * Screen that, unlike the others here, reads no intent data and starts no SDK; it only shows a
 * fixed notice through ActivityHelper.showMessage.
 */
package com.lormevia.app.sdkoffers;

import android.app.Activity;
import android.os.Bundle;

import com.lormevia.app.helper.ActivityHelper;

public class personaly extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.showMessage(this, "This Ad Network has been removed due to \"Zip path traversal\" vulnerability.", true);
    }
}
