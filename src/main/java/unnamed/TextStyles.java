/*
 * Shared layout and font values. body returns a new weight element on every call, and muted is the
 * same FontWeight object as FontStyles.SUBTLE.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class TextStyles {
    /** weight(1f) in a row or column: the element takes the space that is left. */
    public static Modifier body() {
        return new LayoutWeightElement(1.0F, true);
    }

    /** FontStyles.SUBTLE under the name the quest screen reads. */
    public static final FontWeight muted = FontStyles.SUBTLE;
}
