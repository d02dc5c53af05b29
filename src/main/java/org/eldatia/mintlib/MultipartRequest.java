package org.eldatia.mintlib;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MultipartRequest extends Request {

    public static final String[] strings;

    public final Response.Listener<NetworkResponse> successListener;
    public final Response.ErrorListener errorListener;
    public final HashMap headers;
    public final String boundary = strings[11] + System.currentTimeMillis();

    static {
        String[] decoded = new String[12];
        int count = unpack(decoded, 0, "", 148, '\u0002');
        unpack(decoded, count, "", 49, '&');
        strings = decoded;
    }

    // The first segment has the given length; each later segment is prefixed by a char holding its length.
    private static int unpack(String[] target, int index, String packed, int end, int length) {
        int start = 0;
        while (true) {
            target[index++] = decode(packed.substring(start, start + length));
            int next = start + length;
            if (next >= end) {
                return index;
            }
            length = packed.charAt(next);
            start = next + 1;
        }
    }

    // Each char is XOR-ed with a mask that repeats every 7 positions.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0: mask = 27; break;
                case 1: mask = 118; break;
                case 2: mask = 29; break;
                case 3: mask = 38; break;
                case 4: mask = 25; break;
                case 5: mask = 5; break;
                default: mask = 41; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return android.support.v4.media.a_2.g(chars);
    }

    @Override
    public final void deliverResponse(Object response) {
        NetworkResponse networkResponse = (NetworkResponse) response;
        this.successListener.onResponse(networkResponse);
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            return Response.success(response, cacheEntry);
        } catch (Exception e) {
            ParseError error = new ParseError(e);
            return Response.error(error);
        }

    }

    public final void writeStringPart(DataOutputStream dataOutputStream, String string, String string2) throws IOException {
        dataOutputStream.writeBytes(strings[9] + this.boundary + strings[3]);
        StringBuilder builder = new StringBuilder();
        androidx.concurrent.futures.a_2.b(builder, strings[2], string, "");
        dataOutputStream.writeBytes(builder.append(strings[0]).toString());
        dataOutputStream.writeBytes(strings[0]);
        dataOutputStream.writeBytes(string2 + strings[0]);
    }

    public final void writeStringParts(DataOutputStream dataOutputStream, Map map) throws IOException {
        int mode = DeviceInfo.loopGuard;
        try {
            for (Object stringStringEntry : map.entrySet()) {
                Map.Entry pairs = (Map.Entry) stringStringEntry;
                this.writeStringPart(dataOutputStream, (String) pairs.getKey(), (String) pairs.getValue());
                if (mode != 0) {
                    break;
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(strings[1] + "", e);
        }
    }

    public final void writeFileParts(DataOutputStream dataOutputStream, Map<String, FilePart> map) throws IOException {
        int mode = DeviceInfo.loopGuard;
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, FilePart> pairs = (Map.Entry) iterator.next();
            FilePart filePart = pairs.getValue();
            String fileParameterName = pairs.getKey();
            int entryMode = DeviceInfo.loopGuard;
            dataOutputStream.writeBytes(strings[4] + this.boundary + strings[0]);
            dataOutputStream.writeBytes(strings[10] + fileParameterName + strings[6] + filePart.fileName + "" + strings[0]);
            dataOutputStream.writeBytes(strings[0]);

            ByteArrayInputStream fileInputStream = new ByteArrayInputStream(filePart.data);
            int bytesAvailable = fileInputStream.available();
            int bufferSize = Math.min(bytesAvailable, 1048576);
            byte[] buffer = new byte[bufferSize];

            int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

            while (bytesRead > 0) {
                dataOutputStream.write(buffer, 0, bufferSize);
                bytesAvailable = fileInputStream.available();
                bufferSize = Math.min(bytesAvailable, 1048576);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                if (entryMode != 0) {
                    break;
                }
            }

            dataOutputStream.writeBytes(strings[0]);
            if (mode != 0) {
                return;
            }
        }
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            Map<String, String> stringParams = getParams();
            if (stringParams != null && stringParams.size() > 0) {
                this.writeStringParts(dos, stringParams);
            }

            Map<String, FilePart> fileParams = this.getFileParams();
            if (fileParams != null && fileParams.size() > 0) {
                this.writeFileParts(dos, fileParams);
            }

            dos.writeBytes(strings[4] + this.boundary + strings[4] + strings[0]);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final String getBodyContentType() {
        return strings[7] + this.boundary;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    // Subclasses supply the file parts.
    public Map<String, FilePart> getFileParams() {
        throw null;
    }

    public MultipartRequest(Response.ErrorListener errorListener, Response.Listener successListener, String url, String query) {
        super(Method.POST, url, errorListener);
        this.successListener = successListener;
        this.errorListener = errorListener;
        this.headers = new HashMap<>();
        this.headers.put(strings[8], query);
    }

    @Override
    public final void deliverError(VolleyError error) {
        this.errorListener.onErrorResponse(error);
    }
}
