package com.kochava.core.log.internal;

/** Stand-in for the attribution SDK's log entry source (Kochava core): a module, file and method. */
public final class d_2 {
    public final c module;
    public final String filePath;
    public final String methodName;

    public d_2(c module, String filePath, String methodName) {
        this.module = module;
        this.filePath = filePath;
        this.methodName = methodName;
    }
}
