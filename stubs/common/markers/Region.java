// Stands in for kotlin.jvm.internal.markers.KMappedMarker (the marker of a Kotlin read-only collection type) under the
// name app.runtime.ChunkIterable implements.
package markers;

public interface Region extends kotlin.jvm.internal.markers.KMappedMarker {
}
