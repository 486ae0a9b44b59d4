// Stand-in for gRPC's Channel (outside code, under the obfuscated name the app uses): the target that stubs send calls to.
package unnamed;

public abstract class hya {
}
