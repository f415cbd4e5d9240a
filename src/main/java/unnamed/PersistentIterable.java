package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin's KMappedMarker (a read-only Kotlin collection type) under the name PersistentSetIterator gives it. */
public interface PersistentIterable extends KMappedMarker {
}
