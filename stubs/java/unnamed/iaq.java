// Stand-in for gRPC's MethodDescriptor.MethodType (outside code, under the obfuscated name the app uses).
package unnamed;

public enum iaq {
    UNARY
}
