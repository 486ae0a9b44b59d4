// Stand-in for gRPC's reconnect back-off policy provider (outside code, under the obfuscated name the app uses).
package unnamed;

public final class ict {
}
