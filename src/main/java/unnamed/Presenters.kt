/*
 * Holds one presenter per offerwall screen. Each presenter builds its parameters, adds the session
 * fields through RequestParams.build, and runs the call with the shared request helper, which
 * delivers on the main thread. OffersWallPresenter chains its two calls: register runs first, and
 * loadConfig starts only from its success. Known server error codes become toasts through
 * showCodeError, and transport failures call checkNetAndShowError.
 */
package unnamed

import androidx.fragment.app.Fragment
import contract.OffersWallView
import contract.TaskDetailView
import contract.TaskListView
import contract.TaskRecordView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.youmi.overseas.android.R
import net.youmi.overseas.android.YoumiOffersWallSdk
import net.youmi.overseas.android.base.YoumiBaseActivity
import network.ApiClient
import network.ApiResponse
import request.RequestParams
import sdk.SdkInfo

/** The offerwall screens' presenters: each sends its request and hands the answer to its view. */
class Presenters {

    /** Registers the wall's user, then loads the wall's settings. */
    class OffersWallPresenter : NetErrorPresenter<OffersWallView>() {
        @JvmField
        var disposable: Disposable? = null

        fun register() {
            val params = HashMap<String, String>()
            // A null userName is sent as empty text.
            params["user_name"] = SdkInfo.getInstance().userName ?: ""
            disposable = request(ApiClient.getService().register(RequestParams.build(params)), {
                // The register data goes to YoumiOffersWallSdk.onRegistered before loadConfig
                // runs, so the config call follows a successful registration.
                YoumiOffersWallSdk.onRegistered(it)
                loadConfig()
            }, { view?.onRegisterFailed() })
        }

        fun loadConfig() {
            disposable = request(ApiClient.getService().getConfig(RequestParams.build(HashMap())), {
                SdkInfo.getInstance().setConfig(it)
                view?.onConfigLoaded(it)
            }, { view?.onRegisterFailed() })
        }
    }

    /** Loads the offer list one page at a time. */
    class TaskListPresenter : NetErrorPresenter<TaskListView>() {
        @JvmField
        var disposable: Disposable? = null

        fun loadTaskList(page: Int) {
            val params = HashMap<String, String>()
            // For example, page 3 sends p=3 and n=10.
            params["p"] = page.toString()
            params["n"] = PAGE_SIZE.toString()
            disposable = request(ApiClient.getService().getTaskList(RequestParams.build(params)),
                { view?.onTaskListLoaded(it) }, { view?.onTaskListFailed() })
        }
    }

    /** Loads the user's records of one status (1 ongoing, 2 rewarded). */
    class TaskRecordPresenter : NetErrorPresenter<TaskRecordView>() {
        @JvmField
        var disposable: Disposable? = null

        fun loadTaskRecords(status: Int) {
            val params = HashMap<String, String>()
            // Always the first page of up to RECORD_PAGE_SIZE (50) records; any records beyond
            // that in the status are not asked for.
            params["p"] = "1"
            params["n"] = RECORD_PAGE_SIZE.toString()
            params["status"] = status.toString()
            disposable = request(ApiClient.getService().getTaskRecords(RequestParams.build(params)),
                { view?.onTaskRecordsLoaded(it) }, { view?.onTaskRecordsFailed() })
        }
    }

    /** Loads one offer's detail; the screen starts its steps through onStepResult/onStepError. */
    class TaskDetailPresenter : NetErrorPresenter<TaskDetailView>() {
        @JvmField
        var disposable: Disposable? = null

        fun loadTaskDetail(oid: Long) {
            val params = HashMap<String, String>()
            // oid is sent as decimal text.
            params["oid"] = oid.toString()
            request(ApiClient.getService().getTaskDetail(RequestParams.build(params)),
                { view?.onTaskDetailLoaded(it) }, { view?.onTaskDetailFailed() })
        }

        fun cancelRequest() {
            // Disposing stops delivery to the view, and clearing the field makes a second call do
            // nothing.
            disposable?.dispose()
            disposable = null
        }

        /** The start-step answer: code 0 opens the step, any other code is shown and fails it. */
        fun onStepResult(response: ApiResponse<*>) {
            // Only the code matters here; the answer's data is not read.
            if (response.code == 0) {
                view?.onTaskStepStarted()
            } else {
                showCodeError(response.code)
                view?.onTaskStepFailed()
            }
        }

        fun onStepError(error: Throwable) {
            // A thrown error always fails the step, then checkNetAndShowError handles the message.
            view?.onTaskStepFailed()
            checkNetAndShowError()
        }
    }

    companion object {
        /**
         * For example, page 2 covers items 11 to 20.
         */
        const val PAGE_SIZE = 10
        const val RECORD_PAGE_SIZE = 50
    }
}

/** Runs the request off the main thread; data of a code-0 answer goes to onData, else onFail. */
private fun <T> NetErrorPresenter<*>.request(
    source: Observable<ApiResponse<T>>, onData: (T) -> Unit, onFail: () -> Unit
): Disposable = source.subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe({ response ->
        val data = response.data
        // Code 0 with null data counts as a failure, so onData never receives null.
        if (response.code == 0 && data != null) {
            onData(data)
        } else {
            // Codes that showCodeError doesn't know produce no toast but still reach onFail.
            showCodeError(response.code)
            onFail()
        }
    }, {
        // When no answer arrives at all, there is no code to toast, so only the network check
        // runs.
        onFail()
        checkNetAndShowError()
    })

/** Toasts the text of a known server error code on the view's screen. */
private fun NetErrorPresenter<*>.showCodeError(code: Int) {
    // Any unlisted code returns before a toast; for example, 404 shows nothing.
    val text = when (code) {
        501 -> R.string.youmi_net_err_code_501
        1300 -> R.string.youmi_net_err_code_1300
        5001 -> R.string.youmi_net_err_code_5001
        5002 -> R.string.youmi_net_err_code_5002
        5003 -> R.string.youmi_net_err_code_5003
        5006 -> R.string.youmi_net_err_code_5006
        else -> return
    }
    // A Fragment view toasts through its activity. The toast appears only if that activity, or the
    // view itself, is a YoumiBaseActivity.
    val screen = view.let { if (it is Fragment) it.activity else it }
    (screen as? YoumiBaseActivity)?.showToast(text)
}
