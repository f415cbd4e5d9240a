/*
 * Gives two ways to get a weight modifier. fillWeight returns whatever TextStyles.body builds,
 * while weight makes a filling LayoutWeightElement directly.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** TextStyles.body, weight(1f), under the name SettingsScreenContent calls it by. */
public final class WeightModifiers {
    public static Modifier fillWeight() {
        return TextStyles.body();
    }

    /** weight(weight), filling: the element takes that share of the space left. */
    public static Modifier weight(float weight) {
        // Row and Column measure policies read this element. For example, a weight of 2 beside a
        // weight of 1 takes two thirds of the space that unweighted siblings leave.
        return new LayoutWeightElement(weight, true);
    }
}
