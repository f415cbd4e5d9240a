/*
 * Renders one of three Compose content blocks inside a column scope, picked by a kind byte. Kind 0
 * emits three layout nodes in turn: an image with two captions, a size-36 text with a size-16 text
 * beside it, and three tags. Kind 1 emits three paragraphs of text, and any other kind emits a
 * title followed by a numbered list built from eight string resources. Each branch first asks the
 * composer whether to run and skips the group otherwise. Each layout node gets its measure policy,
 * composition locals, key hash and modifier through ComposeSlots before its children are composed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind is final and the only field, so a given instance always renders the same branch.
 */
public final class KindedComposable implements TriFunction {
    public final byte kind;

    public KindedComposable(byte b) {
        this.kind = b;
    }

    /**
     * obj is the ColumnScope receiver, obj2 the Composer and obj3 the boxed change flags. The
     * casts throw ClassCastException on other types, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Modifier.Companion is the empty modifier, the base that the padding chains below start
        // from.
        Modifier palette = Modifier.Companion;
        byte b = this.kind;
        switch (b) {
            case 0:
                ColumnScope modifier2 = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException when the scope is null; the scope is not
                // read beyond this check.
                modifier2.getClass();
                // Mask 17 covers bits 0 and 4, and only a value of exactly 16 passes false. For
                // example, flags 16 give shouldExecute(false, 0) and 17 give shouldExecute(true, 1).
                // When it returns false, the whole body is skipped via skipToGroupEnd.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    EmptyHolder holder = DensityHolders.getHolderForKey(ComposeLayouts.DEFAULT_ARRANGEMENT, ComposeKeys.HEADER_ALIGNMENT, composer, 48);
                    // The composite key hash is folded to an int with Long.hashCode, which XORs
                    // its high and low 32 bits, and then boxed for the slot update.
                    Object valueOf = Integer.valueOf(Long.hashCode(composer.getCompositeKeyHashCode()));
                    CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = UiUtils.rememberModifier(composer, palette);
                    // Each layout block opens with startReusableNode, then calls createNode or useNode
                    // depending on inserting. It writes holder, density, hash and modifier through
                    // ComposeSlots and closes with endNode. The three blocks here are siblings, each
                    // closed before the next opens.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 kindedFunction = ComposeKeys.setMeasurePolicy;
                    ComposeSlots.update(kindedFunction, composer, holder);
                    ComposeSlots.update(ComposeKeys.APPLY_CONTEXT, composer, currentDensity);
                    ComposeSlots.update(ComposeKeys.APPLY_HASH, composer, valueOf);
                    // finishUpdate comes between the hash update and the modifier update, the same
                    // order the other two blocks keep.
                    ComposeSlots.finishUpdate(composer);
                    ComposeSlots.update(ComposeKeys.APPLY_MODIFIER, composer, rememberModifier);
                    // Children composed between the slot updates and endNode belong to this node:
                    // an image sized 30, a width-10 spacer and two captions at sizes 13 and 12.
                    ComposeLayouts.resourceImage(2131099693, 18, ComposeLayouts.sizeModifier(30.0f), null, composer, 432, 8);
                    Spacers.spacer(composer, ComposeLayouts.fixedWidth(10.0f));
                    ComposeLayouts.text("島民證", null, -30204950214606848L, StringResources.fontSize(13), null, null, false, 0, composer, 3078, 242);
                    Spacers.spacer(composer, new Spacing(1.0f));
                    ComposeLayouts.text("ISLE PASS No.0001", null, -39424127580241920L, StringResources.fontSize(12), null, null, false, 0, composer, 3078, 242);
                    composer.endNode();
                    // The second block is padded with padding(14, 13) on the empty modifier, and
                    // the third block with padding(10, 13).
                    Modifier topPadding = Palette2.padding(14.0f, 13, palette);
                    EmptyHolder holder2 = DensityHolders.getHolderForKey(ComposeLayouts.DEFAULT_ARRANGEMENT, ComposeKeys.NAME_ALIGNMENT, composer, 48);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentDensity2 = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifier2 = UiUtils.rememberModifier(composer, topPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.update(kindedFunction, composer, holder2);
                    ComposeSlots.update(ComposeKeys.APPLY_CONTEXT, composer, currentDensity2);
                    // applyAndFinish performs the same update followed by finishUpdate that the
                    // first block writes out by hand, but it takes the hash unboxed.
                    MiscUtils.applyAndFinish(hashCode2, composer, ComposeKeys.APPLY_HASH, composer);
                    ComposeSlots.update(ComposeKeys.APPLY_MODIFIER, composer, rememberModifier2);
                    ComposeLayouts.text("林海", null, -3108370911330304L, StringResources.fontSize(36), null, null, false, 0, composer, 3078, 242);
                    Spacers.spacer(composer, ComposeLayouts.fixedWidth(12.0f));
                    ComposeLayouts.text("LIN HAI", Palette2.padding(0.0f, 7, palette), -55572581842944L, StringResources.fontSize(16), null, null, false, 0, composer, 3126, 240);
                    composer.endNode();
                    Modifier tagsPadding = Palette2.padding(10.0f, 13, palette);
                    // The third block spaces its children 8 apart through spacedBy instead of
                    // using the default arrangement.
                    EmptyHolder holder3 = DensityHolders.getHolderForKey(ComposeLayouts.spacedBy(8.0f), ComposeKeys.ROW_ALIGNMENT, composer, 6);
                    Object valueOf3 = Integer.valueOf(Long.hashCode(composer.getCompositeKeyHashCode()));
                    CompositionLocalMap currentDensity3 = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifier3 = UiUtils.rememberModifier(composer, tagsPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.update(kindedFunction, composer, holder3);
                    ComposeSlots.update(ComposeKeys.APPLY_CONTEXT, composer, currentDensity3);
                    ComposeSlots.update(ComposeKeys.APPLY_HASH, composer, valueOf3);
                    ComposeSlots.finishUpdate(composer);
                    ComposeSlots.update(ComposeKeys.APPLY_MODIFIER, composer, rememberModifier3);
                    Texts.tag("主理人", -60133459154173952L, 0L, composer, 54, 4);
                    Texts.tag("系統架構總監", -41852914406260736L, 0L, composer, 54, 4);
                    // Unlike the two tags above it, the third tag passes a second non-zero color
                    // and different flag values.
                    Texts.tag("遊戲製作人", -65645680311402496L, -63566847420661760L, composer, 438, 0);
                    composer.endNode();
                } else {
                    // When the body is skipped, the composer jumps past this whole group and what
                    // it emitted earlier is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope modifier22 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifier22.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Kind 1 emits its three texts straight into the column with no wrapping node.
                    // The second and third texts carry padding(10, 13).
                    ComposeLayouts.text("生於屏東東港，黑鮪魚的故鄉；現居宜蘭。早在 DOS 時代就自己撰寫掃毒程式，之後一路寫遊戲、寫 App，從沒停過。", null, -3108370911330304L, StringResources.fontSize(13), TextWeight.EMPHASIZED, null, false, 0, composer2, 27654, 226);
                    ComposeLayouts.text("做過平面設計、出版實體書與電子書、跑過不動產代銷，也是專職操盤的交易人與持照街頭藝人。這些工作很多是同時進行的；現在把這些年學到的東西，一點一點蓋成網路上的島。", Palette2.padding(10.0f, 13, palette), -3108370911330304L, StringResources.fontSize(13), TextWeight.EMPHASIZED, null, false, 0, composer2, 27702, 224);
                    ComposeLayouts.text("先握手，再上島。\nHANDSHAKE FIRST. STAY A WHILE.", Palette2.padding(10.0f, 13, palette), -24786909100244992L, StringResources.fontSize(13), null, null, false, 0, composer2, 3126, 240);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Every kind other than 0 and 1, negative kinds included, ends up here.
            default:
                ColumnScope modifier23 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                modifier23.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // The title is a string resource read through the composer at size 16,
                    // followed by a spacer 8 high.
                    ComposeLayouts.text(StringResources.string(2131427572, composer3), null, -3108370911330304L, StringResources.fontSize(16), null, null, false, 0, composer3, 3072, 242);
                    Spacers.spacer(composer3, ComposeLayouts.fixedHeight(palette, 8.0f));
                    // These eight string resource ids are shown in list order. Changing the list
                    // changes both the number of rows and their numbering.
                    Iterator it = UiUtils.listOf(new Integer[]{2131427477, 2131427478, 2131427479, 2131427480, 2131427481, 2131427482, 2131427483, 2131427484}).iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // i becomes negative only after an int overflow past Integer.MAX_VALUE
                        // items. In that case throwOnIndexOverflow is called, and the throw null
                        // after it ends the branch.
                        if (i < 0) {
                            UiUtils.throwOnIndexOverflow();
                            throw null;
                        }
                        int intValue4 = ((Number) next).intValue();
                        Modifier rowPadding = Palette2.symmetricPadding(3.0f, 1, palette);
                        EmptyHolder holder4 = DensityHolders.getHolderForKey(ComposeLayouts.DEFAULT_ARRANGEMENT, ComposeKeys.ROW_ALIGNMENT, composer3, 0);
                        Object valueOf4 = Integer.valueOf(Long.hashCode(composer3.getCompositeKeyHashCode()));
                        CompositionLocalMap currentDensity4 = composer3.getCurrentCompositionLocalMap();
                        Modifier rememberModifier4 = UiUtils.rememberModifier(composer3, rowPadding);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer3.useNode();
                        }
                        Function2 kindedFunction2 = ComposeKeys.setMeasurePolicy;
                        ComposeSlots.update(kindedFunction2, composer3, holder4);
                        ComposeSlots.update(ComposeKeys.APPLY_CONTEXT, composer3, currentDensity4);
                        ComposeSlots.update(ComposeKeys.APPLY_HASH, composer3, valueOf4);
                        ComposeSlots.finishUpdate(composer3);
                        ComposeSlots.update(ComposeKeys.APPLY_MODIFIER, composer3, rememberModifier4);
                        // Each row shows a 22-wide label built from i2, followed by the resource
                        // text. For the first id, i is 0, i2 is 1 and the label reads "1.".
                        ComposeLayouts.text(i2 + ".", ComposeLayouts.fixedWidth(22.0f), -56643866945650688L, StringResources.fontSize(13), null, null, false, 0, composer3, 3120, 240);
                        ComposeLayouts.text(StringResources.string(intValue4, composer3), null, -30204950214606848L, StringResources.fontSize(13), TextWeight.EMPHASIZED, null, false, 0, composer3, 27648, 226);
                        composer3.endNode();
                        // i advances only after the row is closed, so the overflow check always
                        // sees the index of the item being shown.
                        i = i2;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
