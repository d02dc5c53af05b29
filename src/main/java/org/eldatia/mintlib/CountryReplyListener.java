/*
 * Cuts the country code out of the lookup reply and hands it to the callback of the first
 * CountryLookupRequest, reached through LookupConfigHandler.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;

/**
 * The reply of the country lookup that the config names: the code stands between the markers
 * start and end; option is the code used when the reply has no start marker.
 */
public final class CountryReplyListener implements Response.Listener<String> {
    public final LookupConfigHandler owner;
    public final String start;
    public final String end;
    public final String option;

    public CountryReplyListener(LookupConfigHandler owner, String start, String end, String option) {
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.option = option;
    }

    @Override
    public final void onResponse(String response) {
        int from = response.indexOf(start);
        // Without the start marker, the fallback option is sent as the result.
        if (from < 0) {
            owner.listener.callback.onSuccess(option);
            return;
        }
        from += start.length();
        // Example: start "<c>", end "</c>", reply "x<c> DE </c>": from is 1 + 3 = 4, to is 8,
        // substring is " DE ", trimmed to "DE". A missing end marker takes the rest of the reply.
        int to = response.indexOf(end, from);
        owner.listener.callback.onSuccess(response.substring(from, to < 0 ? response.length() : to).trim());
    }
}
