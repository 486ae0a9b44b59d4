// A debug command a component registers with Tracer, by name (e.g. brella's "printExamples").
package unnamed;

public final class TraceArgs {
  public final String command;

  public TraceArgs(String command, byte unused) {
    this.command = command;
  }
}
