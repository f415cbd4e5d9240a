package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** Compose's PaddingValues under the name AppWidgetConfig (the overscroll factory's settings) keeps. */
public interface WidgetSettings extends PaddingValues {
}
