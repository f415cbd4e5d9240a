/*
 * Static forwarders into LaunchedEffect, rememberLauncherForActivityResult and rememberSaveable.
 * Each takes the caller's Composer and passes 0 as the trailing changed-bits argument of a
 * composable call. With 0, no argument is marked as known unchanged, so the runtime compares the
 * keys itself.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable library calls with the caller's Composer, which Kotlin code cannot pass itself. */
final class ComposeCalls {
    /**
     * Private constructor: the class is only a holder of static calls.
     */
    private ComposeCalls() {}

    /**
     * The effect's coroutine is cancelled and block is launched again whenever key differs from
     * its value in the previous composition.
     */
    static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * Two-key form: a change in either key1 or key2 restarts the effect.
     */
    static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncher(ActivityResultContract<I, O> contract, Function1<? super O, Unit> onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /**
     * inputs act as keys that reset the saved value when they change; init runs only when there is
     * nothing to restore or remember.
     */
    static <T> T rememberSaveable(Object[] inputs, Function0<? extends T> init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }
}
