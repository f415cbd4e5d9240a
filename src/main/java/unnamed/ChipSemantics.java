/*
 * Sets two semantics properties on the receiver it is handed, so accessibility services get the
 * tab's label and whether it is selected.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/** A tab's semantics: whether it is the shown tab, and its label as its description. */
public final class ChipSemantics implements Callback1 {
    public final boolean selected;
    public final String label;

    public ChipSemantics(boolean selected, String label) {
        this.selected = selected;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setSelected(semantics, selected);
        SemanticsPropertiesKt.setContentDescription(semantics, label);
        return Unit.INSTANCE;
    }
}
