package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** kotlin's Function3 as the card content that DispatchFunction2's surface branch takes. */
public interface IconFrame extends Function3<ColumnScope, Composer, Integer, Unit> {
}
