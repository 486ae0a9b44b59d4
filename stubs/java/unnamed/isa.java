// Stand-in for OpenCensus' binary trace-context format (outside code, under the obfuscated name the app uses).
package unnamed;

public final class isa {
}
