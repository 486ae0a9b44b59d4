/*
 * Success step for a compliance check: it stores the Boolean result and the current time under the
 * preference keys that CachedComplianceFallback reads, then passes the result on unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.common.base.Function;

public final class ComplianceResultSaver implements Function {
    private final GeofenceChecker checker;

    @Override
    public final Object apply(Object input) {
        GeofenceChecker checker = this.checker;
        Boolean result = (Boolean) input;
        Object[] args = new Object[1];
        args[0] = result;
        SharedPreferences.Editor editor = checker.preferences.edit();
        editor.putBoolean("compliance_check_result", result);
        editor.putLong("compliance_check_timestamp", System.currentTimeMillis());
        // commit writes synchronously, so the cache is stored before the result continues down the
        // chain.
        editor.commit();
        return result;
    }

    public ComplianceResultSaver(GeofenceChecker checker) {
        super();
        this.checker = checker;
    }
}
