/*
 * Forwards every argument unchanged to FaceArt.DrawFaceLayer, except that category is cast to
 * Size, so a Category that is not a Size throws ClassCastException before anything is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/** FaceArt.DrawFaceLayer, the animated island and pet, under the name the home tab calls it by. */
public final class PetView {
    public static void petScene(Category category, Variant variant, Mood mood, Set tags, int hour, int level, Modifier modifier, boolean hungry, boolean onTrip,
            Function1 onTap, Function1 onEmotion, Composer composer, int changed) {
        FaceArt.DrawFaceLayer((Size) category, variant, mood, tags, hour, level, modifier, hungry, onTrip, onTap, onEmotion, composer, changed);
    }
}
