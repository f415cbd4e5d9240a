package unnamed;

import androidx.compose.runtime.State;

/** Compose's State under its short name. */
public interface wu0 extends State {
}
