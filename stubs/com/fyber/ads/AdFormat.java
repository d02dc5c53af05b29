package com.fyber.ads;

/** Stand-in for the offer-wall SDK's ad formats (Fyber). */
public enum AdFormat {
    OFFER_WALL
}
