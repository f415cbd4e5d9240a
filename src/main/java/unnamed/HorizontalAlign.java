package unnamed;

import androidx.compose.ui.Alignment;

/** A horizontal alignment under the name the home tab gives it. */
public interface HorizontalAlign extends Alignment.Horizontal {
}
