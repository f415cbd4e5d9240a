/*
 * Two constants copied from FontStyles when the class loads, so they are the very objects
 * FontStyles holds.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontStyles under the name the settings tab and the developer page give it. */
public final class TextWeight {
    public static final FontWeight SUBTLE = FontStyles.SUBTLE;
    public static final FontWeight EMPHASIZED = FontStyles.EMPHASIZED;
}
