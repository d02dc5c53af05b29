package com.chartboost.sdk.impl;

/** Stand-in for an ad SDK's request type (Chartboost internals, not served here). */
public class l_2 {
}
