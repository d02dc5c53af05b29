/*
 * When a response arrives, stores it in a shared static field and picks, from stored data, the
 * JSON config of the entry whose name matches the key. It then starts a ConfigRequest with that
 * config. Errors go straight to the listener.
 */
package org.eldatia.mintlib;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigLoadCallback extends ResultCallback {
   public final Context context;
   public final String key;
   public final ResultCallback listener;

   @Override
   public final void onSuccess(String result) {
      // Set before any parsing, so it holds the result even when the lookup or parsing below
      // fails.
      JsonFieldReader.excluded = result;
      JSONObject jsonObject = null;

      try {
         String data = ApiDataStore.lookup(ApiDataStore.strings[3]);
         if (data != null) {
            JSONArray jsonArray = new JSONArray(data);

            for(int i = 0; i < jsonArray.length(); ++i) {
               JSONObject adNetwork = jsonArray.getJSONObject(i);
               String[] strings = ApiDataStore.strings;
               // The first match wins, and later entries with the same name are ignored.
               if (adNetwork.getString(strings[35]).equals(key)) {
                  jsonObject = new JSONObject(adNetwork.getString(strings[4]));
                  break;
               }
            }
         }
      } catch (Exception e) {
      }

      Context context = this.context;
      com.facebook.internal.gatekeeper.b_2 callback = new com.facebook.internal.gatekeeper.b_2(this);
      // jsonObject is still null when no data is stored, nothing matches or any step threw, and
      // the request is sent anyway.
      ApiConfig.execute(context, new ConfigRequest(context, callback, jsonObject));
   }

   public ConfigLoadCallback(Context context, String key, ResultCallback resultCallback) {
      this.context = context;
      this.key = key;
      this.listener = resultCallback;
   }

   @Override
   public final void onError(int errorType, String message) {
      listener.onError(errorType, message);
   }
}
