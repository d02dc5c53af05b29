/*
 * Response callback whose target field holds one of three kinds of object, depending on the
 * constructor: a table of ParamHandlers keyed by small int slots, a zzx, or a RequestHolder. Both
 * callback methods cast target to RequestHolder and forward to its listener, so they work only on
 * instances built with the RequestHolder constructor. On success, the string fields t and p are
 * copied into a map for the listener. A parse failure is reported as error code 0 instead.
 */
package com.fyber.offerwall;

import android.util.SparseArray;

import app.listeners.LogMessageBuilder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.internal.zzx;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackAdapter implements org.eldatia.mintlib.ResponseCallback {
    public final Object target;
    /**
     * Initial capacity of the handler table, above the seven slots 0 to 6 that the no-argument
     * constructor fills.
     */
    private final static int BUFFER_SIZE = 10;
    private static final int DEFAULT_PARAMS = 0;
    private static final int OFFER_WALL_FORMAT = 1;
    private static final int TRANSACTION_PARAMS = 2;
    private static final int PRIMARY_FLAG = 3;
    private static final int SECONDARY_FLAG = 4;
    private static final int TERTIARY_FLAG = 5;
    private static final int USER_DATA_HEADER = 6;

    public CallbackAdapter() {
        // Each slot constant maps to one handler instance, so a caller looks a handler up by slot
        // number.
        this.target = new SparseArray<ParamHandler>(BUFFER_SIZE);
        ((SparseArray<ParamHandler>) target).put(DEFAULT_PARAMS, new DefaultParamsHandler());
        ((SparseArray<ParamHandler>) target).put(OFFER_WALL_FORMAT, new OfferWallFormatHandler());
        ((SparseArray<ParamHandler>) target).put(TRANSACTION_PARAMS, new TransactionParamsHandler());
        ((SparseArray<ParamHandler>) target).put(PRIMARY_FLAG, new PrimaryFlagHandler());
        ((SparseArray<ParamHandler>) target).put(SECONDARY_FLAG, new SecondaryFlagHandler());
        ((SparseArray<ParamHandler>) target).put(TERTIARY_FLAG, new TertiaryFlagHandler());
        ((SparseArray<ParamHandler>) target).put(USER_DATA_HEADER, new UserDataHeaderHandler());
    }

    public CallbackAdapter(final zzx target) {
        // A null zzx throws here, so target is never null through this constructor.
        Preconditions.checkNotNull(target);
        this.target = target;
    }

    public CallbackAdapter(final org.eldatia.mintlib.RequestHolder target) {
        this.target = target;
    }

    @Override
    public final void onError(final int error, String message) {
        ((org.eldatia.mintlib.RequestHolder) target).listener.onError(error, message);
    }

    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        // getString throws JSONException if t or p is missing or null. The half-filled map is then
        // dropped, so the listener gets either both values or an error, never a partial map.
        try {
            final HashMap<String, String> hashMap = new HashMap<>();
            final String t = jsonObject.getString("t");
            hashMap.put("t", t);
            final String p = jsonObject.getString("p");
            hashMap.put("p", p);
            ((org.eldatia.mintlib.RequestHolder) target).listener.onSuccessHashMap(hashMap);
        } catch (final JSONException e) {
            ((org.eldatia.mintlib.RequestHolder) target).listener.onError(0, LogMessageBuilder.create("").append(e.getMessage()).toString());
        }
    }
}
