/*
 * Start-activity helpers for offer links and apps. Every launch goes through start, which adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity and turns ActivityNotFoundException
 * into false. openGooglePlay tries the store app on the link's package first, then falls back to
 * openLink in any app that handles the URI.
 */
package net.youmi.overseas.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import helper.LinkParser;

/** Opens apps, store pages and links for the offerwall's tasks. */
public final class AppLauncher {

    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty name gives false without asking the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean launchApp(Context context, String packageName) {
        // A package with no launcher activity gives a null intent, and the method returns false
        // without starting anything.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return intent != null && start(context, intent);
    }

    /** Opens the app of the application context too (a new task). */
    public static void openApp(Context context, String packageName) {
        // Same as launchApp, with its result dropped.
        launchApp(context, packageName);
    }

    /** Opens an android-app:// or intent:// link. */
    public static boolean openByIntentUri(Context context, String url) throws Exception {
        // android-app links are parsed with URI_ANDROID_APP_SCHEME and everything else as an
        // intent: URI. A malformed link throws URISyntaxException to the caller.
        Intent intent = Intent.parseUri(url, url.startsWith("android-app://")
                ? Intent.URI_ANDROID_APP_SCHEME : Intent.URI_INTENT_SCHEME);
        return start(context, intent);
    }

    /** Opens the store app on the link's package, or else the link itself. */
    public static boolean openGooglePlay(Context context, String url) {
        String packageName = LinkParser.parsePackageName(url);
        // Without a package id the store attempt is skipped. Example: a link ending in
        // ?id=com.example.game targets com.example.game.
        if (!TextUtils.isEmpty(packageName)) {
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .setPackage("com.android.vending");
            if (start(context, market)) {
                return true;
            }
        }
        return openLink(context, url);
    }

    /** Opens the link in the browser (an .apk link downloads there). */
    public static boolean openLink(Context context, String url) {
        return start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static boolean start(Context context, Intent intent) {
        // A non-Activity context, such as the Application, can start an activity only in a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
