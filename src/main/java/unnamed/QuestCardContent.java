/*
 * Composes a quest card's column contents from values fixed at construction: a name chosen by the
 * quest's ordinal, a progress bar, then a hand-built row node holding the count text and the claim
 * button. The claim action is a StateTask remembered in the composition and rebuilt only when the
 * view model or the quest ordinal changes. Colours and the button's enabled state follow completed
 * and claimed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One daily quest's card: its name and progress bar, then a row with the progress count and the
 * claim button, enabled once the quest is done and not yet claimed.
 */
public final class QuestCardContent implements TriFunction {
    public final int done;
    public final int target;
    public final boolean completed;
    public final boolean claimed;
    public final StepsViewModel viewModel;
    public final QuestKind quest;

    public QuestCardContent(int done, int target, boolean completed, boolean claimed, StepsViewModel viewModel, QuestKind quest) {
        this.done = done;
        this.target = target;
        this.completed = completed;
        this.claimed = claimed;
        this.viewModel = viewModel;
        this.quest = quest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // Throws NullPointerException at once if the column scope is null.
        scope.getClass();
        // Skips the body when the flags show no change and the composer allows skipping.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            String name;
            // The walk and pat quests name their target.
            switch (quest.ordinal()) {
                case 0:
                case 1:
                case 2:
                    name = StringResources.stringFormat(R.string.quest_walk, new Object[]{UiUtils.formatCount(target)}, composer);
                    break;
                case 3:
                    name = StringResources.string(R.string.quest_feed, composer);
                    break;
                case 4:
                case 5:
                    // Unlike the walk names, the pat target is passed as a raw number, not through
                    // formatCount.
                    name = StringResources.stringFormat(R.string.quest_pet, new Object[]{target}, composer);
                    break;
                // Ordinals past 5 all use the goal name.
                default:
                    name = StringResources.string(R.string.quest_goal, composer);
                    break;
            }
            ComposeLayouts.text(name, null, claimed ? -30204950214606848L : -3108370911330304L, StringResources.sp(14), null, null, false, 0, composer, 0, 242);
            // A target of 0 is done at once and shows a full bar.
            UiUtils.spacer(target > 0 ? Math.min(1.0F, done / (float) target) : 1.0F, completed ? -24786909100244992L : -39424127580241920L, 16, 0, composer, 0, 8);
            // The row is emitted by hand: start a reusable node, create it on first insert or
            // reuse it otherwise, then set the measure policy, locals, key hash and modifier
            // before its children; endNode below closes it.
            MeasurePolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.startArrangement, ComposeKeys.ROW_ALIGNMENT, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiUtils.rememberModifier(composer, ComposeLayouts.fillWidth);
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
            // The weight of 1 makes the count text take all spare width, which pushes the button
            // to the row's end.
            ComposeLayouts.text(StringResources.stringFormat(2131427749, new Object[]{UiUtils.formatCount(done), UiUtils.formatCount(target)}, composer), new LayoutWeightElement(1.0F, true),
                    -30204950214606848L, StringResources.sp(12), null, null, false, 0, composer, 0, 240);
            // The claim task is rebuilt when the view model or the quest changes.
            boolean changed = composer.changedInstance(viewModel) | composer.changed(quest.ordinal());
            Object task = composer.rememberedValue();
            if (changed || task == Composer.Companion.getEmpty()) {
                task = new StateTask(viewModel, quest, (byte) 24);
                composer.updateRememberedValue(task);
            }
            // Only a completed, unclaimed quest enables the button; the same flag picks its
            // colour.
            boolean claimable = completed && !claimed;
            // Before the quest is claimed, the label shows its points, so 50 points read "+50".
            String label = claimed ? StringResources.string(2131427397, composer) : "+" + quest.points;
            ComposeLayouts.button(label, (Function0) task, null, claimable ? -55572581842944L : -57636025865863168L, -68382927393652736L, claimable, null, StringResources.sp(12), null, null,
                    ButtonKind.CONFIRM, composer, 0, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
