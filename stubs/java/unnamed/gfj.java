// Stand-in for the Google account credential of the API client library (outside code, under the obfuscated name the app
// uses): a() asks the platform AccountManager for the account's token for the scope; a is the account name.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import java.io.IOException;

public final class gfj {
    private final Context context;
    private final String scope;
    /** The account name, or null while no account is set. */
    public String a;

    public gfj(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    /** Blocks for the token; not to be called on the main thread. */
    public final String a() throws IOException, dxi {
        if (a == null) {
            throw new dxi("No account set");
        }
        try {
            String token = AccountManager.get(context).blockingGetAuthToken(new Account(a, "com.google"), scope, true);
            if (token == null) {
                throw new dxi("No token for the account");
            }
            return token;
        } catch (OperationCanceledException | AuthenticatorException e) {
            throw new dxi("Token request failed", e);
        }
    }
}
