// Name of the process this code runs in, from the activity manager's list of running processes.
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import java.util.List;

public final class ProcessInfo {
    private ProcessInfo() {
    }

    /**
     * Returns null when the activity manager is unavailable, when it lists no running processes,
     * or when no listed process has this process's pid.
     */
    public static String getProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (processes != null) {
            // The match is by pid, and the first entry with the same pid supplies the name.
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
