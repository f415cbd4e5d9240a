/*
 * Each call to invoke passes the new emotion, with the stored variant, resources and label state,
 * to UiUtils.updateLabel, the same call LabelEffect makes, and returns Unit.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The pet's reaction callback (kind 2): each new emotion picks a new speech line. */
public final class LabelUpdater implements Callback1 {
    public final Variant variant;
    public final Resources resources;
    public final MutableState label;

    public LabelUpdater(Variant variant, Resources resources, MutableState label, byte kind) {
        this.variant = variant;
        this.resources = resources;
        this.label = label;
    }

    @Override
    public final Object invoke(Object emotion) {
        // The argument must be an Emotion, or the cast throws.
        UiUtils.updateLabel(variant, resources, label, (Emotion) emotion);
        return Unit.INSTANCE;
    }
}
