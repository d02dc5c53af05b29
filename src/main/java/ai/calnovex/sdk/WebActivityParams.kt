/*
 * Builds a web URL whose query carries the token, the user ID under uid and every tag, and caches
 * it on the first read of url. Later reads return the cached string. cachedUrl is transient, so a
 * deserialized copy rebuilds the URL on its first read.
 */
package ai.calnovex.sdk

import android.net.Uri
import java.io.Serializable
import java.util.LinkedHashMap

data class WebActivityParams(
    var token: String,
    var userID: String

) : Serializable {
    var tags: Map<String, Any>? = LinkedHashMap()

    @Transient
    @JvmField
    var cachedUrl: String? = null

    val url: String
        get() {
            if (cachedUrl == null) {
                val builder = Uri.parse(CALNOVEX_WEB_URL).buildUpon()
                    .appendQueryParameter(PARAM_TOKEN, token)
                    .appendQueryParameter(PARAM_USER_ID, userID)

                // Add any additional tags
                tags?.forEach { (key, value) ->
                    builder.appendQueryParameter(key, value.toString())
                }

                cachedUrl = builder.build().toString()
            }
            return cachedUrl ?: ""
        }

    private companion object {
        private const val CALNOVEX_WEB_URL = "https://web.calnovex.ai"
        private const val PARAM_TOKEN = "token"
        private const val PARAM_USER_ID = "uid"
    }
}
