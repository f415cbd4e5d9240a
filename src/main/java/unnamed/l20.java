package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin's KMappedMarker (a read-only Kotlin collection type) under the name IntRangeIterator gives it. */
public interface l20 extends KMappedMarker {
}
