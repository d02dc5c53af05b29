// Part of the attribution tracker stand-in (see com.kochava.tracker.b_2): its controller.
package com.kochava.tracker.controller.internal;

public final class i {
    /** Run once the tracker has started. */
    public Runnable l;
}
