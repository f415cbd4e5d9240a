/*
 * Character span that, at draw time, sets the paint's underline and strike-through to two flags
 * fixed at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A character style that sets underline and strike-through on the
 * [TextPaint].
 */
public final class DecorationStyle extends CharacterStyle {

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both flags are written on every draw, so a false flag clears that decoration on the
        // paint this span receives.
        textPaint.setUnderlineText(underline);
        textPaint.setStrikeThruText(strikethrough);
    }

    public final boolean underline;

    public final boolean strikethrough;

    public DecorationStyle(boolean underlined, boolean strikethrough) {
        underline = underlined;
        this.strikethrough = strikethrough;
    }
}
