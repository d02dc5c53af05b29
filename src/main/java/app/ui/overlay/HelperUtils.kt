/*
 * Static helpers build strings with StringBuilder, take read-only map snapshots, create log
 * entries and format messages. The instance callback calls b0 on its receiver. The helpers keep no
 * state, so they can be called in any order.
 */
package app.ui.overlay

import com.google.android.exoplayer2.util.p_2
import java.util.Collections

class HelperUtils(listener: com.google.android.exoplayer2.analytics.b_2.a_2, flags: Int) :
    p_2.a_2 {
    companion object {
        @JvmStatic
        fun concat(
            prefix: String,
            extra: String
        ): StringBuilder {
            return StringBuilder()
                .append(prefix)
                .append(extra)
        }
        @JvmStatic
        fun append(
            prefix: String,
            extra: Long,
            suffix: String
        ): StringBuilder {
            return StringBuilder()
                .append(prefix)
                .append(extra)
                .append(suffix)
        }

        /**
         * The map is copied before it is wrapped, so later changes to the caller's map do not show
         * through the result. Writes through the result throw UnsupportedOperationException.
         */
        @JvmStatic
        fun unmodifiableCopy(networkModuleMap: HashMap<Any?, Any?>): Map<Any?, Any?> {
            return Collections.unmodifiableMap(HashMap(networkModuleMap))
        }


        @JvmStatic
        fun createLogEntry (
            loggerModule: com.kochava.core.log.internal.c,
            coreModule: com.kochava.core.log.internal.c,
            filePath: String,
            methodName: String
        ): com.kochava.core.log.internal.d_2 {
            return com.kochava.core.log.internal.d_2(
                coreModule,
                filePath,
                methodName
            )
        }

        /**
         * Only the first paramCount entries reach String.format, and copyOf pads with nulls if
         * paramCount exceeds the array length. For example, params [a, b, c] with count 2 and
         * "%s-%s" give "a-b".
         */
        @JvmStatic
        fun formatMessage(
            params: Array<Any?>,
            paramCount: Int,
            fmt: String,
            methodName: String
        ): String {
            return String.format(fmt, *params.copyOf(paramCount))
        }
    }


    /**
     * This throws ClassCastException unless receiver is a b_2.
     */
    override fun invoke(receiver: Any?) {
        (receiver as com.google.android.exoplayer2.analytics.b_2).b0()
    }
}
