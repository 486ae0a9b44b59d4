/*
 * Immutable TransferKey that holds an id and three references. It throws at construction if the
 * person, client or executor is null, and the id can be any long. Equality and hashing use all
 * four fields. Two keys with the same id and person are therefore unequal when built with a
 * different client or executor, even though their disk cache keys match.
 */
package unnamed;

import java.util.concurrent.Executor;

final class TransferKeyImpl extends TransferKey {
    private final long id;
    private final MetricsMessage person;
    private final TransferServiceClient transferServiceClient;
    private final Executor mainExecutor;
    
    TransferKeyImpl(final long id, final MetricsMessage person, final TransferServiceClient transferServiceClient, final Executor mainExecutor) {
        this.id = id;
        if (person == null) {
            throw new NullPointerException("Null person");
        }
        this.person = person;
        if (transferServiceClient == null) {
            throw new NullPointerException("Null transferServiceClient");
        }
        this.transferServiceClient = transferServiceClient;
        if (mainExecutor == null) {
            throw new NullPointerException("Null mainExecutor");
        }
        this.mainExecutor = mainExecutor;
    }
    
    @Override
    public final long getId() {
        return this.id;
    }
    
    @Override
    public final MetricsMessage getPerson() {
        return this.person;
    }
    
    @Override
    public final TransferServiceClient getTransferServiceClient() {
        return this.transferServiceClient;
    }
    
    @Override
    final Executor getMainExecutor() {
        return this.mainExecutor;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        // Accepts any TransferKey subclass and compares through its getters. The id is compared by
        // value and the references by equals.
        if (o instanceof TransferKey) {
            final TransferKey transferKey = (TransferKey)o;
            if (this.id != transferKey.getId() || !this.person.equals((Object)transferKey.getPerson()) || !this.transferServiceClient.equals((Object)transferKey.getTransferServiceClient()) || !this.mainExecutor.equals((Object)transferKey.getMainExecutor())) {
                b = false;
            }
            return b;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final long id = this.id;
        // Reduces the 64-bit id to 32 bits by XORing its high and low halves, then mixes in each
        // field with 1000003. Example: id 2^32+1 reduces to 0, because both halves are 1.
        return (((((int)(id >>> 32 ^ id) ^ 1000003) * 1000003 ^ this.person.hashCode()) * 1000003 ^ this.transferServiceClient.hashCode()) * 1000003 ^ this.mainExecutor.hashCode());
    }
}
