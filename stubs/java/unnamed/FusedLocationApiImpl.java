// Stand-in for Play services' fused-location API object (outside code): LocationServices makes one and keeps none.
package unnamed;

final class FusedLocationApiImpl {
}
