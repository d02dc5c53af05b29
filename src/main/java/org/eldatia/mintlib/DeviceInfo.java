package org.eldatia.mintlib;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.util.Base64;

import java.util.UUID;

public final class DeviceInfo {
   public static int loopGuard;
   public static final String[] STRINGS;
   public static boolean enabled;

    // Decodes the packed table of string constants.
    static {
        String[] decoded = new String[46];
        String packed = "";
        int limit = 374;
        int offset = -1;
        char partLength = '\u001f';
        int index = 0;
        outer:
        while (true) {
            int start = offset + 1;
            String part = packed.substring(start, start + partLength);
            int pass = -1;
            while (true) {
                char[] chars = part.toCharArray();
                int charCount = chars.length;
                int pos = 0;
                int decoding;
                if (charCount <= 1) {
                    decoding = 1;
                } else {
                    decoding = 0;
                }
                while (true) {
                    if (decoding != 0) {
                        int key = pos;
                        while (true) {
                            char ch = chars[pos];
                            int slot = key % 7;
                            chars[pos] = (char) ((slot != 0
                                    ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 101 : 49 : 62 : 73 : 97 : 31
                                    : 13) ^ ch);
                            key++;
                            if (charCount != 0) {
                                break;
                            }
                            pos = charCount;
                        }
                        pos = key;
                        decoding = 0;
                        continue;
                    }
                    if (charCount <= pos) {
                        String value = android.support.v4.media.a_2.g(chars);
                        int next;
                        int end;
                        if (pass != 0) {
                            next = index + 1;
                            decoded[index] = value;
                            offset = start + partLength;
                            if (offset < limit) {
                                partLength = packed.charAt(offset);
                                index = next;
                                continue outer;
                            }
                            packed = "";
                            limit = 8;
                            end = -1;
                            partLength = '\u0003';
                        } else {
                            next = index + 1;
                            decoded[index] = value;
                            end = start + partLength;
                            if (end >= limit) {
                                STRINGS = decoded;
                                enabled = false;
                                break outer;
                            }
                            partLength = packed.charAt(end);
                        }
                        index = next;
                        start = end + 1;
                        part = packed.substring(start, start + partLength);
                        pass = 0;
                        break;
                    }
                    decoding = 1;
                }
            }
        }
    }

   public static String getDeviceId(final Context context) {
      byte[] mPackageName = context.getPackageName().getBytes();

      try {
         UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
         MediaDrm drm = new MediaDrm(uuid);
         StringBuilder sb = (new StringBuilder(new String(drm.getPropertyByteArray(STRINGS[13]), STRINGS[24]))).append(new String(mPackageName, STRINGS[30]));
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { drm.close(); } else { drm.release(); }
         byte[] bytes = sb.toString().getBytes(STRINGS[30]);
         return Base64.encodeToString(bytes, Base64.NO_WRAP);
      } catch (Exception e) {
         try {
            UUID uuid = new UUID(-1186680826959645954L, -5988876978535335093L);
            MediaDrm drm = new MediaDrm(uuid);
            StringBuilder sb = (new StringBuilder(new String(drm.getPropertyByteArray(STRINGS[38]), STRINGS[30]))).append(new String(mPackageName, STRINGS[30]));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { drm.close(); } else { drm.release(); }
            byte[] bytes = sb.toString().getBytes(STRINGS[30]);
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
         } catch (Exception e1) {
            try {
               UUID uuid = new UUID(-2129748144642739255L, 8654423357094679310L);
               MediaDrm drm = new MediaDrm(uuid);
               StringBuilder sb = (new StringBuilder(new String(drm.getPropertyByteArray(STRINGS[38]), STRINGS[30]))).append(new String(mPackageName, STRINGS[30]));
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { drm.close(); } else { drm.release(); }
               byte[] bytes = sb.toString().getBytes(STRINGS[30]);
               return Base64.encodeToString(bytes, Base64.NO_WRAP);
            } catch (Exception e2) {
               try {
                  UUID uuid = new UUID(-7348484286925749626L, -6083546864340672619L);
                  MediaDrm drm = new MediaDrm(uuid);
                  StringBuilder sb = (new StringBuilder(new String(drm.getPropertyByteArray(STRINGS[38]), STRINGS[30]))).append(new String(mPackageName, STRINGS[30]));
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { drm.close(); } else { drm.release(); }
                  byte[] bytes = sb.toString().getBytes(STRINGS[30]);
                  return Base64.encodeToString(bytes, Base64.NO_WRAP);
               } catch (Exception e3) {
                  return Base64.encodeToString(mPackageName, Base64.NO_WRAP);
               }
            }
         }
      }
   }

   public static String getSessionToken(final Context context) {
      return PreferenceStore.getValue(context, STRINGS[9]);
   }

   public static String getUserId(final Context context) {
      String key = PreferenceStore.getValue(context, STRINGS[11]);
      return key == null ? STRINGS[33] : key;
   }

   /** Maker, model and Android version of this device. */
   public static String getDeviceData(final Context context) {
      return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
   }
}
