package com.sylavio.emojiview.listener;

import com.sylavio.emojiview.variant.EmojiVariants;

/**
 * VariantListener
 */
public interface VariantListener {

    /**
     * Get variant.
     *
     * @return the variant
     */
    EmojiVariants getVariant();

}
