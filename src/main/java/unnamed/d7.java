package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** A horizontal arrangement under its short name. */
public interface d7 extends Arrangement.Horizontal {
}
