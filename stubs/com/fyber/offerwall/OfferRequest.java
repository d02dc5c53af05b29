package com.fyber.offerwall;

import java.util.Map;

/** Stand-in for the offer-wall SDK's offer request (Fyber): its flags and query parameters. */
public class OfferRequest {
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;
    /** Created by the first step that adds a parameter. */
    public Map<String, String> parameters;
}
