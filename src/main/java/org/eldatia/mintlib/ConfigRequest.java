/*
 * Handles a failed config request. For code 1 it reads a URL template from the held JSON, fills
 * its placeholders from ApiConfig's static settings, and sends a follow-up Volley request; its
 * response goes to ListResponseHandler and its errors go to CallbackErrorListener, and both
 * receive this object. Any other code, or a template that cannot be read, sends a message to the
 * stored callback instead.
 */
package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.listeners.LogMessageBuilder;

import org.json.JSONObject;

public final class ConfigRequest implements ErrorListener {
    public static final String[] STRINGS;
    /**
     * Holds the URL template under the STRINGS[0] key; it is read only when onError gets code 1.
     */
    public final JSONObject json;
    /**
     * Receives reported messages through its c method, either the exception text or the incoming
     * error message.
     */
    public final com.facebook.internal.gatekeeper.b_2 callback;
    /**
     * Only its application context is used, to create the request queue.
     */
    public final Context context;

    // Decodes the string table when the class is loaded.
    static {
        String[] decoded = new String[6];
        String packed = "";
        int packedLength = 46;
        char chunkLength = '\r';
        int end = -1;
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
                            // Each character is XORed with one of seven key values chosen by its
                            // index modulo 7, so index 8 uses the same key as index 1.
                            chars[pos] = (char) (ch ^ (slot != 0
                                    ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 67 : 12 : 105 : 14 : 63 : 102
                                    : 97));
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
                            // Once the first packed segment is used up, decoding restarts on a
                            // second segment with its own total length and first chunk length.
                            packed = "";
                            packedLength = 20;
                            chunkLength = '\n';
                            next = -1;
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
    public final void onError(int code, String message) {
        // A nonzero loopGuard makes code 1 also fall through to the final callback call after
        // sending the request.
        int flag = DeviceInfo.loopGuard;
        if (code==1)
       {
        String url=null;
           try {
                  String redirectUrl=STRINGS[0];
                       // Four placeholders are replaced in sequence; a missing key or a null
                       // ApiConfig value throws here, which leaves url null.
                       url=json.getString(redirectUrl).replace(STRINGS[3], ApiConfig.firstSetting)
                       .replace(STRINGS[4], ApiConfig.userId)
                       .replace(STRINGS[1], ApiConfig.secondSetting)
                       .replace(STRINGS[5],ApiConfig.savedPreference);
           } catch (Exception ex)
           {
               // The exception text is reported in place of the URL; because url stays null, no
               // request is sent.
               callback.c(LogMessageBuilder.create("")
                       .append(ex.getMessage()).toString());
           }
           if (url!=null)
           {
               // Whether the filled URL contains STRINGS[2] is passed to ListResponseHandler as a
               // flag.
               boolean contains=url.contains(STRINGS[2]);
               Request request=new TextRequest(this,url,
                       new ListResponseHandler(this,contains),new CallbackErrorListener(this,0));
               // Each attempt times out after 10000 ms, while the retry count and backoff
               // multiplier keep Volley's defaults.
               request.setRetryPolicy(new DefaultRetryPolicy(10000,
                       DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
               // A new request queue is created on every call that reaches this point.
               com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext()).add(request);
           }
           // With loopGuard zero, code 1 ends here, so the incoming message is not forwarded.
           if (flag==0)
               return;
       }
       // Codes other than 1 pass the incoming message to the callback unchanged.
       callback.c(message);
    }

    public ConfigRequest(Context context,com.facebook.internal.gatekeeper.b_2 c, JSONObject json)
    {
        this.json=json;
        this.callback=c;
        this.context=context;
    }
}
