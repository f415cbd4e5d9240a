/*
 * Builds a MotionEvent through the full MotionEvent.obtain overload, passing every argument
 * through in order but fixing the display id to 0. As with any obtained event, the caller should
 * recycle it after use.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEventFactory {
    public static final MotionEvent obtainMotionEvent(long downInstant, long eventInstant, int actionCode, int pointerCount, MotionEvent.PointerProperties[] pointerItems, MotionEvent.PointerCoords[] pointerCoordinates, int metaState, int buttonState, float precisionX, float precisionY, int deviceId, int edgeFlags, int sourceMode, int flags, int classification) {
        MotionEvent motionEventObtain = MotionEvent.obtain(downInstant, eventInstant, actionCode, pointerCount, pointerItems, pointerCoordinates, metaState, buttonState, precisionX, precisionY, deviceId, edgeFlags, sourceMode, 0, flags, classification);
        return motionEventObtain;
    }
}
