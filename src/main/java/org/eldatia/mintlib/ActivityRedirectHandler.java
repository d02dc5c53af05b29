package org.eldatia.mintlib;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

public final class ActivityRedirectHandler implements com.android.volley.Response.Listener {
    public static final String[] STRINGS;
    public final PPV activity;

    // Decodes the string table when the class is loaded.
    static {
        String[] decoded = new String[6];
        String packed = "";
        int packedLength = 36;
        int end = -1;
        char chunkLength = '\u0004';
        int count = 0;
        outer: while (true) {
            int start = end + 1;
            String chunk = packed.substring(start, start + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int pos = 0;
                int pending;
                if (length <= 1) {
                    pending = 1;
                } else {
                    pending = 0;
                }
                while (true) {
                    if (pending != 0) {
                        int keyIndex = pos;
                        while (true) {
                            char ch = chars[pos];
                            int slot = keyIndex % 7;
                            chars[pos] = (char) ((slot != 0
                                    ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 99 : 39 : 10 : 46 : 43 : 75 : 87)
                                    ^ ch);
                            keyIndex++;
                            if (length != 0) {
                                break;
                            }
                            pos = length;
                        }
                        pos = keyIndex;
                        pending = 0;
                        continue;
                    }
                    if (length <= pos) {
                        String value = android.support.v4.media.a_2.g(chars);
                        int nextCount;
                        int next;
                        if (stage != 0) {
                            nextCount = count + 1;
                            decoded[count] = value;
                            end = start + chunkLength;
                            if (end < packedLength) {
                                chunkLength = packed.charAt(end);
                                count = nextCount;
                                continue outer;
                            }
                            packed = "";
                            packedLength = 6;
                            next = -1;
                            chunkLength = '\u0003';
                        } else {
                            nextCount = count + 1;
                            decoded[count] = value;
                            next = start + chunkLength;
                            if (next >= packedLength) {
                                STRINGS = decoded;
                                break outer;
                            }
                            chunkLength = packed.charAt(next);
                        }
                        count = nextCount;
                        start = next + 1;
                        chunk = packed.substring(start, start + chunkLength);
                        stage = 0;
                        break;
                    }
                    pending = 1;
                }
            }
        }
    }

    @Override
    public final void onResponse(Object o) {
        JSONObject result = (JSONObject) o;
        int flag = DeviceInfo.loopGuard;
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);

        try {
            String message=result.getString(STRINGS[1]);
            if (result.getInt(STRINGS[2])==1)
            {
              activity.messageView.setText("");

              String packageName=activity.getApplicationContext().getPackageName();

              Intent intent=new Intent();
              intent.setComponent(new ComponentName(packageName,packageName+STRINGS[3]));
              intent.putExtra(STRINGS[0],message);
              intent.putExtra(STRINGS[4],activity.resultData);
              activity.startActivity(intent);
              if (flag != 0)
                  Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            }
            else Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        } catch (Exception ex)
        {
            activity.messageView.setText(STRINGS[5]);
            activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        }
    }

    public ActivityRedirectHandler(PPV activity) {
        this.activity=activity;
    }
}
