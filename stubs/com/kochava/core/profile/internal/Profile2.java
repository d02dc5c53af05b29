package com.kochava.core.profile.internal;

/** Stand-in for the attribution SDK's profile owner type (Kochava core). */
public interface Profile2 {
}
