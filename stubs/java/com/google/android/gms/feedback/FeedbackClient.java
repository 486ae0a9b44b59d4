// Stand-in for Play services' feedback client (outside code): with no feedback service to send to, each report is
// written to the app's files folder (feedback_reports/<category>-<time>/), and the returned task completes when it is.
package com.google.android.gms.feedback;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.TaskResult;

public class FeedbackClient {
  private final Context context;

  public FeedbackClient(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** An interactive report: stored like a silent one, as there is no feedback screen to show. */
  public TaskResult startFeedback(FeedbackOptions options) {
    return store(options);
  }

  public TaskResult sendSilentFeedback(FeedbackOptions options) {
    return store(options);
  }

  private TaskResult store(FeedbackOptions options) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    File dir = new File(new File(context.getFilesDir(), "feedback_reports"),
        options.categoryTag + "-" + System.currentTimeMillis());
    try {
      if (!dir.mkdirs()) {
        throw new IOException("Cannot create " + dir);
      }
      StringBuilder text = new StringBuilder();
      text.append("category: ").append(options.categoryTag).append('\n');
      text.append("description: ").append(options.description).append('\n');
      for (String key : options.productSpecificData.keySet()) {
        text.append(key).append(": ").append(options.productSpecificData.get(key)).append('\n');
      }
      write(new File(dir, "report.txt"), text.toString().getBytes());
      for (FileTeleporter file : options.fileTeleporters) {
        write(new File(dir, new File(file.fileName).getName()), file.data);
      }
      source.setResult(null);
    } catch (IOException e) {
      source.setException(e);
    }
    return new TaskResult(source.getTask());
  }

  private static void write(File file, byte[] data) throws IOException {
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(data);
    }
  }
}
