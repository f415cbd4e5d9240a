/*
 * Static forwarders: each passes its arguments unchanged to ComposableLambdas, SnapshotStateMapKt,
 * MathKt or StringResources and returns what they return.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import kotlin.math.MathKt;

/** ComposableLambdas under the name SettingsScreenContent calls it by. */
public final class ComposeUtils {
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.create(key, block, composer);
    }

    /** The runtime's "unsupported" failure, under the name GlobalSnapshot calls: it always throws. */
    public static void unsupported() {
        SnapshotStateMapKt.unsupported();
    }

    /** kotlin's roundToInt, under the name EdgeEffectOverscroll calls. */
    public static int roundToInt(float value) {
        // Rounds half up, e.g. 2.5 gives 3 and -2.5 gives -2; NaN throws IllegalArgumentException,
        // and values beyond the Int range clamp to its ends.
        return MathKt.roundToInt(value);
    }

    /** StringResources under the names the day-detail dialog calls it by. */
    public static String stringResource(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return StringResources.stringFormat(id, args, composer);
    }

    public static long sp(int n) {
        return StringResources.sp(n);
    }
}
