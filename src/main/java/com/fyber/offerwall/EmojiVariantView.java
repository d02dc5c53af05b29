/*
 * Declares a final subclass of a_2 that adds no members of its own.
 */
package com.fyber.offerwall;

public final class EmojiVariantView extends com.sylavio.emojiview.variant.a_2 {
}
