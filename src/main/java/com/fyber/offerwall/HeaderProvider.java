/*
 * Supplies header names mapped to values for attaching to a request.
 */
package com.fyber.offerwall;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders();
}
