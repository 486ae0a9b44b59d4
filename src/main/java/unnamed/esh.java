// Second obfuscated name of the protobuf-lite extendable-message base; the app's GeneratedMessageLite carries no extension set, so it is the plain base ese.
package unnamed;

public abstract class esh<M, B> extends ese<M, B> {
}
