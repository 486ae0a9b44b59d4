// Stand-in for OpenCensus' Tracer (outside code, under the obfuscated name the app uses).
package unnamed;

public final class irr {
}
