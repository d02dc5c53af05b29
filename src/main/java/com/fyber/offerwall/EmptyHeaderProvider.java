/*
 * Always returns an immutable empty header map, after first dereferencing Fyber.a().a, which
 * throws if either of them is null.
 */
package com.fyber.offerwall;

import com.fyber.Fyber;

import java.util.Collections;
import java.util.Map;

public final class EmptyHeaderProvider implements HeaderProvider {
    @Override
    public final synchronized Map<String, String> getHeaders() {
        Fyber.a().a.getClass();
        return Collections.emptyMap();
    }
}
