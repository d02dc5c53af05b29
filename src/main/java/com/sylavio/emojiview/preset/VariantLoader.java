/*
 * Runnable whose three Object slots are read according to kind. Kind 0 works out the variant
 * strings of a preset emoji, wraps each in an AXPresetEmoji and attaches them with setVariants;
 * every other kind passes the slots to m0.a.
 */
package com.sylavio.emojiview.preset;

import android.content.Context;

import com.sylavio.emojiview.emoji.Emoji;
import com.sylavio.emojiview.emoji.EmojiUtils;
import com.sylavio.emojiview.whatsappprovider.WhatsAppEmojiData;
import com.chartboost.sdk.impl.l_2;
import com.chartboost.sdk.impl.m0;

import java.util.HashMap;

/** Runs one of two tasks; kind 0 builds the skin tone variants of a preset emoji. */
public final class VariantLoader implements Runnable {
    public final int kind;
    public final Object target;
    public final Object param;
    public final Object extra;

    public VariantLoader(Object target, int kind, Object param, Object extra) {
        this.kind = kind;
        this.target = target;
        this.param = param;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Emoji emoji = (AXPresetEmoji) this.target;
                EmojiUtils data = (EmojiUtils) this.param;
                String unicode = (String) this.extra;
                int presetState = AXPresetEmoji.DEFAULT;
                emoji.getClass();
                ((WhatsAppEmojiData) data).getClass();
                HashMap variantMap = WhatsAppEmojiData.variantMap;
                String[] variants;
                // A listed entry wins: a stored array of six strings yields five variants, and an
                // empty stored array makes count -1 and throws NegativeArraySizeException.
                if (variantMap.containsKey(unicode)) {
                    // The first entry is the emoji itself.
                    String[] all = (String[]) variantMap.get(unicode);
                    int count = all.length - 1;
                    variants = new String[count];
                    System.arraycopy(all, 1, variants, 0, count);
                } else {
                    // With no listed entry, five variants are built from the normalized emoji, one
                    // per modifier.
                    variants = new String[5];
                    for (int k = 0; k < 5; k++) {
                        // k from 0 to 4 picks a different two-char modifier, in the order they
                        // appear here.
                        String modifier = k != 0
                                ? k != 1
                                ? k != 2 ? k != 3 ? k != 4 ? "" : "\ud83c\udfff" : "\ud83c\udffe"
                                : "\ud83c\udffd" : "\ud83c\udffc" : "\ud83c\udffb";
                        String base = EmojiUtils.normalize(unicode);
                        int length = base.length();
                        // A trailing zero width joiner sequence goes after the modifier.
                        String suffix;
                        // The length checks keep charAt in range; if the joiner is third from the
                        // end, as in a five-char base with it at index 2, the last three chars
                        // become the suffix and the first two the base.
                        if (length > 2 && base.charAt(base.length() - 2) == '\u200d') {
                            suffix = base.substring(base.length() - 2);
                            base = base.substring(0, base.length() - 2);
                        } else if (length > 3 && base.charAt(base.length() - 3) == '\u200d') {
                            suffix = base.substring(base.length() - 3);
                            base = base.substring(0, base.length() - 3);
                        } else {
                            suffix = null;
                        }
                        String variant = ai.calnovex.sdk.c.a(base, modifier);
                        if (suffix != null) {
                            variant = ai.calnovex.sdk.c.a(variant, suffix);
                        }
                        variants[k] = variant;
                    }
                }
                // The one-argument constructor queues no loader, so variants do not get variants
                // of their own.
                AXPresetEmoji[] emojis = new AXPresetEmoji[variants.length];
                for (int i = 0; i < variants.length; i++) {
                    emojis[i] = new AXPresetEmoji(variants[i]);
                }
                emoji.setVariants(emojis);
                return;
            }
            default:
                // Any kind other than 0 throws ClassCastException here if the slots do not hold an
                // m0, an l_2 and a Context.
                m0.a((m0) this.target, (l_2) this.param, (Context) this.extra);
                return;
        }
    }
}
