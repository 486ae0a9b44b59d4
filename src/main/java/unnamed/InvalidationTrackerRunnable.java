/*
 * Runs one refresh of table invalidation. Under the database's close lock it reads the
 * modification log into the tracker's pendingTableIds bit set. After the lock is released, it
 * tells each observer which of its tables changed.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.util.BitSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

final class InvalidationTrackerRunnable implements Runnable {
    private final TableInvalidationTracker tracker;

    InvalidationTrackerRunnable(TableInvalidationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // The close lock is held for the whole database section, so the database cannot be closed
        // while the log is read.
        Lock closeLock = this.tracker.database.closeLock;
        boolean hasChanges = false;
        try {
            closeLock.lock();
            TableInvalidationTracker tracker = this.tracker;
            boolean ready;
            if (!tracker.database.isOpen()) {
                ready = false;
            } else {
                // If the tracker is not initialized and opening the database does not initialize
                // it, the refresh is skipped after logging.
                if (!tracker.initialized) {
                    // Opening the database may initialize the tracker.
                    tracker.database.openHelper.getWritableDatabase();
                }
                if (!tracker.initialized) {
                    Log.e("ROOM", "database is not initialized even though it is open");
                    ready = false;
                } else {
                    ready = true;
                }
            }
            if (!ready) {
                return;
            }

            // Atomically swaps pendingRefresh from true to false, so each request causes only one
            // refresh; if no refresh is pending, the method returns at once.
            if (!this.tracker.pendingRefresh.compareAndSet(true, false)) {
                return;
            }

            // Each early return still passes through the finally block, so the lock is always
            // released.
            if (this.tracker.database.isClosed()) {
                return;
            }

            // When inTransaction is false the log is read directly; otherwise the read runs inside
            // a transaction on the writable database.
            if (!this.tracker.database.inTransaction) {
                hasChanges = this.collectInvalidatedTables();
            } else {
                SqlDatabase db = this.tracker.database.openHelper.getWritableDatabase();
                db.beginTransaction();
                hasChanges = false;

                try {
                    hasChanges = this.collectInvalidatedTables();
                    db.setTransactionSuccessful();
                } finally {
                    // endTransaction runs even if the read throws, so the transaction is never
                    // left open.
                    db.endTransaction();
                }
            }
        } catch (IllegalStateException | SQLiteException e) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            closeLock.unlock();
        }

        // Observers are notified after the lock is released.
        if (hasChanges) {
            synchronized (this.tracker.observerMap) {
                Iterator iterator = this.tracker.observerMap.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    // For each observer, the ids of its tables are checked against the pending
                    // bits.
                    Map.Entry entry = (Map.Entry) iterator.next();
                    FieldInfo info = (FieldInfo) entry.getValue();
                    BitSet pendingTableIds = this.tracker.pendingTableIds;
                    Object changedTables = null;
                    int idCount = info.ids.length;

                    for (int i = 0; i < idCount; ++i) {
                        if (pendingTableIds.get(info.ids[i])) {
                            // An observer of a single table gets its prebuilt nameSet as it is. An
                            // observer of several tables gets a new BoundedSet holding only the
                            // names that changed. For example, ids {3, 7} with only bit 7 pending
                            // gives {names[1]}.
                            if (idCount == 1) {
                                changedTables = info.nameSet;
                            } else {
                                if (changedTables == null) {
                                    changedTables = new BoundedSet(idCount);
                                }

                                ((Set) changedTables).add(info.names[i]);
                            }
                        }
                    }

                    // Observers with no changed tables are not called.
                    if (changedTables != null) {
                        info.parent.onInvalidated((Set) changedTables);
                    }
                }
            }

            // The pending bits are cleared only after every observer has been visited.
            this.tracker.pendingTableIds.clear();
        }
    }

    /**
     * Marks in pendingTableIds the table id of every log row flagged invalidated = 1, and returns
     * whether any were found.
     */
    private final boolean collectInvalidatedTables() {
        boolean found = false;
        Cursor cursor = this.tracker.database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));

        try {
            while (cursor.moveToNext()) {
                // Column 0 of each row is taken as the table id and used as the bit index.
                int tableId = cursor.getInt(0);
                this.tracker.pendingTableIds.set(tableId);
                found = true;
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }

        // The notifier is called only when at least one row was found.
        if (found) {
            this.tracker.notifier.notifyChanges();
        }
        return found;
    }
}
