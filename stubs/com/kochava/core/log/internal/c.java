package com.kochava.core.log.internal;

/** Stand-in for the attribution SDK's log module type (Kochava core). */
public class c {
}
