/*
 * Holds the app id, user id and security token, built from a CredentialsBuilder. EMPTY is the
 * default instance, with empty app and user ids and a null token. toString prints N/A for a user
 * id or token that e_2.k does not accept.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import com.vungle.warren.utility.e_2;

public final class Credentials {
    /**
     * EMPTY is one shared, reassignable instance, and its userId can be changed, so a change made
     * through one holder is seen by every other holder of EMPTY.
     */
    public static Credentials EMPTY = new Credentials();

    public final String appId;
    public final String securityToken;
    public String userId;

    public Credentials() {
        this.appId = "";
        this.userId = "";
        this.securityToken = null;
    }

    /**
     * Create a new credentials instance from a CredentialsBuilder
     *
     * @param credentialsBuilder
     *            - CredentialsBuilder instance
     */
    public Credentials(final CredentialsBuilder credentialsBuilder) {
        this.appId = credentialsBuilder.appId;
        this.userId = credentialsBuilder.userId;
        this.securityToken = credentialsBuilder.securityToken;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        return String.format("AppId - %s\nUserId - %s\nSecurityToken - %s",
                this.appId,
                (e_2.k(this.userId)) ? this.userId : "N/A",
                (e_2.k(this.securityToken)) ? this.securityToken : "N/A");
    }

    public static final class CredentialsBuilder {
        public String appId;
        public String userId;
        public String securityToken;

        /**
         * Builder class for SDK credentials
         *
         * @param appId
         *            - The application id.
         */
        public CredentialsBuilder(@NonNull final String appId) {
            // Surrounding whitespace is removed from the app id, for example " 123 " becomes
            // "123". A null app id stays null despite the annotation.
            this.appId = (appId != null) ? appId.trim() : null;
        }
    }
}
