/*
 * Runs one background request at the lowest thread priority. The request body is made from data
 * and identifier through k_2 calls and sent with a fixed path through k_2.b. The result is parsed
 * into a SimpleResponseMessage stored in response. The Boolean result goes to onPostExecute, which
 * reads response only when it is true and non-null.
 */
package unnamed

import android.app.Activity
import android.os.AsyncTask
import android.os.Process

import com.ayetstudios.publishersdk.messages.SimpleResponseMessage
import com.google.gson.Gson

import kotlin.jvm.internal.k_2

class LinkCheckerTask(var activity: Activity, var data: String, var identifier: String) :
    AsyncTask<Any, Any, Any>() {
    var response: SimpleResponseMessage? = null

    override fun doInBackground(vararg params: Any): Any {
        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST)

        try {
            val body =
                "" + k_2.c("data", data) + k_2.c("identifier", identifier)
            val result = k_2.b(
                activity,
                "Offers/sdk_linkchecker_result",
                body
            )
            response = Gson().fromJson(result, SimpleResponseMessage::class.java)
            return true
        } catch (e: Exception) {
            // Any exception from the calls or from parsing gives false, and response keeps its
            // previous value.
            return false
        }
    }

    override fun onPostExecute(aBoolean: Any) {
        if (aBoolean as Boolean && response != null) {
            if (response!!.status.equals("success")) {
            }
        }
    }

    override fun onCancelled() {
    }
}
