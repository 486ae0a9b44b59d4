// The name the app's files give Play services' task Continuation.
package unnamed;

public interface Continuation extends com.google.android.gms.tasks.Continuation {
}
