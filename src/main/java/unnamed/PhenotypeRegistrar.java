/*
 * Registers the app with the Phenotype service, fetches its experiment configurations and stores
 * them locally. registerExperiments and retrieveExperiments each send a request, wait up to
 * timeoutMs, and chain into commitConfigurations. commitConfigurations saves the app__ flags as
 * one config and mirrors every flag into the pre-init flags file. It then acknowledges the
 * snapshot and requests experiment tokens, so the lens__ config can be built and stored. The small
 * listener and callback classes each hold this registrar to reach its key, preferences and client.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PhenotypeRegistrar {
    /**
     * Supplies the Phenotype key and version data; the listener classes also read it for their log
     * messages.
     */
    public final AppVersionInfo configInfo;
    /**
     * Stores the two derived experiment configs under app_exp_config and lens_exp_config.
     */
    public final SharedPreferences experimentPrefs;
    /**
     * Mirror of the raw flag values, plus the server token, the configuration version and the
     * snapshot token.
     */
    private final SharedPreferences flagPrefs;
    private final PhenotypeClient phenotypeClient;
    private final int timeoutMs;

    public PhenotypeRegistrar(Context context) {
        this(new AppVersionInfo(context), Phenotype.getClient(context), context.getSharedPreferences("links_preferences", 0), context.getSharedPreferences("links_pre_init_flags", 0), 15000);
    }

    private PhenotypeRegistrar(AppVersionInfo appVersionInfo, PhenotypeClient phenotypeClient, SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2, int i) {
        this.configInfo = appVersionInfo;
        this.phenotypeClient = phenotypeClient;
        this.experimentPrefs = sharedPreferences;
        this.flagPrefs = sharedPreferences2;
        // The timeout is always 15 seconds; the passed value is not used.
        this.timeoutMs = 15000;
    }

    /**
     * Keeps each flag whose name starts with the prefix and whose value is not USE_DEFAULT_VALUE.
     * The key is the name with the prefix removed and semicolons turned into colons. For example,
     * prefix lens__ and flag lens__a;b with value 1 gives the entry a:b -> 1, while app__x is
     * skipped. The builder comes back unbuilt so callers can add an experiment token first.
     */
    static ProtoBuilder extractFlagsWithPrefix(Configurations configurations, String str) {
        ProtoBuilder putMap = (ProtoBuilder) Tag2.DEFAULT_INSTANCE.newBuilderForType();
        for (Configuration configuration : configurations.c) {
            for (Flag flag : configuration.b) {
                Flag flag2 = flag;
                if (flag2.a.startsWith(str) && !flag2.a().equals("USE_DEFAULT_VALUE")) {
                    // replaceFirst takes a regex; the prefixes passed in here contain no special
                    // characters, so only the leading prefix is removed, literally.
                    putMap.put(flag2.a.replaceFirst(str, "").replace(";", ":"), flag2.a());
                }
            }
        }
        return putMap;
    }

    /**
     * Formats a config for logs: its name after experiment_token, then each option as a
     * tab-indented <key, value> line inside brackets. An empty map gives param: [].
     */
    static String describeConfig(Tag2 config) {
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append("experiment_token: ").append(config.name).append("\nparam: [");
        Iterator it = Collections.unmodifiableMap(config.options).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            append.append("\n\t<").append((String) entry.getKey()).append(", ").append((String) entry.getValue()).append(">");
        }
        return append.append("]").toString();
    }

    /**
     * Returns true only if registration and the chained commit both succeed within the wait. A
     * task that failed, or is still running after timeoutMs, gives false.
     */
    public final boolean registerExperiments() {
        GoogleApi googleApi = this.phenotypeClient;
        String phenotypeKey = this.configInfo.getPhenotypeKey();
        int i = this.configInfo.versionCode;
        String[] strArr = {"LINKS", "LINKS_ANDROID_PRIMES"};
        AppVersionInfo appVersionInfo = this.configInfo;
        // The version name is sent as a serialized Label of kind VERSION in the request's byte
        // field.
        Label versionTag = (Label) ((ProtoBuilder) Label.DEFAULT_INSTANCE
                .newBuilderForType())
                .setName(appVersionInfo.versionName)
                .setKind(CurationFlag.VERSION)
                .build();
        byte[] serializedId = versionTag.toByteArray();
        RegisterRequest registrationUri = new RegisterRequest(phenotypeKey, i, strArr, serializedId, "", null);
        Task requestId2 = googleApi.call(0, registrationUri);
        requestId2.addOnFailureListener(PhenotypeFailureListener.INSTANCE);
        Task continuation2 = requestId2.continueWithTask(new ConfigCommitCallback(this));
        Task task = continuation2;
        // The wait is skipped when the task has already finished. Any error during the wait is
        // only logged, because the isSuccessful check below decides the result.
        if (!task.isComplete()) {
            try {
                SurveyUtils.awaitTaskResult(task, this.timeoutMs, TimeUnit.MILLISECONDS);
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                L.e("links.phenotype", "Failed to register with Phenotype. Status: %s", e.toString());
            }
        }
        return task.isSuccessful();
    }

    public final boolean retrieveExperiments() {
        GoogleApi googleApi = this.phenotypeClient;
        SnapshotRequest snapshotRequest = new SnapshotRequest(this.configInfo.getPhenotypeKey(), "", null);
        Task requestId = googleApi.call(0, snapshotRequest);
        requestId.addOnFailureListener(new ExperimentRetrievalFailureListener(this));
        Task continuation = requestId.continueWithTask(new ConfigRetrievalCallback(this));
        Task task = continuation;
        // Unlike registerExperiments, this waits even when the task is already complete; the
        // result rule is the same.
        try {
            SurveyUtils.awaitTaskResult(task, this.timeoutMs, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            L.e("links.phenotype", "Failed to register with Phenotype. Status: %s", e.toString());
        }
        return task.isSuccessful();
    }

    /**
     * Stores one configuration snapshot and returns a task that finishes with the lens config. The
     * commit request is sent alongside, but the returned task does not wait for it, and a failure
     * of that request is only logged.
     */
    final Task commitConfigurations(Configurations configurations) {
        GeneratedMessageLite build = extractFlagsWithPrefix(configurations, "app__").build();
        Tag2 appConfig = (Tag2) build;
        String describeConfig = describeConfig(appConfig);
        String str = "Committing app config: ";
        String valueOf = String.valueOf(describeConfig);
        if (valueOf.length() != 0) {
            str.concat(valueOf);
        } else {
            new String(str);
        }
        // The app config is written before the flag mirror, so it is saved even if the flag commit
        // below fails.
        ProtoUtil.writeProtoPref(this.experimentPrefs, "app_exp_config", appConfig);
        SharedPreferences.Editor edit = this.flagPrefs.edit();
        // When d is false the snapshot replaces everything, so old flags are cleared first.
        // Otherwise existing flags stay, and only the names listed in each configuration's c array
        // are removed before the new values are put.
        if (!configurations.d) {
            edit.clear();
        }
        for (Configuration configuration : configurations.c) {
            if (configuration != null) {
                String[] strArr = configuration.c;
                long j = (long) strArr.length;
                for (int i = 0; ((long) i) < j; i++) {
                    edit.remove(strArr[i]);
                }
                Flag[] flagArr = configuration.b;
                int length = flagArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    Flag flag = flagArr[i2];
                    // Flags are stored by type code: 1 as long, 2 as boolean, 3 as a double
                    // narrowed to float, 4 as string, and 5 as bytes encoded to a Base64 string.
                    // Any other code is skipped without error.
                    switch (flag.g) {
                        case 1:
                            String str2 = flag.a;
                            if (flag.g == 1) {
                                edit.putLong(str2, flag.b);
                                break;
                            } else {
                                throw new IllegalArgumentException("Not a long type");
                            }
                        case 2:
                            String str3 = flag.a;
                            if (flag.g == 2) {
                                edit.putBoolean(str3, flag.c);
                                break;
                            } else {
                                throw new IllegalArgumentException("Not a boolean type");
                            }
                        case 3:
                            String str4 = flag.a;
                            if (flag.g == 3) {
                                edit.putFloat(str4, (float) flag.d);
                                break;
                            } else {
                                throw new IllegalArgumentException("Not a double type");
                            }
                        case 4:
                            String str5 = flag.a;
                            if (flag.g == 4) {
                                edit.putString(str5, flag.e);
                                break;
                            } else {
                                throw new IllegalArgumentException("Not a String type");
                            }
                        case 5:
                            if (flag.g != 5) {
                                throw new IllegalArgumentException("Not a bytes type");
                            }
                            edit.putString(flag.a, Base64.encodeToString(flag.f, 3));
                            break;
                    }
                }
            }
        }
        // These three reserved keys sit beside the flags, so a flag with the same name is
        // overwritten by them.
        edit.putString("__phenotype_server_token", configurations.b);
        edit.putLong("__phenotype_configuration_version", configurations.e);
        edit.putString("__phenotype_snapshot_token", configurations.a);
        // commit writes synchronously; if the write fails, a warning is logged and the server
        // commit still goes ahead.
        if (!edit.commit()) {
            Log.w("PhenotypeFlagCommitter", "Failed to commit Phenotype configs to SharedPreferences!");
        }
        GoogleApi googleApi = this.phenotypeClient;
        // Acknowledges the snapshot by its token, the same value saved as the snapshot token
        // above.
        CommitRequest commitRequest = new CommitRequest(configurations.a);
        Task requestId = googleApi.call(0, commitRequest);
        requestId.addOnFailureListener(new CommitFailureListener(this));
        GoogleApi googleApi2 = this.phenotypeClient;
        TokensRequest tokensRequest = new TokensRequest(this.configInfo.getPhenotypeKey());
        Task requestId2 = googleApi2.call(0, tokensRequest);
        requestId2.addOnFailureListener(new TokensFailureListener(this));
        // continueWith runs only after the tokens request, and LensConfigCallback2 reads its
        // result, so a tokens failure also fails the returned task.
        Task continuation = requestId2.continueWith(new LensConfigCallback2(this, configurations));
        continuation.addOnSuccessListener(new CommitSuccessListener(this, appConfig));
        return continuation;
    }
}
