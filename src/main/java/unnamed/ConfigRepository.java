package unnamed;

import androidx.compose.ui.unit.Density;

/** Compose's Density under the name AppWidgetConfig (the overscroll factory's settings) keeps. */
public interface ConfigRepository extends Density {
}
