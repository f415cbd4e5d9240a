package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker under its short name. */
public final class pf {
    public static final Object a = Composer.Companion.getEmpty();
}
