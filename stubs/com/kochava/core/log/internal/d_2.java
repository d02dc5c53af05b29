package com.kochava.core.log.internal;

/** Stand-in for the attribution SDK's log entry source (Kochava core); nothing is logged here. */
public final class d_2 {
    public d_2(c module, String filePath, String methodName) {
    }
}
