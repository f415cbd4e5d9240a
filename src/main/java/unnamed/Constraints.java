package unnamed;

import androidx.compose.ui.layout.Measurable;

/** Compose's Measurable under the name LayoutNode2 extends (not ui.unit.Constraints). */
public interface Constraints extends Measurable {
}
