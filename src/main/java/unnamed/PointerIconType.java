package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

/** Compose's PointerIcon under the name AndroidPointerIcon implements. */
public interface PointerIconType extends PointerIcon {
}
