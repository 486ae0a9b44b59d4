package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.apps.cerebra.links.db.moment.MomentDatabase;

import java.util.HashSet;

/**
 * Builds a new MomentDatabase on every get() call by filling in the Room builder state directly.
 */
public final class MomentDatabaseProvider implements Provider {
    private final ContextSupplier contextProvider;

    @Override
    public final Object get() {
        boolean walEnabled = false;
        DatabaseBuilder builder = DbUtil.databaseBuilder((Context) this.contextProvider.get(), MomentDatabase.class, "MomentDatabase");
        MomentMetadataMigration[] migrations = new MomentMetadataMigration[]{new MomentMetadataMigration()};
        if (builder.migrationStartAndEndVersions == null) {
            builder.migrationStartAndEndVersions = new HashSet();
        }
        // Both ends of each migration go into the version set, so every version a registered
        // migration starts or ends at is recorded.
        for (MomentMetadataMigration migration : migrations) {
            builder.migrationStartAndEndVersions.add(Integer.valueOf(migration.startVersion));
            builder.migrationStartAndEndVersions.add(Integer.valueOf(migration.endVersion));
        }
        MigrationContainer migrationContainer = builder.migrationContainer;
        for (MomentMetadataMigration migration : migrations) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            // Migrations are grouped by start version, then keyed by end version inside that
            // group.
            MigrationMap migrationMap = (MigrationMap) migrationContainer.mMigrations.get(startVersion, null);
            if (migrationMap == null) {
                migrationMap = new MigrationMap();
                migrationContainer.mMigrations.put(startVersion, migrationMap);
            }
            MomentMetadataMigration existing = (MomentMetadataMigration) migrationMap.get(endVersion, null);
            // A second migration with the same start and end replaces the first. The replacement
            // is only logged as a warning and is never rejected.
            if (existing != null) {
                String tag = "ROOM";
                String prefix = "Overriding migration ";
                String existingText = String.valueOf(existing);
                String migrationText = String.valueOf(migration);
                StringBuilder stringBuilder = new StringBuilder(((String.valueOf(prefix).length() + 35) + String.valueOf(existingText).length()) + String.valueOf(migrationText).length());
                stringBuilder.append(prefix);
                stringBuilder.append(existingText);
                stringBuilder.append(" with ");
                stringBuilder.append(migrationText);
                Log.w(tag, stringBuilder.toString());
            }
            migrationMap.append(endVersion, migration);
        }
        // These checks run after the migrations are registered, so a null context or class still
        // throws IllegalArgumentException before any database object exists.
        if (builder.context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        if (builder.klass == null) {
            throw new IllegalArgumentException("Must provide an abstract class that extends RoomDatabase");
        }
        // The executor and open-helper factory get defaults only when they are unset.
        if (builder.queryExecutor == null) {
            builder.queryExecutor = DefaultExecutors.ioExecutor;
        }
        if (builder.openHelperFactory == null) {
            builder.openHelperFactory = new DefaultOpenHelperFactory();
        }
        DatabaseConfiguration databaseConfiguration = new DatabaseConfiguration(builder.context, builder.name, builder.openHelperFactory, builder.migrationContainer, null, false, Constants.resolve(builder.typeConverters, builder.context), builder.queryExecutor, false, builder.callbacks, false, null);
        Database roomDatabase = (Database) DbUtil.newImplInstance(builder.klass, "_Impl");
        roomDatabase.openHelper = roomDatabase.createOpenHelper(databaseConfiguration);
        // WAL is on only when the journal mode equals WRITE_AHEAD_LOGGING. The same flag goes to
        // both the open helper and the database so they agree.
        if (databaseConfiguration.journalMode == Constants.WRITE_AHEAD_LOGGING) {
            walEnabled = true;
        }
        roomDatabase.openHelper.setWriteAheadLoggingEnabled(walEnabled);
        roomDatabase.callbacks = databaseConfiguration.callbacks;
        roomDatabase.queryExecutor = databaseConfiguration.queryExecutor;
        roomDatabase.allowMainThreadQueries = databaseConfiguration.allowMainThreadQueries;
        roomDatabase.writeAheadLoggingEnabled = walEnabled;
        // The invalidation client is created only when multi-instance invalidation is on, and it
        // runs on the tracker's database query executor.
        if (databaseConfiguration.multiInstanceInvalidation) {
            ChangeTracker changeTracker = roomDatabase.changeTracker;
            Context context = databaseConfiguration.context;
            String name = databaseConfiguration.name;
            new InvalidationClient(context, name, changeTracker, changeTracker.database.queryExecutor);
        }
        return Preconditions2.checkNotNull((MomentDatabase) roomDatabase, "Cannot return null from a non-@Nullable @Provides method");
    }

    public MomentDatabaseProvider(ContextSupplier contextSupplier) {
        this.contextProvider = contextSupplier;
    }
}
