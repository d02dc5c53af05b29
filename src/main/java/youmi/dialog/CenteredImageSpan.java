/*
 * Draws an image inside text so that it sits vertically centred on the line. getSize widens the
 * line metrics around the text's centre to fit the drawable, and draw translates the canvas to
 * that same centre before painting.
 */
package youmi.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // Saving and then restoring keeps the translation from affecting later drawing on this
        // canvas.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Baseline plus descent gives the line bottom. Subtracting half the text height reaches
        // the text centre, and subtracting half the drawable height gives its top. Example: ascent
        // -20, descent 5, drawable 30 tall, y 100 gives 100+5-12-15 = 78.
        int transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - (b.getBounds().bottom - b.getBounds().top) / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int drHeight = rect.bottom - rect.top;
            // vertical center of the text line, relative to the baseline
            int centerY = (fmPaint.descent - fmPaint.ascent) / 2 + fmPaint.ascent;
            int halfHeight = drHeight / 2;
            // With those metrics, centerY is 12-20 = -8 and the half height is 15, so ascent and
            // top become -23 and descent and bottom become 7.
            fontMetricsInt.ascent = centerY - halfHeight;
            fontMetricsInt.top = centerY - halfHeight;
            fontMetricsInt.bottom = centerY + halfHeight;
            fontMetricsInt.descent = centerY + halfHeight;
        }
        // The bounds' right edge is the width only when the left bound is zero.
        return rect.right;
    }
}
