package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Holds the values one render of this screen needs. c() draws a column with a title, the limit, a
 * confirm button and a status line. It then draws a stats row with a progress bar and a balance
 * row with a dismiss button.
 */
public final class CacheStatsScreen implements iu {
    public final boolean isPaused;
    public final int count;
    public final ProgressStats stats;
    public final long limitBytes;
    public final st onConfirm;
    public final Balance summary;
    public final st onDismiss;

    public CacheStatsScreen(boolean isPaused, int count, ProgressStats stats, long limitBytes, st onConfirm, Balance summary, st onDismiss) {
        this.isPaused = isPaused;
        this.count = count;
        this.stats = stats;
        this.limitBytes = limitBytes;
        this.onConfirm = onConfirm;
        this.summary = summary;
        this.onDismiss = onDismiss;
    }

    /** As the stats card builds it: the callbacks as Function0 and the coin figures from the save data. */
    public CacheStatsScreen(boolean isPaused, int count, ProgressStats stats, long limitBytes, Function0 onConfirm, SaveData summary, Function0 onDismiss) {
        this(isPaused, count, stats, limitBytes, onConfirm::invoke, new Balance(summary), onDismiss::invoke);
    }

    @Override
    public final Object c(Object modifier, Object composer, Object changed) {
        ColumnScope modifier1 = (ColumnScope) modifier;
        Composer composer1 = (Composer) composer;
        int changedBits = ((Integer) changed).intValue();
        // Throws if the modifier is null, before anything is emitted.
        modifier1.getClass();
        // When this check fails, nothing is drawn and S() is called instead.
        if (composer1.shouldExecute((changedBits & 17) != 16, changedBits & 1)) {
            l00.i(yr0.f(2131427454, composer1), null, -30204950214606848L, yr0.a(13), null, null, false, 0, composer1, 3072, 242);
            f9 textStyle = yv.q;
            d7 fontFamily = l00.g;
            eo0 rowPolicy = do0.a(fontFamily, textStyle, composer1, 48);
            int hashCode = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap density = composer1.getCurrentCompositionLocalMap();
            z80 palette = z80.a;
            c90 padding = n91.a0(composer1, palette);
            gf.c.getClass();
            // Each node here and below follows the same order: Y(), then k() or i0() depending on
            // S, then the measure-policy, density, hash and modifier setters. A matching q(true)
            // later closes the node.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            vd setMeasurePolicy = yv.B;
            js0.e(setMeasurePolicy, composer1, rowPolicy);
            vd setDensity = yv.A;
            js0.e(setDensity, composer1, density);
            Integer integer = hashCode;
            vd setHash = yv.C;
            js0.e(setHash, composer1, integer);
            js0.d(composer1);
            vd setModifier = yv.z;
            js0.e(setModifier, composer1, padding);
            long limitBytes = this.limitBytes;
            String limitText;
            c90 textModifier;
            long textSize;
            ys weight;
            long colorValue;
            // A positive limit is shown formatted, large and in weight h. Zero or negative falls
            // back to a fixed string at size 13 in weight g.
            if (limitBytes > 0L) {
                // Every W(key) is closed by q(false). Each branch keeps its own key so the groups
                // stay balanced.
                composer1.startReplaceGroup(-1634516662);
                composer1.endReplaceGroup();
                limitText = n91.N(limitBytes);
            } else {
                composer1.startReplaceGroup(-1634516002);
                limitText = yr0.f(2131427453, composer1);
                composer1.endReplaceGroup();
            }
            textModifier = fo0.a();
            if (limitBytes > 0L) {
                textSize = yr0.a(30);
                weight = ys.h;
                colorValue = -24786909100244992L;
            } else {
                textSize = yr0.a(13);
                weight = ys.g;
                colorValue = -30204950214606848L;
            }
            l00.i(limitText, textModifier, colorValue, textSize, weight, null, false, 0, composer1, 0, 224);
            String confirmText = yr0.f(2131427452, composer1);
            boolean paused = this.isPaused;
            // The confirm button's flag is true only for a positive limit while not paused.
            boolean showRemaining = limitBytes > 0L && !paused;
            long buttonAccent = -56093355217518592L;
            long iconTint = -68382927393652736L;
            l00.e(confirmText, onConfirm, null, buttonAccent, iconTint, showRemaining, null, 0L, PixelIcons.confirmIcon, null, ClickFeedback.CONFIRM, composer1, 0, 6, 708);
            // Closes the column opened at Y() above.
            composer1.endNode();
            // The paused message wins over the count line.
            if (paused) {
                composer1.startReplaceGroup(1541506370);
                l00.i(yr0.f(2131427450, composer1), null, -4647261988454400L, yr0.a(12), ys.g, null, false, 0, composer1, 27648, 226);
                composer1.endReplaceGroup();
            } else {
                int count = this.count;
                if (count > 0) {
                    composer1.startReplaceGroup(1541510602);
                    l00.i(yr0.g(2131427451, new Object[]{Integer.valueOf(count)}, composer1), null, -55572581842944L, yr0.a(12), ys.g, null, false, 0, composer1, 27648, 226);
                    composer1.endReplaceGroup();
                } else {
                    // A count of zero or less draws nothing, but still opens and closes its own
                    // group.
                    composer1.startReplaceGroup(542307882);
                    composer1.endReplaceGroup();
                }
            }
            aq0.a(composer1, l00.z(palette, 14.0F));
            eo0 rowPolicy2 = do0.a(fontFamily, textStyle, composer1, 48);
            int hashCode1 = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap density1 = composer1.getCurrentCompositionLocalMap();
            c90 padding1 = n91.a0(composer1, palette);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            js0.e(setMeasurePolicy, composer1, rowPolicy2);
            js0.e(setDensity, composer1, density1);
            vf0.m(hashCode1, composer1, setHash, composer1);
            js0.e(setModifier, composer1, padding1);
            ProgressStats stats = this.stats;
            int total = stats.count;
            long done = stats.done;
            long max = stats.max;
            Object[] args = {Integer.valueOf(total)};
            l00.i(yr0.g(2131427490, args, composer1), null, -55572581842944L, yr0.a(20), null, null, false, 0, composer1, 3072, 242);
            aq0.a(composer1, l00.b0(10.0F));
            c90 textModifier2 = fo0.a();
            o80 o3 = q9.c(yv.g);
            int hashCode2 = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap density2 = composer1.getCurrentCompositionLocalMap();
            c90 padding2 = n91.a0(composer1, textModifier2);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            js0.e(setMeasurePolicy, composer1, o3);
            js0.e(setDensity, composer1, density2);
            vf0.m(hashCode2, composer1, setHash, composer1);
            js0.e(setModifier, composer1, padding2);
            float ratio;
            // A zero max counts as full, which avoids dividing by zero. Otherwise, for example,
            // done 512 of max 2048 gives 0.25.
            if (max == 0L) {
                ratio = 1.0F;
            } else {
                ratio = (float) done / max;
            }
            n91.m(ratio, -39424127580241920L, 16, 0, composer1, 384, 8);
            // Two closes: the box node first, then the row around it.
            composer1.endNode();
            composer1.endNode();
            String countLabel;
            // The label follows the same zero-max rule as the bar.
            if (max == 0L) {
                composer1.startReplaceGroup(1541529626);
                countLabel = yr0.f(2131427491, composer1);
            } else {
                composer1.startReplaceGroup(1541530936);
                Object[] args1 = {n91.N(done), n91.N(max)};
                countLabel = yr0.g(2131427749, args1, composer1);
            }
            composer1.endReplaceGroup();
            l00.i(countLabel, r3.z(4.0F, 13, l00.p), -30204950214606848L, yr0.a(12), ys.g, new c01(6), false, 0, composer1, 27696, 192);
            aq0.a(composer1, l00.z(palette, 12.0F));
            eo0 rowPolicy3 = do0.a(fontFamily, textStyle, composer1, 48);
            int hashCode3 = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap density3 = composer1.getCurrentCompositionLocalMap();
            c90 padding3 = n91.a0(composer1, palette);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            js0.e(setMeasurePolicy, composer1, rowPolicy3);
            js0.e(setDensity, composer1, density3);
            vf0.m(hashCode3, composer1, setHash, composer1);
            js0.e(setModifier, composer1, padding3);
            l00.h(PixelIcons.pointsIcon, vf0.l(-55572581842944L, 'X'), l00.T(20.0F), composer1, 384);
            aq0.a(composer1, l00.b0(8.0F));
            Balance summary = this.summary;
            // For example, rawAmount 1230, credit 50 and debit 20 give 123 + 50 - 20 = 153 before
            // formatting.
            Object[] args2 = {n91.N((summary.rawAmount / 10) + summary.credit - summary.debit)};
            l00.i(yr0.g(2131427405, args2, composer1), fo0.a(), -55572581842944L, yr0.a(16), null, null, false, 0, composer1, 3072, 240);
            String dismissText = yr0.f(2131427375, composer1);
            long dismissSize = yr0.a(14);
            List footerItems = PixelIcons.dismissIcon;
            l00.e(dismissText, onDismiss, null, -4647261988454400L, -68382927393652736L, false, null, dismissSize, footerItems, null, null, composer1, 12582912, 0, 1636);
            // Closes the balance row.
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        return k31.a;
    }
}
