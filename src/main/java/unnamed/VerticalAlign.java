package unnamed;

import androidx.compose.ui.Alignment;

/** A vertical alignment under the name ShapeCatalog gives it. */
public interface VerticalAlign extends Alignment.Vertical {
}
