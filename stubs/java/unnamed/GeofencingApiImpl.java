// Stand-in for Play services' geofencing API object (outside code): LocationServices makes one and keeps none.
package unnamed;

final class GeofencingApiImpl {
}
