// Stand-in: the name the app's feedback and brella files give a Play services Task, with its listeners under the app's names.
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskResult {
  public final Task task;

  public TaskResult(Task task) {
    this.task = task;
  }

  public Exception getException() {
    return task.getException();
  }

  /** Runs the listener once the task completes, failed or not. */
  public TaskResult addFailureListener(CompletionListener listener) {
    task.addOnSuccessListener(result -> listener.onComplete(this));
    task.addOnFailureListener(e -> listener.onComplete(this));
    return this;
  }

  public TaskResult addFailureListener(OnFailureListener listener) {
    task.addOnFailureListener(listener);
    return this;
  }

  public TaskResult addSuccessListener(Executor executor, OnSuccessListener listener) {
    task.addOnSuccessListener(executor, listener);
    return this;
  }

  public TaskResult addFailureListener(Executor executor, OnFailureListener listener) {
    task.addOnFailureListener(executor, listener);
    return this;
  }
}
