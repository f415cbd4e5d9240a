/*
 * A one-argument callback that runs on each tap on the pet and does three things in order: haptic
 * feedback through handler, petPet on the view model, then UiUtils.updateLabel, which writes the
 * reply line for this variant into the label state. The argument must be an Emotion. Any other
 * value fails the cast only after the haptic and the pat count have already happened.
 */
package unnamed;

import android.content.res.Resources;
import android.view.HapticFeedbackConstants;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the pet (kind 1), given the emotion the pet shows in reply: a haptic tick, the pat
 * counted toward today's pet quests, and a speech line for that emotion.
 */
public final class TapHandler implements Callback1 {
    public final StepsViewModel viewModel;
    public final Function1 handler;
    public final Variant variant;
    public final Resources resources;
    public final MutableState label;

    public TapHandler(StepsViewModel viewModel, Function1 handler, Variant variant, Resources resources, MutableState label, byte kind) {
        this.viewModel = viewModel;
        this.handler = handler;
        this.variant = variant;
        this.resources = resources;
        this.label = label;
    }

    @Override
    public final Object invoke(Object emotion) {
        handler.invoke(HapticFeedbackConstants.VIRTUAL_KEY);
        viewModel.petPet();
        UiUtils.updateLabel(variant, resources, label, (Emotion) emotion);
        return Unit.INSTANCE;
    }
}
