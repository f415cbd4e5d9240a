package unnamed;

import androidx.compose.ui.Alignment;

/** A vertical alignment under its short name. */
public interface f9 extends Alignment.Vertical {
}
