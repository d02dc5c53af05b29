package com.fyber;

/**
 * Stand-in for the offer-wall SDK's entry class (Fyber, not served here): the settings and the
 * texts that the offer-wall pieces read.
 */
public final class Fyber {
    private static final Fyber shared = new Fyber();

    /** The SDK's settings. */
    public final Settings a = Settings.b;

    /** The running SDK. */
    public static Fyber a() {
        return shared;
    }

    public static final class Settings {
        /** The settings used before the SDK is started, or where it can't run. */
        public static final Settings b = new Settings();

        /** The texts the SDK shows. */
        public enum UIStringIdentifier {
            ERROR_LOADING_OFFERWALL("An error occurred while loading the offer wall."),
            ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION("No internet connection: the offer wall could not be loaded.");

            public final String text;

            UIStringIdentifier(String text) {
                this.text = text;
            }
        }
    }
}
