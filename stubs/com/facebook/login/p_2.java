// Stand-in for the Facebook SDK's LoginResult: the access token that the login returned.
package com.facebook.login;

public final class p_2 {
    /**
     * Facebook's LoginResult also lists the granted and declined permissions.
     */
    public final String accessToken;

    public p_2(String accessToken) {
        this.accessToken = accessToken;
    }
}
