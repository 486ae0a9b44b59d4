package unnamed;

/** Supplies, for every CommonActivity, a task observing that activity's lifecycle. */
public interface ActivityInitializer {
    int getPriority();

    ScrollStateListener getTask();
}
