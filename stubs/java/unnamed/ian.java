// Stand-in for gRPC's MethodDescriptor (outside code, under the obfuscated name the app uses): a method of a service, its
// type and the marshallers of its request and response.
package unnamed;

public final class ian {
    public final iaq type;
    public final String fullMethodName;
    public final Object requestMarshaller;
    public final Object responseMarshaller;
    public final boolean safe;

    ian(iaq type, String fullMethodName, Object requestMarshaller, Object responseMarshaller, boolean safe) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.safe = safe;
    }

    /** The full name of a service's method: "service/method". */
    public static String a(String serviceName, String methodName) {
        return serviceName + "/" + methodName;
    }
}
