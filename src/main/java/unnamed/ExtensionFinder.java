/*
 * Resolves an extension for a containing message by matching its runtime class name and then the
 * field number, returning null whenever either fails to match.
 */
package unnamed;

/**
 * Looks up extensions by the class name of the containing message.
 */
final class ExtensionFinder extends ExtensionRegistry {

    ExtensionFinder() {
        super((byte) 0);
    }

    @Override
    public final GeneratedExtension findLiteExtensionByNumber(final GeneratedMessageLite containingTypeDefaultInstance, final int fieldNumber) {

        // getName gives the full binary class name, so only an exact string match counts; a null
        // instance throws NullPointerException here.
        switch (containingTypeDefaultInstance.getClass().getName()) {

            case "gvr": switch (fieldNumber) { case 170758252: return MessageExtensions.extension; } break;
            case "gvq": switch (fieldNumber) { case 170758252: return RecordExtensions.extension; } break;

            case "40":
            case "42":
            case "44":
            case "46":
            case "48":
            case "50":
            case "52":
            case "54":
            case "56": break;

            default: break;
        }
        return null;
    }
}
