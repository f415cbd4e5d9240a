/*
 * Implementers supply five plainly named methods, and the default overrides below route
 * MeasureResult's members to them. getFreeHead supplies the width and getNodeCount the height, and
 * Compose reads both before it calls placeChildren, which reaches applyState.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MeasureResult under the names EmojiMetadataTrie gives its members: each member of the
 * real interface calls the one named here.
 */
public interface LayoutResult extends MeasureResult {
    void applyState();

    Map getMap();

    Scope getSnapshot();

    int getFreeHead();

    int getNodeCount();

    @Override
    default void placeChildren() {
        // Compose calls this in the placement pass, after the sizes below have been read.
        applyState();
    }

    @Override
    default Map<AlignmentLine, Integer> getAlignmentLines() {
        return getMap();
    }

    @Override
    default Function1 getRulers() {
        return getSnapshot();
    }

    @Override
    default int getWidth() {
        return getFreeHead();
    }

    @Override
    default int getHeight() {
        return getNodeCount();
    }

    /**
     * A layout modifier's measure, as ConstrainedMeasure writes it (Compose's LayoutModifierNode
     * names its measure in a form Java cannot declare).
     */
    interface MeasurePolicy {
        /**
         * The returned result's width, height and placement reach Compose through the default
         * methods above.
         */
        LayoutResult measure(ConstrainedMeasure.MeasureScope scope, ConstrainedMeasure.Constraints measurable, long constraints);
    }
}
