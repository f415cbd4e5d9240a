package unnamed;

import androidx.compose.ui.Alignment;

/** A vertical alignment under the name the screens give it. */
public interface VerticalAlignment extends Alignment.Vertical {
}
