/*
 * A Compose content lambda that lays out the route card from a RouteProgress and a distance, both
 * fixed when it is constructed. Each call emits, in order, a caption, a spacer, three stat rows,
 * an optional next-stop row, a second spacer and the lap bar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * The distance card's body: the km walked in all, the laps round the island, the last stop passed
 * and the next one with the km left to it, and a bar of the way through this lap.
 */
public final class RouteContent implements TriFunction {
    public final RouteProgress progress;
    public final double distanceKm;

    public RouteContent(RouteProgress progress, double distanceKm) {
        this.progress = progress;
        this.distanceKm = distanceKm;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // The body skips to its group end only when the flags equal 16 and shouldExecute, using
        // the composer's own skipping state, says it may skip.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RouteProgress progress = this.progress;
        UiUtils2.Caption(StringResources.string(R.string.route_title, composer), null, composer, 0, 2);
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
        UiUtils2.StatRow(StringResources.string(R.string.detail_distance, composer), String.format("%.1f", this.distanceKm), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.route_laps, composer), String.valueOf(progress.laps), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.route_reached, composer), UiUtils2.cityName(progress.reached, composer), composer, 0);
        Stop next = progress.next;
        // Each branch opens a replace group with its own key, so the optional row's slots never
        // get mixed up with the rows after it when next turns null or back again.
        if (next == null) {
            composer.startReplaceGroup(-1405710318);
        } else {
            composer.startReplaceGroup(-1405710317);
            // The km left is the next stop's km less the km into this lap: a stop at 250.0 with
            // remainderKm 212.4 shows 37.6.
            String left = String.format("%.1f", next.km - progress.remainderKm);
            UiUtils2.StatRow(StringResources.string(R.string.route_next, composer),
                    StringResources.stringFormat(R.string.route_next_km, new Object[]{UiUtils2.cityName(next, composer), left}, composer), composer, 0);
        }
        composer.endReplaceGroup();
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
        // remainderKm / 1000 is the fraction of the 1000-km lap, so 212.4 km gives a bar at
        // 0.2124.
        UiUtils.spacer((float) (progress.remainderKm / 1000.0), -56643866945650688L, 16, 0, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
