/*
 * Reusable SQLite query holder that records a SQL string and typed bind arguments, then replays
 * them onto a real program in bindTo. Instances come from obtain, which reuses the smallest pooled
 * statement whose capacity covers the requested argument count, and go back to a static pool keyed
 * by capacity through release. Binding positions start at 1, as in SQLite, so every array has
 * capacity + 1 slots.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteProgram;
import android.arch.persistence.db.SupportSQLiteQuery;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledStatement implements SupportSQLiteProgram, SupportSQLiteQuery {
    /**
     * Maps capacity to one idle statement, guarded by synchronizing on itself; releasing a second
     * statement of the same capacity replaces the first.
     */
    private static final TreeMap pool = new TreeMap();
    private final int capacity;
    private final int[] bindingTypes;
    private final long[] longBindings;
    private final double[] doubleBindings;
    private final String[] stringBindings;
    private final byte[][] blobBindings;
    private int argCount;
    private volatile String query;

    public static PooledStatement obtain(String key, int capacity) {
        PooledStatement value;
        synchronized (PooledStatement.pool) {
            // Picks the smallest capacity not below the request: asking for 3 with 2, 5 and 8
            // pooled takes the 5.
            Map.Entry entry = PooledStatement.pool.ceilingEntry(capacity);
            if (entry != null) {
                PooledStatement.pool.remove(entry.getKey());
                value = (PooledStatement) entry.getValue();
                value.initialize(key, capacity);
                return value;
            }
        }

        // Nothing large enough is pooled, so a new statement is built outside the lock.
        value = new PooledStatement(capacity);
        value.initialize(key, capacity);
        return value;
    }

    private PooledStatement(int capacity) {
        this.capacity = capacity;
        int size = capacity + 1;
        this.bindingTypes = new int[size];
        this.longBindings = new long[size];
        this.doubleBindings = new double[size];
        this.stringBindings = new String[size];
        this.blobBindings = new byte[size][];
    }

    private final void initialize(String key, int count) {
        this.query = key;
        this.argCount = count;
    }

    public final void release() {
        synchronized (PooledStatement.pool) {
            PooledStatement.pool.put(this.capacity, this);
            // Above 15 entries the pool is cut to 10, dropping the largest capacities first: 16
            // entries give excess 6, so six descending keys are removed.
            if (pool.size() > 15) {
                int excess = pool.size() - 10;
                Iterator iterator = PooledStatement.pool.descendingKeySet().iterator();

                while (true) {
                    int nextExcess = excess - 1;
                    if (excess <= 0) {
                        return;
                    }

                    iterator.next();
                    iterator.remove();
                    excess = nextExcess;
                }
            }
        }
    }

    @Override
    public final String getSql() {
        return query;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        // Only positions 1 to argCount are replayed; a type of 0, from clearBindings or never
        // bound, binds nothing.
        for (int index = 1; index <= this.argCount; ++index) {
            switch (bindingTypes[index]) {
                case 1:
                    statement.bindNull(index);
                    break;
                case 2:
                    statement.bindLong(index, longBindings[index]);
                    break;
                case 3:
                    statement.bindDouble(index, doubleBindings[index]);
                    break;
                case 4:
                    statement.bindString(index, stringBindings[index]);
                    break;
                case 5:
                    statement.bindBlob(index, blobBindings[index]);
            }
        }

    }

    @Override
    public final void bindNull(int index) {
        bindingTypes[index] = 1;
    }

    @Override
    public final void bindLong(int index, long value) {
        bindingTypes[index] = 2;
        longBindings[index] = value;
    }

    @Override
    public final void bindDouble(int index, double value) {
        bindingTypes[index] = 3;
        doubleBindings[index] = value;
    }

    @Override
    public final void bindString(int index, String value) {
        bindingTypes[index] = 4;
        stringBindings[index] = value;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        bindingTypes[index] = 5;
        blobBindings[index] = value;
    }

    @Override
    public final int getArgCount() {
        return argCount;
    }

    @Override
    public final void clearBindings() {
        // Long and double slots keep old values, but their type of 0 keeps bindTo from using them.
        Arrays.fill(bindingTypes, 0);
        Arrays.fill(stringBindings, null);
        Arrays.fill(blobBindings, null);
    }

    /**
     * Does nothing; returning the statement to the pool is done by release.
     */
    @Override
    public final void close() {
    }
}
