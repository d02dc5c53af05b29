/*
 * Finds which app is currently in the foreground, using the best source each Android level offers,
 * and manages usage-access permission. Below Lollipop it asks ActivityManager for running
 * processes. From Lollipop on, it first needs usage access (hasUsageAccess) and then reads usage
 * data from the last 10 minutes. Before Q it reads each package's last event by reflection; from Q
 * on it scans raw usage events. getForegroundPackage returns null when nothing qualifies or access
 * is missing, and openUsageAccessSettings sends the user to grant access.
 */
package app.usage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class ForegroundApps {

    public static String getForegroundPackage(Application app) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager mActivityManager = (ActivityManager) app.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> pForegroundApps = mActivityManager.getRunningAppProcesses();         //通过android.app管理进程状态获取无需权限
            if (pForegroundApps != null) {
                for (int i = 0; i < pForegroundApps.size(); i++) {
                    ActivityManager.RunningAppProcessInfo processInfo = pForegroundApps.get(i);
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                        // Returns the process name, which equals the package name unless the app
                        // declares its own process name.
                        return processInfo.processName; //返回当前包的进程名称。
                    }
                }
            }
        } else if (ForegroundApps.hasUsageAccess(app)) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) app.getSystemService("usagestats");
            long now = System.currentTimeMillis();
            // 600 * 1000 ms is a 10-minute window; an app brought forward earlier than that is not
            // found.
            long startTime = now - 600 * 1000; //取多长时间段之内的最近事件

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, startTime, now);

                // Newest-first order means the first match below is the most recently used package
                // whose last event was a move to the foreground.
                Collections.sort(stats, new ForegroundApps.UsageStatsComparator());

                try {
                    // getField only finds public fields and throws rather than returning null.
                    // When mLastEvent is absent, the NoSuchFieldException is swallowed and the
                    // method returns null.
                    Field lastEventField = UsageStats.class.getField("mLastEvent");
                    if (lastEventField != null) {
                        Iterator statsIterator = stats.iterator();

                        while (statsIterator.hasNext()) {
                            UsageStats stat = (UsageStats) statsIterator.next();

                            try {
                                int lastEvent = lastEventField.getInt(stat);
                                if (lastEvent == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                                    return stat.getPackageName();
                                }
                            } catch (IllegalAccessException ignored) {
                            }
                        }
                    }
                } catch (NoSuchFieldException ignored) {
                }
            } else {
                UsageEvents events = usageStatsManager.queryEvents(startTime, now);
                TreeMap treeMap = new TreeMap();
                if (events != null) {

                    while (events.hasNextEvent()) {
                        // A new Event object is needed for each entry, since the map keeps
                        // references; reusing one object would leave every map value holding the
                        // last event read.
                        UsageEvents.Event event = new UsageEvents.Event();
                        if (events.getNextEvent(event)) {
                            // Keyed by timestamp, so when two events share a time, the later one
                            // read replaces the earlier.
                            treeMap.put(event.getTimeStamp(), event);
                        }
                    }
                } else {
                    Log.e("youmiOffersWall", "usageEvents is null");
                }
                if (!treeMap.isEmpty()) {
                    // Walks from the newest timestamp back and returns the package of the most
                    // recent move-to-foreground event.
                    Iterator descendingKeySet = treeMap.navigableKeySet().descendingIterator(); //逆序

                    while (descendingKeySet.hasNext()) {
                        UsageEvents.Event myUsageEvent = (UsageEvents.Event) treeMap.get(descendingKeySet.next());
                        if (myUsageEvent != null && myUsageEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                            return myUsageEvent.getPackageName();
                        }
                    }
                }
            }
        }
        return null;// 不存在返回null
    }


    /**
     * Returning 0 on ties keeps equal-time stats in their original order, since Collections.sort
     * is stable.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static final class UsageStatsComparator implements Comparator<UsageStats> {

        @Override
        public int compare(UsageStats lhs, UsageStats rhs) {
            long lastTimeLhs = lhs.getLastTimeUsed();
            long lastTimeRhs = rhs.getLastTimeUsed();
            // Sorts by descending last use. It compares instead of subtracting, so large longs
            // cannot overflow.
            return lastTimeLhs > lastTimeRhs ? -1 : (lastTimeLhs < lastTimeRhs ? 1 : 0);
        }
    }

    public static void openUsageAccessSettings(ContextWrapper context) {
        try {
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            // An Activity gets request code 409 back in onActivityResult when the settings screen
            // closes.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 409);
            } else {
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                // from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // Only a missing settings screen is caught and logged; other failures propagate to the
            // caller.
            Log.e("youmiOffersWall", "[g.a] Start usage access settings activity fail.", e);
        }

    }

    public static boolean hasUsageAccess(ContextWrapper context) {
        // Before Lollipop the process list needs no usage permission, so access is treated as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        } else {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
            int mode = appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName());
            // MODE_DEFAULT defers to the manifest permission grant. Otherwise only MODE_ALLOWED
            // counts, so ignored or errored modes mean no access.
            return mode == AppOpsManager.MODE_DEFAULT
                    ? context.checkCallingOrSelfPermission("android.permission.PACKAGE_USAGE_STATS") == PackageManager.PERMISSION_GRANTED
                    : mode == AppOpsManager.MODE_ALLOWED;
        }
    }
}
