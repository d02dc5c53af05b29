/*
 * Builds a multipart POST whose one file part is an image bitmap encoded as PNG. MultipartRequest
 * writes the body from getFileParams, and the constructor passes the error handler, callback, url
 * and query to it.
 */
package org.eldatia.mintlib;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class BitmapMultipartRequest extends MultipartRequest {

    /**
     * Set once when the class loads, then used as the map key of the single file part.
     */
    public static final String imageKey;

    public final ImageUpload image;

    static {
        // Each char is XOR-ed with a mask that repeats every 7 positions.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0: mask = 104; break;
                case 1: mask = 8; break;
                case 2: mask = 103; break;
                case 3: mask = 44; break;
                case 4: mask = 2; break;
                case 5: mask = 104; break;
                default: mask = 66; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        imageKey = android.support.v4.media.a_2.g(chars);
    }

    @Override
    public final Map<String, FilePart> getFileParams() {
        HashMap<String, FilePart> params = new HashMap<>();
        String fileName = image.name;
        Bitmap bitmap = image.bitmap;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 80. The bitmap is re-encoded on
        // every call.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
        byte[] bytes = stream.toByteArray();
        // Each call returns a new map with exactly one entry, keyed by imageKey.
        params.put(imageKey, new FilePart(fileName, bytes));
        return params;
    }

    public BitmapMultipartRequest(ImageUpload image, String url, String query, SuccessCallback callback, VolleyErrorHandler errorHandler) {
        super(errorHandler, callback, url, query);
        this.image = image;
    }
}
