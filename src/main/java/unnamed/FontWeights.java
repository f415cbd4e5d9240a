package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontStyles.SUBTLE under the name the hourly chart card reads. */
public final class FontWeights {
    public static final FontWeight labelWeight = FontStyles.SUBTLE;
}
