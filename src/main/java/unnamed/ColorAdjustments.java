/*
 * Carries a set of float image-adjustment values, two int selectors and a nested PhotoMetadata
 * curve, and exposes them through the same numbered dynamicMethod dispatch as the other message
 * classes here. dynamicMethod can create instances and builders, return the shared
 * DEFAULT_INSTANCE, or build the parser on first use. The static block fixes DEFAULT_INSTANCE
 * before any request can be served. The constructor assigns nothing, so every float and int starts
 * at 0 and curve starts as null.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ColorAdjustments extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    private ColorAdjustments()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        // Shifts the request code down by one, so codes 1 to 7 map to cases 0 to 6. Any other code
        // throws UnsupportedOperationException.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // Descriptor entries for newMessageInfo. Unlike the plain strings around it, the fifth
            // entry is the verifier returned by RetentionPolicy.getVerifier(), and it is evaluated
            // each time this case runs.
            Object aobj[] = {
                "", "", "", "", RetentionPolicy.getVerifier(), "", "", "", "", "", 
                "", "", "", "", "", "", "", "", "", "", 
                "", "", "", "", ""
            };
            ColorAdjustments defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new ColorAdjustments();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Creates at most one parser: the null check inside the class lock repeats the outer
            // one, so a thread that lost the race returns the parser the winner stored.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(ColorAdjustments.class)
                {
                    obj1 = PARSER;
                    if(obj1 == null)
                    {
                        DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        obj1 = parser;
                        PARSER = parser;
                    }
                }
            }
            return obj1;

        default:
            throw new UnsupportedOperationException();
        }
    }

    public static final ColorAdjustments DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public float exposure;
    public float brightness;
    public float contrast;
    public float highlights;
    public float shadows;
    public float whites;
    public float blacks;
    public float vibrance;
    public float saturation;
    public float dehaze;
    public float clarity;
    public float sharpness;
    public float noiseReduction;
    public float vignette;
    public float grain;
    public float redGain;
    public float tint;
    public float blueGain;
    public float hue;
    public float temperature;
    public int whiteBalanceMode;
    public int curveType;
    /**
     * Stays null until something assigns it, because the private constructor leaves it unset.
     */
    public PhotoMetadata curve;

    static 
    {
        // Builds and registers the single default instance that the builder, parser and descriptor
        // cases all hand out or wrap.
        ColorAdjustments coloradjustments = new ColorAdjustments();
        DEFAULT_INSTANCE = coloradjustments;
        registerDefaultInstance(ColorAdjustments.class, coloradjustments);
    }
}
