// Stand-in for Google Play services (outside code): the connected client a TaskOperation runs against.
package unnamed;

public interface ClientInstance extends Client {
}
