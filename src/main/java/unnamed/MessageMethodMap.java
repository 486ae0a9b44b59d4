// Method-index map of the second protobuf copy's messages: the same map as EmptyMessage2MethodMap.
package unnamed;

final class MessageMethodMap {
    static final int[] methodCases = EmptyMessage2MethodMap.methodCases;
}
