package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** ComposeSlots under its short name. */
public final class js0 {
    public static void e(Function2 setter, Composer composer, Object value) {
        ComposeSlots.set(setter, composer, value);
    }

    public static void d(Composer composer) {
        ComposeSlots.applyHash(composer);
    }
}
