package com.facebook;

/** Stand-in for the social SDK's entry object (Facebook internals): its one instance. */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
