/*
 * Placement callback that positions the held Placeable when it is applied to a PlacementScope. It
 * places at the two stored offsets with zero z-index and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

/**
 * Places [target] at the stored offsets in the given placement scope.
 */
public final class ApplyOperation implements Scope {
    public final Placeable target;
    public final int startIndex;
    public final int endIndex;

    public ApplyOperation(Placeable placeable, int i, int i2) {
        target = placeable;
        startIndex = i;
        endIndex = i2;
    }

    @Override
    public final Object apply(Object obj) {
        PlacementScope placeRelativeWithLayer = (PlacementScope) obj;
        // startIndex is the x offset and endIndex the y offset; placeRelative mirrors x in
        // right-to-left layouts.
        placeRelativeWithLayer.placeRelative(target, startIndex, endIndex, 0.0f);
        return Unit.INSTANCE;
    }
}
