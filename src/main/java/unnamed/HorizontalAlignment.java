package unnamed;

import androidx.compose.ui.Alignment;

/** A horizontal alignment under the name the goal card gives it. */
public interface HorizontalAlignment extends Alignment.Horizontal {
}
