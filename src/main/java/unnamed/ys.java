package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight as the short-named text calls (l00.i) take it: g is Normal, h Bold. */
public final class ys {
    public static final ys g = new ys(FontWeight.Companion.getNormal());
    public static final ys h = new ys(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public ys(FontWeight weight) {
        this.weight = weight;
    }
}
