// Stand-in for the Fyber SDK's request callback: a() failed, b() the offer wall's intent.
package com.fyber.requesters;

import android.content.Intent;

public interface d_2 {
    void a(RequestError error);

    void b(Intent intent);
}
