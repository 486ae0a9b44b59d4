/*
 * Provider that opens the moment database through Room under the file name MomentDatabase, with
 * MomentMetadataMigration registered for upgrades.
 */
package unnamed;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.google.android.apps.cerebra.links.db.moment.MomentDatabase;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a new MomentDatabase on every get() call with the Room builder.
 */
public final class MomentDatabaseProvider implements Provider {
    private final Provider contextProvider;

    @Override
    public final Object get() {
        MomentDatabase roomDatabase = Room.databaseBuilder((Context) this.contextProvider.get(), MomentDatabase.class, "MomentDatabase").addMigrations(new MomentMetadataMigration()).build();
        // Preconditions.checkNotNull throws a NullPointerException with this message if build()
        // gave null, rather than handing null to the injector.
        return Preconditions.checkNotNull(roomDatabase, "Cannot return null from a non-@Nullable @Provides method");
    }

    public MomentDatabaseProvider(Provider contextSupplier) {
        this.contextProvider = contextSupplier;
    }
}
