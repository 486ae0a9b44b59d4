// Method-index map of the second protobuf copy's messages: the same map as EmptyMessage2MethodMap.
package unnamed;

final class exf {
    static final int[] a = EmptyMessage2MethodMap.methodCases;
}
