/*
 * Carries every flag-client setting as one value passed through construction. The constructor
 * copies each of its thirteen arguments into the matching final field, with no checks, defaults or
 * copying of referenced objects.
 */
package app.flags;

import app.dialog2.TaggedHolder;
import app.transfer.ConfirmTransferDataHolder;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.e0_2;
import com.launchdarkly.sdk.android.u_2;

public class FlagClientConfig {
    public final String mobileKey;
    public final ConfirmTransferDataHolder environmentConfig;
    public final TaggedHolder logger;
    public final e0_2 connectivity;
    public final u_2 persistence;
    public final String applicationVersion;
    public final boolean offline;
    public final LDContext initialContext;
    public final FlagSnapshot diagnosticsOptions;
    public final boolean evaluationReasons;
    /**
     * Boxed, so unlike offline, evaluationReasons and debugMode it can hold null as a third state.
     */
    public final Boolean autoEnvAttributes;
    public final TaggedHolder listeners;
    public final boolean debugMode;

    /**
     * Arguments are stored as given. A null reference passes through unchanged, so any checks must
     * happen in the caller or the consumer.
     */
    public FlagClientConfig(String mobileKey, ConfirmTransferDataHolder environmentConfig, TaggedHolder logger, e0_2 connectivity, u_2 persistence, String applicationVersion, boolean offline, LDContext initialContext, FlagSnapshot diagnosticsOptions, boolean evaluationReasons, Boolean autoEnvAttributes, TaggedHolder listeners, boolean debugMode) {
        this.mobileKey = mobileKey;
        this.environmentConfig = environmentConfig;
        this.logger = logger;
        this.connectivity = connectivity;
        this.persistence = persistence;
        this.applicationVersion = applicationVersion;
        this.offline = offline;
        this.initialContext = initialContext;
        this.diagnosticsOptions = diagnosticsOptions;
        this.evaluationReasons = evaluationReasons;
        this.autoEnvAttributes = autoEnvAttributes;
        this.listeners = listeners;
        this.debugMode = debugMode;
    }
}
