/*
 * Comparator whose behaviour is fixed by the kind passed at construction.
 */
package com.sylavio.emojiview;

import com.sylavio.emojiview.sticker.StickerRegistry;

import java.util.Comparator;

/** Kind 0 puts longer strings first; other kinds treat sticker items as equal. */
public final class LengthComparator implements Comparator {
  public final int kind;

  public LengthComparator(int kind) {
    this.kind = kind;
  }

  @Override // java.util.Comparator
  public final int compare(Object first, Object second) {
    int result;
    switch (this.kind) {
      case 0:
        String text = (String) first;
        // Arguments are swapped so longer strings sort first: comparing "ab" with "abc" gives
        // Integer.compare(3, 2) = 1.
        result = Integer.compare(((String) second).length(), text.length());
        break;
      default:
        StickerRegistry.StickerItem stickerItem = (StickerRegistry.StickerItem) first;
        ((StickerRegistry.StickerItem) second).getClass();
        stickerItem.getClass();
        // Any non-zero kind returns 0 for every pair, after getClass throws NullPointerException
        // if either item is null.
        result = Long.compare(0L, 0L);
        break;
    }
    return result;
  }
}
