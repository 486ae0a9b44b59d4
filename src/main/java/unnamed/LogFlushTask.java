/*
 * Records a newly created provider into the startup's recorder when its settings enable recording,
 * and into a freshly created recorder otherwise.
 */
package unnamed;

final class LogFlushTask implements Runnable {
    private final Startup startup;

    LogFlushTask(Startup startup) {
        this.startup = startup;
    }

    @Override
    public final void run() {
        Recorder recorder = this.startup.settings.recordingEnabled ? (Recorder) this.startup.getRecorder() : PrimesUtil.createFactory();
        recorder.record(PrimesUtil.createProvider());
    }
}
