package com.kochava.core.profile.internal;

/** Stand-in for the attribution SDK's profile load failure (Kochava core). */
public class ProfileLoadException extends RuntimeException {
    public ProfileLoadException(String message) {
        super(message);
    }

    public ProfileLoadException(Throwable cause) {
        super(cause);
    }
}
