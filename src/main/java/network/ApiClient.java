/*
 * Builds one lazily created Retrofit implementation of ApiService, with Gson converting bodies and
 * RxJava 2 adapting calls. Every later call gets the same instance.
 */
package network;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.YoumiOffersWallSdk;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The offerwall server's client. Its base URL is the string setting youmi_api_base_url.
 */
public final class ApiClient {
    private static ApiService service;

    /**
     * Synchronized so two threads cannot build the service twice. init must have run, since the
     * base URL is read through the stored Application. Retrofit also rejects a base URL that does
     * not end in a slash.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(YoumiOffersWallSdk.getInstance().getString(R.string.youmi_api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
