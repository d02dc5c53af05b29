/*
 * Holds an optional view and asks it to show a network-error dialog when the SDK reports no
 * network. Nothing happens when no view is attached.
 */
package unnamed

import net.youmi.overseas.android.YoumiOffersWallSdk
import net.youmi.overseas.android.utils.NetworkTypeEnum

open class NetErrorPresenter<V : NetErrorView> {
    @JvmField
    var view: V? = null

    fun checkNetAndShowError() {
        if (NetworkTypeEnum
                .getNetworkType(YoumiOffersWallSdk.getInstance()) == NetworkTypeEnum.NO_NETWORK
        ) {
            if (hasView()) {
                view!!.showNetErrDialog()
            }
        }
    }

    fun hasView(): Boolean {
        return view != null
    }
}
