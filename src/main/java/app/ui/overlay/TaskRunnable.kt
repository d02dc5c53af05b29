/*
 * Runs one of several unrelated actions chosen by kind. These include fading a player overlay out,
 * building the emoji map and search pattern, reporting a payout success, saving the advertising ID
 * to preferences, and opening an offers wall before finishing its activity. All state is read from
 * or written to target, and run keeps nothing between calls.
 */
package app.ui.overlay

import com.google.android.exoplayer2.ui.s
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.spin.ok.gp.OkSpin
import com.lormevia.app.Splash
import com.lormevia.app.helper.CacheStore
import com.lormevia.app.sdkoffers.youmi
import java.util.Collections
import java.util.regex.Pattern
import net.youmi.overseas.android.YoumiOffersWallSdk

/**
 * kind picks the action, and any kind outside 0 to 4 runs the last branch. target must have that
 * branch's type or the cast throws.
 */
class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as PlayerOverlayController).fadeTo(0f)
            1 -> {
                val manager = target as com.sylavio.emojiview.EmojiManager
                // Each emoji and each of its variants goes into emojiMap under its unicode string
                // and is also added to the list. A duplicate unicode overwrites its map entry but
                // appears twice in the list.
                val emojis = ArrayList<String>(4000).apply {
                    manager.categories.forEach { for (emoji in it.emojis) {
                        val unicode = emoji.unicode
                        val variants = emoji.variants
                        manager.emojiMap[unicode] = emoji
                        add(unicode)
                        variants.forEach { variant ->
                            val unicodeVariant = variant.unicode
                            manager.emojiMap[unicodeVariant] =
                                variant
                            add(unicodeVariant)
                        }
                    }
                    }
                }
                // An empty list fails here with IllegalArgumentException. That also stops
                // deleteCharAt below from running on an empty builder.
                require(emojis.isNotEmpty()) { "Your EmojiProvider must at least have one category with at least one emoji." }
                // The comparator fixes the order of the alternation. This matters because a regex
                // alternation uses the first alternative that matches at a position.
                Collections.sort(emojis, com.sylavio.emojiview.EmojiManager.comparator)
                val regexBuilder = StringBuilder(16000)
                for (emoji in emojis) {
                    // Pattern.quote escapes each emoji literally. For entries A and B, the result
                    // is \QA\E|\QB\E once the trailing bar is removed.
                    regexBuilder.append(Pattern.quote(emoji))
                        .append('|')
                }
                regexBuilder.deleteCharAt(regexBuilder.length - 1)
                val regex = regexBuilder.toString()
                manager.emojiPattern = Pattern.compile(regex)
                Pattern.compile("($regex)+")
                // instance is published only after emojiPattern has been assigned.
                com.sylavio.emojiview.EmojiManager.instance = manager
            }
            2 -> (target as s).m.start()
            3 -> (target as OkSpin.GSPubTaskPayoutCallback).onGSPubTaskPayoutSuccess()
            4 -> {
                val splash = target as Splash
                try {
                    val advertisingIdInfo =
                        AdvertisingIdClient.getAdvertisingIdInfo(splash.applicationContext)
                    val id = advertisingIdInfo.id
                    // If prefs is null, the !! throws inside the try, and that error is caught
                    // with any other, leaving gid unstored.
                    splash.prefs!!.edit().putString("gid", id).apply()
                } catch (e: Exception) {
                }
            }
            else -> {
                val youmi = target as youmi
                // The dialog is dismissed before the offers wall opens, and the youmi flag is
                // cached before the activity finishes.
                youmi.progressDialog.dismiss()
                YoumiOffersWallSdk.startOffersWall(youmi, youmi.userName)
                CacheStore.cache.put("youmi", "1")
                youmi.finish()
            }
        }
    }
}
