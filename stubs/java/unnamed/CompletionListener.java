// Stand-in: the name the app's files give Play services' OnCompleteListener.
package unnamed;

public interface CompletionListener {
  void onComplete(TaskResult task);
}
