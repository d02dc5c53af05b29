/*
 * Shows the referral screen: the device id as the user's code, a shareable referral link, and
 * referral earnings from the server. The link comes from "rwlink" in Home.prefs. When that entry
 * is absent, a Firebase short dynamic link is built for a URL holding the device id, and both of
 * its outcomes go to one listener; otherwise showStoredLink shows the saved link at once.
 * fetchReferralInfo runs at the end of onCreate in both cases, and the loading dialog shown first
 * in onCreate is dismissed by whichever of its callbacks fires.
 */
package com.lormevia.app.account;

import app.listeners.ClickDispatcher;
import app.listeners.LinkClickListener;
import app.listeners.LogMessageBuilder;
import app.listeners.ToolbarClickListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.z;

import com.google.android.exoplayer2.source.y;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.lormevia.app.ClickHandler;
import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.ScreenActionListener;
import com.lormevia.app.helper.BaseAppCompat;
import com.lormevia.app.helper.ActivityHelper;

import java.util.HashMap;

import org.eldatia.mintlib.ApiDataStore;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.RefsRequest;
import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ResultCallback;

public class Refs extends BaseAppCompat {

    public Dialog errorDialog, loadingDialog;
    public TextView linkView, referralCodeView, referralText;
    /**
     * referralCode holds the device id, and referralLink is the saved link, or null when none has
     * been stored.
     */
    public String referralCode, referralLink;
    public ImageView shareIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Shown before setContentView so the dialog is up while the layout and link are prepared.
        loadingDialog = ActivityHelper.createLoadingDialog(this); loadingDialog.show();
        // The window call runs only on API level 21 (LOLLIPOP) and above.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            z.i(getWindow());
        }
        setContentView(R.layout.activity_refs);
        TextView codeView = findViewById(R.id.referralCodeLabel);
        linkView = findViewById(R.id.RewardsReferralReferrer);
        referralCodeView = findViewById(R.id.RewardsReferralReferred);
        referralText = findViewById(R.id.RewardsReferralEarnings);
        // The device id serves as the referral code here and as the iby parameter of the link URL
        // below.
        referralCode = DeviceInfo.getDeviceId(this);
        codeView.setText(referralCode);
        shareIcon = findViewById(R.id.RewardsReferralImage);
        // A null value means no link has been saved, which leads to building one below.
        referralLink = Home.prefs.getString("rwlink", null);
        if(referralLink == null){
            com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2 linkListener =
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2(this, 4);
            String link = LogMessageBuilder.of("https://").append(getString(R.string.referral_domain)).append("/refer/?").append("iby")
                    .append("=").append(DeviceInfo.getDeviceId(this)).toString();
            // Builds a short dynamic link for the referral URL
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(link))
                    .setDomainUriPrefix(getString(R.string.dynamic_link_prefix))
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(getPackageName())
                            .setMinimumVersion(Integer.parseInt(ApiDataStore.lookup("ver_c")))
                            .build())
                    .buildShortDynamicLink()
                    .addOnSuccessListener(new com.google.android.exoplayer2.analytics.c(Home.prefs, linkListener, 3))
                    .addOnFailureListener(new y(linkListener));
        }else{
            // A saved link is shown at once, and only on this path does the share icon become
            // visible and clickable.
            showStoredLink();
        }
        findViewById(R.id.RewardsReferralCopyButton).setOnClickListener(new ToolbarClickListener(Refs.this, 5));
        findViewById(R.id.referralTerms).setOnClickListener(new LinkClickListener(Refs.this, 4));
        findViewById(R.id.showProfile).setOnClickListener(new ClickDispatcher(Refs.this, 6));
        findViewById(R.id.shareButton).setOnClickListener(new com.sylavio.emojiview.view.q_2(Refs.this, 4));
        findViewById(R.id.RewardsReferralSendButton).setOnClickListener(new com.sylavio.emojiview.view.r(Refs.this, 6));
        findViewById(R.id.RewardsReferralDeleteButton).setOnClickListener(new ScreenActionListener(Refs.this, 5));
        // Runs whether or not a link was saved, while loadingDialog is still showing.
        fetchReferralInfo();
    }

    /**
     * Displays referralLink, which must already be set. It pads the text by 10 dp on the left and
     * 42 dp on the right, converting both to pixels through ActivityHelper.dpToPx, then shows and
     * wires the share icon.
     */
    public final void showStoredLink(){
        linkView.setText(referralLink);
        linkView.setTypeface(Typeface.SANS_SERIF);
        linkView.setPadding(ActivityHelper.dpToPx(this, 10), 0, ActivityHelper.dpToPx(this, 42), 0);
        shareIcon.setVisibility(View.VISIBLE);
        shareIcon.setOnClickListener(new ClickHandler(this, 6));
    }

    public final void fetchReferralInfo(){
        // On the first call from onCreate the dialog is already showing, so only later calls, such
        // as a retry, show it again.
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        ApiConfig.execute(Refs.this, new RefsRequest(Refs.this, new ResultCallback(){
            @SuppressLint("SetTextI18n")
            public void onSuccessHashMap(HashMap<String, String> hmap){
                referralCodeView.setText(hmap.get("ref"));
                // For example currency "Coin", user "50" and ref "20" give "<earning_hint> 50
                // coins <earning_hint2> 20 coins <earning_hint3>". The "ref" value appears both in
                // referralCodeView and in this sentence.
                referralText.setText(getString(R.string.earning_hint) +" "+ hmap.get("user") +" "+ Home.currencyName.toLowerCase() +"s "+ getString(R.string.earning_hint2) +" "+ hmap.get("ref") +" "+ Home.currencyName.toLowerCase() +"s "+ getString(R.string.earning_hint3));
                loadingDialog.dismiss();
            }
            public void onError(int code, String error){
                loadingDialog.dismiss();
                if(code == -9){
                    // On -9 the previous errorDialog is passed in and replaced by the returned
                    // retry dialog; any other code becomes a toast.
                    errorDialog = ActivityHelper.showRetryDialog(errorDialog, Refs.this, new com.facebook.l_2(Refs.this, 5));
                }else{
                    Toast.makeText(Refs.this, error, Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

}
