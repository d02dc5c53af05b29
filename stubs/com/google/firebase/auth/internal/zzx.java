package com.google.firebase.auth.internal;

/** Stand-in for a sign-in SDK internal type (Firebase Auth internals) that one constructor takes. */
public final class zzx {
}
