/*
 * Stateless function, shared as one instance, that maps an export request to its moment's id.
 */
package unnamed;

import com.google.common.base.Function;

public final class MomentExtractor implements Function {
    public static final Function INSTANCE = new MomentExtractor();

    @Override
    public final Object apply(Object request) {
        return ((ExportRequest)request).metadata().getMomentId();
    }

    private MomentExtractor() {
    }
}
