package org.eldatia.mintlib;

import android.annotation.SuppressLint;
import android.content.Context;

import app.listeners.LogMessageBuilder;

import org.json.JSONObject;

public final class ConfigResponseHandler implements com.android.volley.Response.Listener {
    public static final String[] STRINGS;
    public final RequestState state;
    public final String token;

    // Decodes the string table when the class is loaded.
    static {
        String[] decoded = new String[63];
        String packed = "";
        int packedLength = 481;
        char chunkLength = '\b';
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
                            int key = 4;
                            if (slot != 0) {
                                if (slot != 1) {
                                    if (slot != 2) {
                                        if (slot != 3) {
                                            if (slot != 4) {
                                                key = slot != 5 ? 17 : 92;
                                            }
                                        } else {
                                            key = 96;
                                        }
                                    } else {
                                        key = 31;
                                    }
                                } else {
                                    key = 120;
                                }
                            } else {
                                key = 71;
                            }
                            chars[pos] = (char) (ch ^ key);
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
                            chunkLength = '\u0002';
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

    public ConfigResponseHandler(RequestState state, String token)
    {
        this.state=state;
        this.token=token;
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public final void onResponse(Object o) {
        JSONObject result=(JSONObject) o;
        int flag=DeviceInfo.loopGuard;
        try {
            // The first field unscrambles to the key for the second one.
            String key=StringCrypto.unscramble(STRINGS[14],
                    result.getString(STRINGS[44]), false);
            String decryptedResponse=StringCrypto.unscramble(key,
                    result.getString(STRINGS[34]), false);
            JSONObject responseObject=new JSONObject(decryptedResponse);
            int code=responseObject.getInt(STRINGS[18]);

            if (code==1||code==-1)
            {
                if(responseObject.getString("").equals(""))
                {
                    if (RootDetector.isRooted(state.context))
                    {
                        state.listener.onError(-10, STRINGS[25]);
                        return;
                    }
                }
                if(responseObject.getString(STRINGS[21]).equals(""))
                {
                    if (RootDetector.isRooted(state.context))
                    {
                        Context context=state.context;
                        String baseUrl=ApiConfig.baseUrl;
                        if (token!=null && !token.isEmpty())
                            ApiConfig.execute(context, new SessionRequest(token, context));
                        state.listener.onError(-10, STRINGS[38]);
                        return;
                    }
                }
                boolean vpnCheck=responseObject.getString("").equals("");
                if(vpnCheck)
                {
                    if (RootDetector.hasVpnInterface())
                    {
                        state.listener.onError(-10, STRINGS[53]);
                        return;
                    }
                    PreferenceStore.blockOnVpn=true;
                }
                if ((!vpnCheck || flag!=0) && responseObject.getString(STRINGS[60]).equals(""))
                    PreferenceStore.reportOnVpn=true;
            }

            if (code==1||code==-1)
            {
                JSONObject details=responseObject.getJSONObject(STRINGS[22]);
                state.prefs.edit().putString(STRINGS[6], responseObject.getString(STRINGS[0]))
                        .putString(STRINGS[54], details.getString(STRINGS[9]))
                        .putString(STRINGS[11], details.getString(STRINGS[50]))
                        .putString(STRINGS[1], details.getString(STRINGS[35]))
                        .putInt(STRINGS[56], responseObject.getInt(STRINGS[12]))
                        .putString(STRINGS[57],key)
                        .putLong(STRINGS[33], Integer.parseInt(responseObject.getString(STRINGS[28])) * 60 * 1000)
                        .commit();
                if (responseObject.has(STRINGS[46]))
                {
                    ApiDataStore.store(STRINGS[43],responseObject.getString(STRINGS[24]));
                }

                ApiDataStore.store(STRINGS[45],state.appId);
                ApiDataStore.store(STRINGS[3], responseObject.getString(STRINGS[30]));
                ApiDataStore.store(STRINGS[52], responseObject.getString(STRINGS[51]));
                JSONObject resultWrapper=responseObject.getJSONObject(STRINGS[39]);
                if(resultWrapper.has(STRINGS[58]))
                    ApiDataStore.store(STRINGS[27],resultWrapper.getString(STRINGS[15]));
                if(resultWrapper.has(STRINGS[47]))
                    ApiDataStore.store(STRINGS[4],resultWrapper.getString(STRINGS[5]));
                if(resultWrapper.has(STRINGS[59]))
                    ApiDataStore.store(STRINGS[19],resultWrapper.getString(STRINGS[26]));
                if(resultWrapper.has(STRINGS[55]))
                    ApiDataStore.store(STRINGS[36],resultWrapper.getString(STRINGS[2]));
                if(responseObject.has(STRINGS[29]))
                {
                    long serverTime=Long.parseLong(responseObject.getString(STRINGS[37]));
                    state.prefs.edit().putLong(STRINGS[32],serverTime).apply();
                    long timeDiff=(serverTime*1000L)-System.currentTimeMillis();
                    ApiDataStore.store(STRINGS[16],String.valueOf(timeDiff));
                    JSONObject services=responseObject.getJSONObject(STRINGS[7]);
                    String vt=services.getString(STRINGS[37]);
                    boolean noValidTill=vt.equals("");
                    if(noValidTill)
                    {
                        long pollingInterval=Long.parseLong(services.getString(STRINGS[17]));
                        String cooldown=STRINGS[48];
                        if (pollingInterval==0)
                            state.prefs.edit().remove(STRINGS[40]).commit();
                        if (pollingInterval!=0 || flag!=0)
                        {
                            long milliseconds=(pollingInterval-serverTime)*1000L;
                            if (milliseconds>0)
                                cooldown+=(20000L+milliseconds)+"";
                            if (milliseconds<=0 || flag!=0)
                                cooldown+=STRINGS[8];
                            state.prefs.edit().putString(STRINGS[40],cooldown).commit();
                        }
                    }
                    if (!noValidTill || flag!=0)
                    {
                        long validTill=Long.parseLong(vt);
                        String expiry=services.getString(STRINGS[49]) + "" + services.getString(STRINGS[41]) + ""
                                + services.getString(STRINGS[31]) + "";

                        if (validTill > serverTime)
                            expiry+=((validTill-serverTime) * 1000L + System.currentTimeMillis()) + "";
                        if (validTill <= serverTime || flag!=0)
                            expiry+=STRINGS[13];

                        String stored=code==1 ? expiry+responseObject.getString(STRINGS[42]) : expiry;
                        state.prefs.edit().putString(STRINGS[40],stored).commit();
                    }
                }
                String message=responseObject.getString(STRINGS[61])+
                        "" + responseObject.getString(STRINGS[23]);
                if (code==1)
                {
                    state.listener.onSuccess(message);
                    if (flag!=0)
                        state.listener.onError(code, message);
                }
                else state.listener.onError(code,message);
                if (flag==0)
                    return;
            }
            state.prefs.edit().putString(STRINGS[57],key).commit();
            if (code==-2)
            {
                PreferenceStore.removeValue(state.context, STRINGS[10]);
                PreferenceStore.removeValue(state.context, STRINGS[62]);
            }
            state.listener.onError(code,responseObject.getString(STRINGS[20]));
        }
        catch (Exception ex){
            com.google.android.exoplayer2.analytics.f_2.b(ex, LogMessageBuilder.create(""), state.listener, 0);
        }
    }
}
