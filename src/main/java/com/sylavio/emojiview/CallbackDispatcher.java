/*
 * Serves several callback interfaces from one class, with the int given at construction choosing
 * the branch in e and f while the other methods ignore it. apply reads one long from a cursor, a
 * and b hand out a new extractor array, e rebuilds one of three objects from a Bundle keyed by
 * small radix-36 numbers, and f switches on a Facebook instrumentation feature when passed true.
 */
package com.sylavio.emojiview;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.internal.FeatureManager;
import com.facebook.p_2;
import com.google.android.datatransport.runtime.scheduling.persistence.w;
import com.google.android.exoplayer2.extractor.l_2;
import com.google.android.exoplayer2.h;
import com.google.android.exoplayer2.o1;
import com.google.android.exoplayer2.source.g0;
import com.google.android.exoplayer2.source.h0;
import com.google.android.exoplayer2.t0;
import com.google.android.exoplayer2.u0;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.mvp.model.SdkRegisterEntity;

/** Implements several library callbacks; the index picks which behaviour runs. */
public final class CallbackDispatcher implements FeatureManager.a_2, w.a_2, h.a_2, l_2, io.reactivex.functions.Consumer {
    /**
     * Any value other than 4 or 5 takes the default branch of e, and any value other than 1 takes
     * the default branch of f.
     */
    public final int kind;

    public CallbackDispatcher(int index) {
        kind = index;
    }

    /**
     * Builds a new one-element array on every call, holding a new e_2 from the extractor mp4
     * package.
     */
    public final com.google.android.exoplayer2.extractor.h[] a() {
        return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.mp4.e_2()};
    }

    /**
     * Moves the cursor one row forward and returns column 0 as a Long, or null when no row is
     * left; the cursor is not closed here.
     */
    @Override
    public final Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        com.google.android.datatransport.b_2 encoding = w.f;
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
    }

    /**
     * Ignores both arguments.
     */
    @Override
    public final com.google.android.exoplayer2.extractor.h[] b(Uri uri, Map map) {
        return a();
    }

    /**
     * Keys come from Integer.toString(n, 36), so n from 0 to 4 gives the keys "0" to "4".
     */
    @Override
    public final h e(Bundle bundle) {
        switch (this.kind) {
            case 4:
                CallbackDispatcher creator = t0.g;
                // An absent id becomes the empty string, so the getClass call does not throw for
                // it.
                String mediaId = bundle.getString(Integer.toString(0, Character.MAX_RADIX), "");
                mediaId.getClass();
                // Each nested bundle is optional: a missing one falls back to a static default,
                // otherwise it is decoded through that type's e method.
                Bundle bundleExtra = bundle.getBundle(Integer.toString(1, Character.MAX_RADIX));
                t0.e_2 eVarE = bundleExtra == null ? t0.e_2.f : (t0.e_2) t0.e_2.g.e(bundleExtra);
                Bundle bundleExtra2 = bundle.getBundle(Integer.toString(2, Character.MAX_RADIX));
                u0 u0Var = bundleExtra2 == null ? u0.G : (u0) u0.H.e(bundleExtra2);
                Bundle bundleExtra3 = bundle.getBundle(Integer.toString(3, Character.MAX_RADIX));
                t0.c cVar = bundleExtra3 == null ? t0.c.g : (t0.c) t0.b_2.f.e(bundleExtra3);
                Bundle bundleExtra4 = bundle.getBundle(Integer.toString(4, Character.MAX_RADIX));
                t0.h requestData = bundleExtra4 == null ? t0.h.c : (t0.h) t0.h.d.e(bundleExtra4);
                return new t0(mediaId, cVar, null, eVarE, u0Var, requestData);
            case 5:
                // An absent type reads as -1, so only a bundle storing 2 under "0" passes true to
                // the check.
                int type = bundle.getInt(Integer.toString(0, Character.MAX_RADIX), -1);
                com.google.android.exoplayer2.util.a_2.a(type == 2);
                int maxValue = bundle.getInt(Integer.toString(1, Character.MAX_RADIX), 5);
                float value = bundle.getFloat(Integer.toString(2, Character.MAX_RADIX), -1.0f);
                // A value of -1.0f or none picks the one-argument constructor: "1"=5 alone gives
                // new o1(5), and adding "2"=3.5f gives new o1(5, 3.5f).
                return value == -1.0f ? new o1(maxValue) : new o1(maxValue, value);
            default:
                h0 emptyArray = h0.d;
                // A missing list gives the no-argument h0; otherwise every element is converted
                // through g0.f into a g0 array.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, Character.MAX_RADIX));
                return parcelableArrayList == null ? new h0() : new h0((g0[]) com.google.android.exoplayer2.util.c.a(g0.f, parcelableArrayList).toArray(new g0[0]));
        }
    }

    /**
     * Passing false does nothing for every kind; inside each guarded body a Throwable goes to the
     * crashshield handler with its class instead of propagating.
     */
    @Override
    public final void f(boolean enabled) {
        switch (this.kind) {
            case 1:
                if (enabled) {
                    com.facebook.appevents.iap.l_2 manager = com.facebook.appevents.iap.l_2.a;
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.iap.l_2.class)) {
                        try {
                            com.facebook.appevents.iap.l_2.b.set(true);
                            com.facebook.appevents.iap.l_2.a();
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.iap.l_2.class, th);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean started = com.facebook.internal.instrument.anrreport.d_2.a;
                    Class<com.facebook.internal.instrument.anrreport.d_2> handlerClass = com.facebook.internal.instrument.anrreport.d_2.class;
                    // The class lock plus getAndSet let only the call that turns the flag from
                    // false to true do the work; while the flag stays true, later calls skip it.
                    synchronized (handlerClass) {
                        if (!com.facebook.internal.instrument.crashshield.a_2.b(handlerClass)) {
                            try {
                                if (!com.facebook.internal.instrument.anrreport.d_2.a.getAndSet(true)) {
                                    p_2 sdk = p_2.a;
                                    if (com.facebook.g0.b()) {
                                        com.facebook.internal.instrument.anrreport.d_2.a();
                                    }
                                    int detectorState = com.facebook.internal.instrument.anrreport.a_2.a;
                                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.internal.instrument.anrreport.a_2.class)) {
                                        try {
                                            // No initial delay and a 500 ms period, so task d runs
                                            // at once and then about twice a second.
                                            com.facebook.internal.instrument.anrreport.a_2.b.scheduleAtFixedRate(
                                                    com.facebook.internal.instrument.anrreport.a_2.d,
                                                    0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th) {
                                            com.facebook.internal.instrument.crashshield.a_2.a(
                                                    com.facebook.internal.instrument.anrreport.a_2.class, th);
                                        }
                                    }
                                }
                            } catch (Throwable th2) {
                                com.facebook.internal.instrument.crashshield.a_2.a(handlerClass, th2);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void accept(Object value) {
        // Throws ClassCastException when value is not an SdkRegisterEntity.
        YoumiOffersWallSdk.onRegistered((SdkRegisterEntity) value);
    }
}
