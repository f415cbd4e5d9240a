package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** weight(weight) in a row or column, under the name the home tab builds it by. */
public final class FillModifier extends ModifierChain {
    public FillModifier(float weight) {
        super(new LayoutWeightElement(weight, true));
    }

    /** The goal and hourly chart cards keep their fillMaxWidth modifier under this name. */
    public FillModifier(Modifier modifier) {
        super(modifier);
    }
}
