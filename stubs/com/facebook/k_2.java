// Stand-in for the Facebook SDK's login callback (FacebookCallback<RESULT>), a sign-in service
// that is not rebuilt here.
package com.facebook;

public interface k_2<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(Exception error);
}
