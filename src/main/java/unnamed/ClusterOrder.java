// Order of the clusters in a user-clusters request: RANKING, most relevant first (its wire number is not known from the tree; 1, the first after the default, is used).
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum ClusterOrder implements EnumLite {
    RANKING(1);

    private final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    private ClusterOrder(int number) {
        this.number = number;
    }
}
