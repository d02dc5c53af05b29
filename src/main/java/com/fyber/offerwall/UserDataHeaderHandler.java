/*
 * Puts the user data string under X-User-Data when e_2.k accepts that name, then calls
 * User.getLocation and discards its result; params.headers must be a Map.
 */
package com.fyber.offerwall;

import com.fyber.user.User;
import com.vungle.warren.utility.e_2;

import java.util.Map;

public final class UserDataHeaderHandler implements ParamHandler {
    @Override
    public final void handle(final RequestContext context, final RequestParams params) {
        final String userData = User.mapToString();
        if (e_2.k("X-User-Data")) {
            ((Map<String, String>) params.headers).put("X-User-Data", userData);
        }

        User.getLocation();
    }
}
