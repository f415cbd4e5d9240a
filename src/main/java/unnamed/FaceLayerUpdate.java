package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** FaceArt.DrawFaceLayer's restart block: recomposes the layer with the arguments it captured. */
public final class FaceLayerUpdate implements Function2<Composer, Integer, Unit> {
    public final Size size;
    public final Variant variant;
    public final Mood intensity;
    public final Set activeObjects;
    public final int hour;
    public final int tick;
    public final Modifier modifier;
    public final boolean mirrored;
    public final boolean animated;
    public final Function1 drawFace;
    public final Function1 drawBackground;
    public final int flags;

    public FaceLayerUpdate(Size size, Variant variant, Mood intensity, Set activeObjects, int hour, int tick,
                           Modifier modifier, boolean mirrored, boolean animated, Function1 drawFace,
                           Function1 drawBackground, int flags) {
        this.size = size;
        this.variant = variant;
        this.intensity = intensity;
        this.activeObjects = activeObjects;
        this.hour = hour;
        this.tick = tick;
        this.modifier = modifier;
        this.mirrored = mirrored;
        this.animated = animated;
        this.drawFace = drawFace;
        this.drawBackground = drawBackground;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        FaceArt.DrawFaceLayer(size, variant, intensity, activeObjects, hour, tick, modifier, mirrored, animated,
                drawFace, drawBackground, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
