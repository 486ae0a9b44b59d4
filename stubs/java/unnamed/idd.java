// Stand-in for gRPC's stats client interceptor (outside code, under the obfuscated name the app uses).
package unnamed;

public final class idd {
    public final icz module;
    public final boolean recordStartedRpcs;
    public final boolean recordFinishedRpcs;

    public idd(icz module, boolean recordStartedRpcs, boolean recordFinishedRpcs) {
        this.module = module;
        this.recordStartedRpcs = recordStartedRpcs;
        this.recordFinishedRpcs = recordFinishedRpcs;
    }
}
