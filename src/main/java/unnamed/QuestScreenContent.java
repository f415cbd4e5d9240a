/*
 * Draws one of two Compose column sections, chosen by kind, which each constructor fixes. Kind 0
 * shows the trip card, one card per build option with its lock reason, an invite button and a
 * circle card; kind 1 shows today's three quests, a bonus row with a claim-all button, and the
 * achievement list. Both read the same SaveData, StepUiState and view model. invoke receives the
 * column scope, the composer and the changed flags, and either emits its section or skips the
 * group.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ShapeCatalog.Pair;

public final class QuestScreenContent implements TriFunction {
    public final byte kind;
    public final StepUiState state;
    public final SaveData save;
    /**
     * Typed as Object because its meaning depends on kind; invoke casts it per kind, so a
     * mismatched object throws ClassCastException.
     */
    public final Object screenState;
    public final Object payload;
    public final StepsViewModel viewModel;

    /**
     * Sets up the kind 0 section; the variant becomes screenState and onInvite becomes payload for
     * the invite button.
     */
    public QuestScreenContent(SaveData save, Variant variant, Evaluable onInvite, StepUiState state, StepsViewModel viewModel) {
        this.kind = 0;
        this.save = save;
        this.screenState = variant;
        this.payload = onInvite;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * The three arguments must be a ColumnScope, a Composer and an Integer of changed bits; the
     * casts in each branch throw on any other type.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object screenState = this.screenState;
        SaveData save = this.save;
        StepUiState state = this.state;
        // The composer's marker for an unfilled remembered slot; each remember step below compares
        // against it to decide when to build its callback.
        Object empty = Composer.Companion.getEmpty();
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0: {
                Trip trip = save.activeTrip;
                Variant variant = (Variant) screenState;
                Evaluable onInvite = (Evaluable) payload;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // Throws NullPointerException when the scope is null.
                scope.getClass();
                // When the masked bits equal 16 the first argument is false and the composer may
                // skip to skipToGroupEnd; for example flags 18 give 18 & 0x11 = 16, while flags 0
                // give 0 and the content runs.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    ShapeCatalog.sectionHeader(0, -39424127580241920L, composer, StringRes.get(2131427740, composer), IconPaths.trips);
                    ComposeLayouts.label(StringRes.get(2131427736, composer), null, -30204950214606848L, StringRes.sp(12), TextStyles.muted, null, false, 0, composer,
                            27648, 226);
                    StepsViewModel stepsViewModel = this.viewModel;
                    // Null and non-null trip get different group keys so composition keeps their
                    // slots apart when a trip starts or ends; the single endReplaceGroup after the
                    // if closes whichever group opened.
                    if (trip == null) {
                        composer.startReplaceGroup(1303364754);
                    } else {
                        composer.startReplaceGroup(1303364755);
                        // The finishTrip callback is rebuilt only when the view model changes or
                        // the slot is still empty, so later recompositions hand tripCard the same
                        // instance.
                        boolean changed = composer.changed(stepsViewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new EffectRunnable(0, stepsViewModel, StepsViewModel.class, "finishTrip", "finishTrip()V", 0, (byte) 8);
                            composer.updateRememberedValue(remembered);
                        }
                        UiUtils.tripCard(state, (Evaluable) (ObservableState) remembered, composer, 8);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1343425370);
                    // One pass per BuildOption entry, each drawn as a card whose colour and
                    // content depend on its lock reason.
                    EnumEntryList builds = new EnumEntryList(BuildOption.getEntries());
                    builds.getClass();
                    EntryIterator buildIterator = new EntryIterator(builds, (byte) 0);
                    while (buildIterator.hasNext()) {
                        BuildOption build = (BuildOption) buildIterator.next();
                        // A non-null reason means the build is locked.
                        String lockReason;
                        // Checks run in order and the first match wins: a variant below the
                        // build's own variant, then a missing pier for a build that needs one,
                        // then any active trip. For example a build needing the pier, with a high
                        // enough variant, no pier and a trip under way, shows the pier message,
                        // not the trip one.
                        if (variant.ordinal() < build.variant.ordinal()) {
                            composer.startReplaceGroup(-1343423781);
                            lockReason = StringRes.format(2131427738, new Object[]{UiUtils.labelForBuild(build.variant, composer)}, composer);
                            composer.endReplaceGroup();
                        } else if (build.needsPier && !save.landmarks.contains(Landmark.PIER)) {
                            composer.startReplaceGroup(-1343419773);
                            lockReason = StringRes.get(2131427737, composer);
                            composer.endReplaceGroup();
                        } else if (trip != null) {
                            composer.startReplaceGroup(-1343417122);
                            lockReason = StringRes.get(2131427732, composer);
                            composer.endReplaceGroup();
                        } else {
                            // Even the unlocked case opens and closes its own group, so each
                            // branch keeps a distinct key.
                            composer.startReplaceGroup(1303799777);
                            composer.endReplaceGroup();
                            lockReason = null;
                        }
                        // A null reason picks the first colour; the reason, build, save and view
                        // model go into the card's content lambda.
                        ComposeLayouts.card(ComposeLayouts.fullWidth, lockReason == null ? -60457269623521280L : -64708269339312128L,
                                ComposableLambdas.create(1296372855, new BuildCardContent(lockReason, build, save, stepsViewModel), composer), composer, 390);
                    }
                    composer.endReplaceGroup();
                    String inviteTitle = StringRes.get(2131427381, composer);
                    LayoutModifier fullWidth = ComposeLayouts.fullWidth;
                    ComposeLayouts.button(inviteTitle, onInvite, fullWidth, -4647261988454400L, -68382927393652736L, false, null, 0L, IconPaths.invite, null, null,
                            composer, 384, 0, 1760);
                    // The formatted note takes two numbers: the friend count and the count from
                    // Souvenir.ALL.
                    ComposeLayouts.note(StringRes.format(2131427406, new Object[]{save.friends.size(), Souvenir.ALL.count()}, composer), null, 0L, composer, 0, 6);
                    ComposeLayouts.card(fullWidth, -64708269339312128L, ComposableLambdas.create(1588239829, new CircleCardContent(save, (byte) 0), composer), composer, 390);
                    Spacer.add(composer, ComposeLayouts.heightOf(baseModifier, 4.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NodeSetter setModifier = ComposeKeys.setModifier;
                NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
                NodeSetter setLocals = ComposeKeys.setLocals;
                NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                // In this branch screenState is today's DailyProgress, and payload is the Map
                // handed to the achievement comparator and to isAchieved.
                DailyProgress questDay = (DailyProgress) screenState;
                Map map = (Map) payload;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // Passed with the colour to every tint call in this branch.
                Character character = 'X';
                HorizontalArrangement startArrangement = ComposeLayouts.startArrangement;
                VerticalAlignment centerVertically = ComposeKeys.centerVertically;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    ShapeCatalog.sectionHeader(0, -4647261988454400L, composer, StringRes.get(2131427622, composer), IconPaths.quests);
                    ComposeLayouts.label(StringRes.get(2131427621, composer), null, -30204950214606848L, StringRes.sp(12), TextStyles.muted, null, false, 0, composer,
                            27648, 226);
                    composer.startReplaceGroup(126415288);
                    QuestKind[] quests = new QuestKind[3];
                    LocalDate localDate = state.date;
                    int goal = state.goal;
                    // The day number picks today's walking and pet quests.
                    int abs = Math.abs((int) localDate.toEpochDay());
                    // abs % 3 picks the walking quest and abs / 3 % 3 the pet quest, so the pair
                    // repeats every nine days. For example epoch day 19000 gives 19000 % 3 = 1,
                    // WALK_5K, and 6333 % 3 = 0, FEED; the third quest is always GOAL.
                    quests[0] = (QuestKind) UiUtils.listOf(new QuestKind[]{QuestKind.WALK_3K, QuestKind.WALK_5K, QuestKind.WALK_8K}).get(abs % 3);
                    quests[1] = (QuestKind) UiUtils.listOf(new QuestKind[]{QuestKind.FEED, QuestKind.PET_3, QuestKind.PET_10}).get(abs / 3 % 3);
                    quests[2] = DailyQuest.GOAL;
                    Iterator it = UiUtils.listOf(quests).iterator();
                    StepsViewModel stepsViewModel = this.viewModel;
                    while (it.hasNext()) {
                        QuestKind quest = (QuestKind) it.next();
                        // QuestRules returns the pair (done, target); a quest counts as completed
                        // once done reaches target, while its claimed status comes from questDay,
                        // not from the progress.
                        Pair progress = QuestRules.progress(quest, save, localDate, state.today, goal);
                        int done = ((Number) progress.first).intValue();
                        int target = ((Number) progress.second).intValue();
                        boolean completed = done >= target;
                        boolean contains = questDay.claimed.contains(quest);
                        // Card colour follows claimed status alone; done, target, completed and
                        // claimed all go to the card content.
                        ComposeLayouts.card(ComposeLayouts.fullWidth, contains ? -57636025865863168L : -60457269623521280L,
                                ComposableLambdas.create(981309337, new QuestCardContent(done, target, completed, contains, stepsViewModel, quest), composer), composer,
                                390);
                    }
                    composer.endReplaceGroup();
                    // allDone drives the bonus row's surface colour, the claim button's colour and
                    // the flag passed to that button.
                    boolean allDone = QuestRules.allDailyDone(save, localDate);
                    Set claimed = save.claimedAchievements;
                    ModifierChain rowModifier = Padding.pad(ComposeLayouts.surface(ComposeLayouts.fullWidth, allDone ? -61518255394652160L : -64708269339312128L, 0L, false, 0.0F, 30),
                            14.0F);
                    // The row is emitted by hand: measure policy, key hash, locals and modifier
                    // are gathered before startNode, a node is created only while inserting and
                    // reused otherwise, then the four slots are set in turn. The matching endNode
                    // comes after the row's children, following the claim button.
                    RowPolicy rowPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    ModifierChain materialized = UiUtils.materializeModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeSlots.set(setLocals, composer, locals);
                    MiscUtils.setCompositeKey(keyHash, composer, setCompositeKeyHash, composer);
                    ComposeSlots.set(setModifier, composer, materialized);
                    // The milestone icon's tint switches on whether today's bonus is already
                    // claimed.
                    ComposeLayouts.icon(IconPaths.milestone, MiscUtils.tint(questDay.bonusClaimed ? -47731423259394048L : -55572581842944L, character), ComposeLayouts.sizeOf(24.0F),
                            composer, 384);
                    Spacer.add(composer, ComposeLayouts.widthOf(10.0F));
                    ComposeLayouts.label(StringRes.format(2131427359, new Object[]{50}, composer), new WeightModifier(1.0F), -3108370911330304L, StringRes.sp(13),
                            null, null, false, 0, composer, 3072, 240);
                    // The button text follows bonusClaimed while its colour follows allDone, so
                    // the two are chosen independently.
                    String claimLabel = StringRes.get(questDay.bonusClaimed ? 2131427397 : 2131427396, composer);
                    // The claimAllQuests callback is remembered like finishTrip: rebuilt only for
                    // a new view model or an empty slot.
                    boolean changed = composer.changed(stepsViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new EffectRunnable(0, stepsViewModel, StepsViewModel.class, "claimAllQuests", "claimAllQuests()V", 0, (byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    ObservableState claimAll = (ObservableState) remembered;
                    long claimColor = allDone ? -55572581842944L : -57636025865863168L;
                    long claimTextSize = StringRes.sp(13);
                    Evaluable onClaimAll = (Evaluable) claimAll;
                    ButtonKind confirm = ButtonKind.CONFIRM;
                    ComposeLayouts.button(claimLabel, onClaimAll, null, claimColor, -68382927393652736L, allDone, null, claimTextSize, null, null, confirm, composer, 12582912, 6,
                            836);
                    composer.endNode();
                    Spacer.add(composer, ComposeLayouts.heightOf(baseModifier, 4.0F));
                    EnumEntryList achievements = new EnumEntryList(Achievement.getEntries());
                    int claimedCount;
                    // An empty entry list skips the loop and shows zero.
                    if (achievements != null && achievements.isEmpty()) {
                        claimedCount = 0;
                    } else {
                        Iterator achievementIterator = achievements.iterator();
                        claimedCount = 0;
                        while (achievementIterator.hasNext()) {
                            // Counts achievements found in the claimed set. The count can turn
                            // negative only after passing Integer.MAX_VALUE; then countOverflow
                            // runs, and if it returns, throw null raises a NullPointerException.
                            if (claimed.contains((Achievement) achievementIterator.next()) && ++claimedCount < 0) {
                                UiUtils.countOverflow();
                                throw null;
                            }
                        }
                    }
                    // The note joins the title, two spaces, the claimed count, a separator and the
                    // total entry count, for example 3 claimed of 20 gives the title, then 3, the
                    // separator and 20.
                    ComposeLayouts.note(StringRes.get(2131427357, composer) + "  " + claimedCount + "\uff0f" + achievements.entryCount(), null, 0L, composer, 0, 6);
                    composer.startReplaceGroup(126504742);
                    // Entries are drawn in the order AchievementComparator gives, which it works
                    // out from save, the map and the state.
                    for (Achievement achievement : (List<Achievement>) DateUtils.sortedWith(achievements, new AchievementComparator(save, map, state))) {
                        boolean achieved;
                        // An achievement counts as achieved when it is already unlocked or
                        // QuestRules finds it met now; the unlocked check runs first, so
                        // isAchieved is skipped for unlocked entries.
                        if (!save.unlockedAchievements.contains(achievement) && !QuestRules.isAchieved(achievement, save, map, localDate, goal)) {
                            achieved = false;
                        } else {
                            achieved = true;
                        }
                        boolean contains = claimed.contains(achievement);
                        // Only an achieved but unclaimed entry gets the first surface colour;
                        // claimed or unreached entries share the second.
                        ModifierChain entryModifier = Padding.pad(ComposeLayouts.surface(ComposeLayouts.fullWidth, achieved && !contains ? -60457269623521280L : -64708269339312128L, 0L,
                                false, 0.0F, 26), 12.0F);
                        RowPolicy entryPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
                        int entryKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap entryLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain entryMaterialized = UiUtils.materializeModifier(composer, entryModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposeSlots.set(setMeasurePolicy, composer, entryPolicy);
                        ComposeSlots.set(setLocals, composer, entryLocals);
                        MiscUtils.setCompositeKey(entryKeyHash, composer, setCompositeKeyHash, composer);
                        ComposeSlots.set(setModifier, composer, entryMaterialized);
                        List medalIcon = IconPaths.medal;
                        long iconColor;
                        // The icon tint has three states, with claimed taking precedence over
                        // achieved.
                        if (contains) {
                            iconColor = -55572581842944L;
                        } else if (achieved) {
                            iconColor = -24786909100244992L;
                        } else {
                            iconColor = -47731423259394048L;
                        }
                        ComposeLayouts.icon(medalIcon, MiscUtils.tint(iconColor, character), ComposeLayouts.sizeOf(22.0F), composer, 384);
                        Spacer.add(composer, ComposeLayouts.widthOf(10.0F));
                        // A nested column of weight 1 holds the title and description; its node is
                        // emitted in the same order as the row, and its endNode follows the
                        // description label.
                        WeightModifier weight = new WeightModifier(1.0F);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(ComposeLayouts.topArrangement, ComposeKeys.startHorizontally, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain columnMaterialized = UiUtils.materializeModifier(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeSlots.set(setLocals, composer, columnLocals);
                        MiscUtils.setCompositeKey(columnKeyHash, composer, setCompositeKeyHash, composer);
                        ComposeSlots.set(setModifier, composer, columnMaterialized);
                        // resolveLabels is called twice, once for the title (first) and once for
                        // the description (second).
                        String title = (String) ShapeCatalog.resolveLabels(achievement, composer).first;
                        long titleColor = achieved ? -3108370911330304L : -30204950214606848L;
                        ComposeLayouts.label(title, null, titleColor, StringRes.sp(14), null, null, false, 0, composer, 3072, 242);
                        ComposeLayouts.label((String) ShapeCatalog.resolveLabels(achievement, composer).second, null, -30204950214606848L, StringRes.sp(12), TextStyles.muted, null, false, 0,
                                composer, 27648, 226);
                        composer.endNode();
                        Spacer.add(composer, ComposeLayouts.widthOf(8.0F));
                        // Claimed entries show a fixed label and the others a reward button, each
                        // in its own replace group so switching between them resets the slots.
                        if (contains) {
                            composer.startReplaceGroup(1089062900);
                            ComposeLayouts.label(StringRes.get(2131427397, composer), null, -47731423259394048L, StringRes.sp(12), null, null, false,
                                    0, composer, 3072, 242);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1089209933);
                            // The label is a plus sign followed by formatCount of the reward,
                            // truncated to int.
                            String rewardLabel = "+".concat(UiUtils.formatCount((int) achievement.reward));
                            long rewardColor = achieved ? -55572581842944L : -57636025865863168L;
                            long rewardTextSize = StringRes.sp(12);
                            List claimIcon = IconPaths.claim;
                            // The bitwise | runs both changed calls every time; each call reads a
                            // slot, and short-circuiting would skip one and shift the composer's
                            // slot reading.
                            boolean rewardChanged = composer.changed(stepsViewModel) | composer.changed(achievement.ordinal());
                            Object rememberedTask = composer.rememberedValue();
                            if (rewardChanged || rememberedTask == empty) {
                                // The claim task is keyed on both the view model and the
                                // achievement ordinal, so each row keeps a task for its own
                                // achievement.
                                rememberedTask = new StateTask(stepsViewModel, achievement, (byte) 22);
                                composer.updateRememberedValue(rememberedTask);
                            }
                            ComposeLayouts.button(rewardLabel, (Evaluable) rememberedTask, null, rewardColor, -68382927393652736L, achieved, null, rewardTextSize, claimIcon, null, confirm, composer,
                                    12582912, 6, 580);
                            composer.endReplaceGroup();
                        }
                        // Closes the row node opened for this achievement, after its icon, column,
                        // spacer and trailing label or button.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    Spacer.add(composer, ComposeLayouts.heightOf(baseModifier, 4.0F));
                    return unit;
                }
                // Reached only when the composer allows skipping; the run path returns earlier,
                // after the final spacer.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Sets up the kind 1 section: questDay becomes screenState and map becomes payload.
     */
    public QuestScreenContent(StepUiState state, SaveData save, DailyProgress questDay, Map map, StepsViewModel viewModel) {
        this.kind = 1;
        this.state = state;
        this.save = save;
        this.screenState = questDay;
        this.payload = map;
        this.viewModel = viewModel;
    }
}
