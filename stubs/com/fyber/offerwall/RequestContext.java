package com.fyber.offerwall;

import java.util.Map;

/** Stand-in for the offer-wall SDK's request context (Fyber): values shared by the steps. */
public class RequestContext {
    /** Created by the first step that stores a value. */
    public Map<String, Object> parameters;

    public Object get(String key) {
        return parameters == null ? null : parameters.get(key);
    }
}
