// Stand-in for gRPC's shared resource pool (outside code, under the obfuscated name the app uses): the pool of one
// shared resource.
package unnamed;

public final class ijg {
    public final Object resource;

    private ijg(Object resource) {
        this.resource = resource;
    }

    public static ijg a(Object resource) {
        return new ijg(resource);
    }
}
