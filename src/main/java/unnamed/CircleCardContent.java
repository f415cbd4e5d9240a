/*
 * Walks ItemShape's entries in declaration order in steps of five. For each step it emits one Row
 * node, with a 40-dp item inside it for each entry. Each row is opened, configured and closed with
 * endNode before the next begins.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.enums.EnumEntries;

/**
 * The souvenir collection: every ItemShape, five a row, in colour once found and flat before.
 */
public final class CircleCardContent implements TriFunction {
    public final SaveData save;

    public CircleCardContent(SaveData save, byte kind) {
        this.save = save;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // Throws on a null scope.
        scope.getClass();
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            EnumEntries items = ItemShape.getEntries();
            // Twelve items give rows 0 to 4, 5 to 9 and 10 to 11; Math.min ends the last row at
            // the end of the list.
            for (int start = 0; start < items.size(); start += 5) {
                // Ten dp separate the items within a row.
                MeasurePolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.spacedBy(10.0F), ComposeKeys.ROW_ALIGNMENT, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = UiUtils.rememberModifier(composer, Modifier.Companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
                ComposeSlots.set(ComposeKeys.setLocalMap, composer, locals);
                MiscUtils.applyAndFinish(keyHash, composer, ComposeKeys.setCompositeKeyHash, composer);
                ComposeSlots.set(ComposeKeys.setModifier, composer, materialized);
                for (int i = start; i < Math.min(start + 5, items.size()); i++) {
                    ItemShape item = (ItemShape) items.get(i);
                    // An item counts as found when unlockedRewards contains it; that flag is all
                    // showItemShape learns from the save.
                    ShapeCatalog.showItemShape(item, save.unlockedRewards.contains(item), ComposeLayouts.size(40.0F), composer, 0);
                }
                composer.endNode();
            }
        } else {
            // When nothing changed and the composer may skip, the rows emitted before are kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
