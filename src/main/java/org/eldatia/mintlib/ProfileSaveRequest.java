/*
 * Once onError gets code 1, posts the params to baseUrl plus PATH with the session token and the
 * flag false, and StringResultHandler handles the reply. Other codes go to the callback's onError,
 * and so does code 1 when loopGuard was non-zero on entry. PATH is built once at class load by
 * XOR-ing each char with a key picked by its position mod 7.
 */
package org.eldatia.mintlib;

import android.content.Context;

import java.util.HashMap;

public final class ProfileSaveRequest implements ErrorListener {
   public static final String PATH;
   public final Context context;
   public final HashMap params;
   public final ResultCallback callback;

   // Decodes the request path.
   static {
      char[] chars = "".toCharArray();
      int charCount = chars.length;
      int pos = 0;
      if (charCount <= 1 || charCount > pos) {
         do {
            int key = pos;
            while (true) {
               char ch = chars[pos];
               int slot = key % 7;
               // The keys for slots 0 to 6 are 108, 15, 6, 20, 106, 11 and 114. For example,
               // position 9 is slot 2 and is XOR-ed with 6.
               chars[pos] = (char) (ch ^ (slot != 0
                       ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 114 : 11 : 106 : 20 : 6 : 15 : 108));
               key++;
               if (charCount != 0) {
                  break;
               }
               pos = charCount;
            }
            pos = key;
         } while (charCount > pos);
      }
      PATH = android.support.v4.media.a_2.g(chars);
   }

   public ProfileSaveRequest(final Context context, final HashMap params, final ResultCallback callback) {
      this.context = context;
      this.params = params;
      this.callback = callback;
   }

   @Override
   public final void onError(final int code, final String message) {
      // The guard is read before sendPost runs. Whether code 1 is also passed on therefore depends
      // on its value at entry.
      int guard = DeviceInfo.loopGuard;
      if (code == 1) {
         final String url = ApiConfig.baseUrl +
                 PATH;
         PreferenceStore.sendPost(context, url, this.params, DeviceInfo.getSessionToken(context), false, new StringResultHandler(this));
         if (guard == 0) {
            return;
         }
      }
      callback.onError(code, message);
   }
}
