package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The column scope that ShapeCatalog hands its frame's content. */
public final class Modifier2 {
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
