/*
 * A ViewConfiguration whose three timing getters come from abstract accessors. An implementer
 * supplies scale, first, second and offset, and Compose's gesture code reads the values through
 * the overridden getters. The touch-target size is not overridden, so offset feeds no getter here.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

/**
 * Compose's ViewConfiguration under the names FixedTimings gives its members: scale is the touch
 * slop, first the double-tap timeout and second the long-press timeout. offset is the minimum touch
 * target size (a packed DpSize), which Java cannot override, so the interface's default stays.
 */
public interface TimingConfig extends ViewConfiguration {
    float scale();

    long first();

    long second();

    long offset();

    @Override
    default float getTouchSlop() {
        return scale();
    }

    @Override
    default long getDoubleTapTimeoutMillis() {
        return first();
    }

    @Override
    default long getLongPressTimeoutMillis() {
        return second();
    }
}
