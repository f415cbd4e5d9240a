/*
 * Emits the body of a settings column, called as a three-argument function with a ColumnScope, a
 * Composer and change flags, and returns Unit. When the composer must run, it emits in order: a
 * labeled header list, a clickable row that calls navigator, and a surface holding a
 * DebugPanelLambda. Next come a clickable row showing uiState.goal, a header, a banner and another
 * surface. A debug panel follows only in debuggable builds, then a footer text built from title;
 * otherwise the group is skipped. The rows and the inner column are emitted node by node, so every
 * startReusableNode needs its endNode, with the setters run between them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements TriFunction {
    public final String title;
    public final SettingsStore settings;
    public final Context context;
    public final StepUiState uiState;
    public final StepsViewModel actions;
    public final Evaluable navigator;

    public SettingsScreenContent(Evaluable navigator, StepUiState stepState, StepsViewModel sm, String title, SettingsStore st, Context ctx) {
        this.navigator = navigator;
        this.uiState = stepState;
        this.actions = sm;
        this.title = title;
        this.settings = st;
        this.context = ctx;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composerImpl = (Composer) composer;
        int i = (Integer) changed;
        // getClass throws NullPointerException for a null scope.
        scope.getClass();
        // With changed = 16, 16 & 17 is 16, so parametersChanged is false and the composer may
        // skip; changed = 0 or 17 passes true.
        if (composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            ShapeCatalog.showLabeledList(0,
                    -30204950214606848L,
                    composerImpl,
                    ResourceUtils.stringResource(2131427717, composerImpl),
                    UiAssets.headerEntries);
            ModifierCompanion fontFamily = ComposeLayouts.baseModifier;
            Modifier rowModifier = ComposeLayouts.styledBackground(fontFamily, -60457269623521280L, -56643866945650688L, false, 0.0f, 28);

            ClickOptions clickOptions = new ClickOptions(0);
            // A click on this row calls navigator.
            rowModifier = Clickables.clickable(rowModifier, false, clickOptions, this.navigator, 11);
            rowModifier = Paddings.padding(rowModifier, 14.0f);

            VerticalAlignment verticalAlignment = ComposeKeys.centerVertically;
            HorizontalArrangement arrangement = ComposeLayouts.startArrangement;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composerImpl, 48);

            // The key hash and local map are read before the node starts, for the setters below.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = UiUtils.materializeModifier(composerImpl, rowModifier);

            composerImpl.startReusableNode();

            // On first composition a new layout node is created; later passes reuse the existing
            // node at this position.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            // Measure policy, local map, key hash and modifier are set on the current node in this
            // order.
            NodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
            ComposeSlots.set(setPolicy, composerImpl, rowPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposeSlots.set(setLocalMap, composerImpl, localMap);

            NodeSetter setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposeSlots.set(setKeyHash, composerImpl, Integer.valueOf(keyHash));

            ComposeSlots.updateCompositeKey(composerImpl);

            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposeSlots.set(setModifier, composerImpl, materialized);

            ComposeLayouts.drawableImage(2131099693, 18, ComposeLayouts.size(40.0f), null, composerImpl, 432, 8);
            Spacers.spacer(composerImpl, ComposeLayouts.width(12.0f));

            // The inner column takes the width left between the image and the trailing icon.
            Modifier columnModifier = WeightModifiers.fillWeight();
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ComposeLayouts.topArrangement, ComposeKeys.startAlignment, composerImpl, 0);

            keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            localMap = composerImpl.getCurrentCompositionLocalMap();
            materialized = UiUtils.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSlots.set(setPolicy, composerImpl, columnPolicy);
            ComposeSlots.set(setLocalMap, composerImpl, localMap);

            MiscUtils.setCompositeKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);

            ComposeSlots.set(setModifier, composerImpl, materialized);

            ComposeLayouts.text(ResourceUtils.stringResource(2131427438, composerImpl), null, -3108370911330304L, ResourceUtils.sp(16), null, null, false, 0, composerImpl, 3072, 242);

            ComposeLayouts.text(ResourceUtils.stringResource(2131427439, composerImpl), null, -30204950214606848L, ResourceUtils.sp(12), TextWeight.SUBTLE, null, false, 0, composerImpl, 27648, 226);

            // Closes the inner column; the endNode further down closes the first row.
            composerImpl.endNode();

            ComposeLayouts.icon(UiAssets.leadingIcon, MiscUtils.singletonIdMap(-56643866945650688L, 'X'), ComposeLayouts.size(22.0f), composerImpl, 384);
            Spacers.spacer(composerImpl, ComposeLayouts.width(6.0f));

            // A › chevron drawn as text at the end of the row.
            ComposeLayouts.text("\u203a", null, -30204950214606848L, ResourceUtils.sp(20), null, null, false, 0, composerImpl, 3078, 242);

            composerImpl.endNode();

            // The surface's content is a composableLambda keyed 401488098 over a DebugPanelLambda
            // of kind 3.
            ComposeLayouts.surface(fontFamily, -64708269339312128L, ComposeUtils.composableLambda(401488098, new DebugPanelLambda(uiState, actions, (byte) 3), composerImpl), composerImpl, 390);

            columnModifier = ComposeLayouts.styledBackground(fontFamily, -64708269339312128L, 0L, false, 0.0f, 30);

            arrangement = ComposeLayouts.startArrangement;

            clickOptions = new ClickOptions(0);
            // rememberedValue reads the next remembered slot in order, so the click callback and
            // the debuggable flag below must stay in this order. The callback is made once,
            // holding the settings of the first composition, and is then reused.
            Object onClick = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onClick == empty) {
                onClick = new SettingsCallback(settings, (byte) 12);
                composerImpl.updateRememberedValue(onClick);
            }
            // Clicking the second row runs the remembered SettingsCallback.
            Modifier clickableModifier = Clickables.clickable(columnModifier, false, clickOptions, (Evaluable) onClick, 11);

            verticalAlignment = ComposeKeys.centerVertically;

            clickableModifier = Paddings.padding(clickableModifier, 14.0f);

            RowMeasurePolicy secondRowPolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composerImpl, 48);

            keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            localMap = composerImpl.getCurrentCompositionLocalMap();
            columnModifier = UiUtils.materializeModifier(composerImpl, clickableModifier);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposeSlots.set(setPolicy, composerImpl, secondRowPolicy);
            ComposeSlots.set(setLocalMap, composerImpl, localMap);
            MiscUtils.setCompositeKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlots.set(setModifier, composerImpl, columnModifier);

            ComposeLayouts.icon(UiAssets.targetIcon, MiscUtils.singletonIdMap(-56643866945650688L, 'X'), ComposeLayouts.size(18.0f), composerImpl, 384);
            Spacers.spacer(composerImpl, ComposeLayouts.width(10.0f));

            ComposeLayouts.text(ResourceUtils.stringResource(2131427571, composerImpl), WeightModifiers.fillWeight(), -3108370911330304L, ResourceUtils.sp(15), null, null, false, 0, composerImpl, 3072, 240);

            // The goal from uiState is formatted by formatCount and shown at the end of the row.
            ComposeLayouts.text(UiUtils.formatCount(uiState.goal), null, -55572581842944L, ResourceUtils.sp(15), null, null, false, 0, composerImpl, 3072, 242);
            Spacers.spacer(composerImpl, ComposeLayouts.width(6.0f));
            ComposeLayouts.icon(UiAssets.trailingIcon, MiscUtils.singletonIdMap(-30204950214606848L, 'X'), ComposeLayouts.size(14.0f), composerImpl, 384);

            // Closes the second row before the header and banner, which sit directly in the
            // column.
            composerImpl.endNode();
            ShapeCatalog.showHeader(uiState, actions, composerImpl, 72);
            ShapeCatalog.showBanner(0, composerImpl);
            ComposeLayouts.surface(fontFamily, -64708269339312128L, ComposeLayouts.defaultContent, composerImpl, 390);

            // Remembered once: whether the app is debuggable.
            Object debuggable = composerImpl.rememberedValue();
            if (debuggable == empty) {
                // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE.
                debuggable = Boolean.valueOf((context.getApplicationInfo().flags & 2) != 0);
                composerImpl.updateRememberedValue(debuggable);
            }

            // Each branch opens a replace group with its own key, and one endReplaceGroup closes
            // either. Toggling the flag therefore swaps out the panel's slots rather than
            // misreading them.
            if ((Boolean) debuggable) {
                composerImpl.startReplaceGroup(733651407);
                ShapeCatalog.showDebugPanel(uiState, actions, composerImpl, 72);
            } else {
                composerImpl.startReplaceGroup(1268376359);
            }
            composerImpl.endReplaceGroup();

            // The footer string is formatted with title as its one argument.
            ComposeLayouts.text(ResourceUtils.formattedStringResource(2131427747, new Object[]{title}, composerImpl), fontFamily, -47731423259394048L, ResourceUtils.sp(12), TextWeight.SUBTLE, TextAligns.of(3), false, 0, composerImpl, 1600560, 128);

            Spacers.spacer(composerImpl, ComposeLayouts.height(ModifierRoot.INSTANCE, 4.0f));
        } else {
            // When the group is skipped, the content emitted earlier stays as it is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
