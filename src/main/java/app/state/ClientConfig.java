/*
 * An immutable value holding twenty-one public final client settings, made once through the
 * constructor and never changed afterwards. copy builds a new instance by choosing, parameter by
 * parameter, between an existing instance and fresh arguments through an int bitmask. equals and
 * hashCode give value semantics by comparing or folding the fields in declaration order. toString
 * appends each field after a label that is computed at call time from seed-derived short keys,
 * either by an inline per-character loop over a CharCursor or by a static helper from
 * app.reflect2.
 */
package app.state;

import annotation.values.AccountRef;
import app.auth7.Credential;
import app.cards6.CardSource;
import app.flow25.Subscription;
import app.compose.screens.StringTables;
import app.model6.ItemList;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Codec;

/**
 * Holds no mutable state, so instances can be shared between threads once built and stored in
 * hash-based collections.
 */
public final class ClientConfig {

    /**
     * Not null-checked by the constructor; hashCode maps null to 0 and equals goes through
     * Codec.areEqual, so a null list is a legal value.
     */
    public final ItemList credentials;

    public final String apiKey;

    public final AccountRef endpoints;

    public final boolean evaluationEnabled;

    public final FlaggedText retryPolicy;

    /**
     * Like most reference fields here, it may be null: hashCode maps it to 0 and equals compares
     * it through Codec.areEqual.
     */
    public final ResourceKey cacheSettings;

    public final Credential networkSettings;

    public final boolean loggingEnabled;

    /**
     * The only parameter the constructor passes to Codec.checkNotNullParameter, and the only
     * reference field that hashCode dereferences without a null test.
     */
    public final CardSource userContext;

    public final boolean backgroundEnabled;

    /**
     * Stored exactly as given; no range or sign check is made here, so zero or negative values
     * pass through unchanged.
     */
    public final long pollIntervalMillis;

    public final long backgroundPollIntervalMillis;

    public final Subscription proxy;

    public final Subscription proxyAuth;

    public final ConfigHolder tlsSettings;

    public final boolean autoEnvAttributes;

    public final MaintenanceInfo eventSettings;

    public final FourPartKey diagnostics;

    public final boolean useReport;

    public final boolean streaming;

    public final boolean evaluationReasons;

    /**
     * Parameters are in the same order as the field declarations, and copy relies on that order
     * for its bit assignments.
     */
    public ClientConfig(ItemList credentials, String apiKey, AccountRef endpoints,
                        boolean evaluationEnabled, FlaggedText retryPolicy,
                        ResourceKey cacheSettings, Credential networkSettings, boolean loggingEnabled,
                        CardSource userContext,
                        boolean backgroundEnabled, long pollIntervalMillis, long backgroundPollIntervalMillis,
                        Subscription proxy, Subscription proxyAuth, ConfigHolder tlsSettings,
                        boolean autoEnvAttributes, MaintenanceInfo eventSettings, FourPartKey diagnostics, boolean useReport,
                        boolean streaming, boolean evaluationReasons) {
        // Only the low 16 bits of the XOR survive the short cast, so the leading ffff of each mask
        // has no effect on the key.
        short key1 = (short) (SeedProvider.getSeedInt() ^ 0xffff9f39);
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0xfffffc75);
        // userContext is handed to the check before any field is assigned, so a rejected argument
        // leaves no partly built instance.
        Codec.checkNotNullParameter(userContext, AppBootstrap.decodeStringTable("", key1, key2));
        this.credentials = credentials;
        this.apiKey = apiKey;
        this.endpoints = endpoints;
        this.evaluationEnabled = evaluationEnabled;
        this.retryPolicy = retryPolicy;
        this.cacheSettings = cacheSettings;
        this.networkSettings = networkSettings;
        this.loggingEnabled = loggingEnabled;
        this.userContext = userContext;
        this.backgroundEnabled = backgroundEnabled;
        this.pollIntervalMillis = pollIntervalMillis;
        this.backgroundPollIntervalMillis = backgroundPollIntervalMillis;
        this.proxy = proxy;
        this.proxyAuth = proxyAuth;
        this.tlsSettings = tlsSettings;
        this.autoEnvAttributes = autoEnvAttributes;
        this.eventSettings = eventSettings;
        this.diagnostics = diagnostics;
        this.useReport = useReport;
        this.streaming = streaming;
        this.evaluationReasons = evaluationReasons;
    }

    // A set bit in flags takes the value from the original instead of the argument.
    public static ClientConfig copy(ClientConfig original, ItemList credentials,
                                    String apiKey, AccountRef endpoints, boolean evaluationEnabled,
                                    FlaggedText retryPolicy, ResourceKey cacheSettings,
                                    Credential networkSettings, CardSource userContext,
                                    boolean backgroundEnabled, long pollIntervalMillis, long backgroundPollIntervalMillis,
                                    Subscription proxy, Subscription proxyAuth, ConfigHolder tlsSettings,
                                    boolean autoEnvAttributes, MaintenanceInfo eventSettings,
                                    FourPartKey diagnostics, boolean useReport, boolean streaming, boolean evaluationReasons,
                                    int flags) {
        // userContext is resolved first so that the null check below runs on the value actually
        // stored, whether it comes from original or from the argument.
        CardSource resolvedUserContext = (flags & 0x100) != 0 ? original.userContext : userContext;
        // Two keys, each the low 16 bits of a fresh SeedSourceF value XORed with a mask, drive the
        // per-character transform in the loop below.
        short key1 = (short) (SeedSourceF.nextSeed() ^ 0xfffff213);
        short key2 = (short) (SeedSourceF.nextSeed() ^ 0xffff9e5e);
        // The buffer is sized to the source text's char count; the String later uses only the
        // first length entries, the count actually written.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted by (index * key2) XOR key1 before CharCodec maps it back, so
            // the same input character gives different output at different positions.
            codes[length] = codec.fromCode((length * key2 ^ key1) + codec.toCode(ch));
            length++;
        }
        // The computed text is passed along with the resolved value as the check's second
        // argument.
        Codec.checkNotNullParameter(resolvedUserContext, new String(codes, 0, length));
        // Bits run from 0x1 for credentials up to 0x100000 for evaluationReasons, in parameter
        // order; for example, flags 0x3 keeps credentials and apiKey from original and takes the
        // rest of these ternaries from the arguments, and bits above 0x100000 are ignored.
        return new ClientConfig(
                (flags & 0x1) != 0 ? original.credentials : credentials,
                (flags & 0x2) != 0 ? original.apiKey : apiKey,
                (flags & 0x4) != 0 ? original.endpoints : endpoints,
                (flags & 0x8) != 0 ? original.evaluationEnabled : evaluationEnabled,
                (flags & 0x10) != 0 ? original.retryPolicy : retryPolicy,
                (flags & 0x20) != 0 ? original.cacheSettings : cacheSettings,
                (flags & 0x40) != 0 ? original.networkSettings : networkSettings,
                (flags & 0x80) != 0 && original.loggingEnabled,
                resolvedUserContext,
                (flags & 0x200) != 0 ? original.backgroundEnabled : backgroundEnabled,
                (flags & 0x400) != 0 ? original.pollIntervalMillis : pollIntervalMillis,
                (flags & 0x800) != 0 ? original.backgroundPollIntervalMillis : backgroundPollIntervalMillis,
                (flags & 0x1000) != 0 ? original.proxy : proxy,
                (flags & 0x2000) != 0 ? original.proxyAuth : proxyAuth,
                (flags & 0x4000) != 0 ? original.tlsSettings : tlsSettings,
                (flags & 0x8000) != 0 ? original.autoEnvAttributes : autoEnvAttributes,
                (flags & 0x10000) != 0 ? original.eventSettings : eventSettings,
                (flags & 0x20000) != 0 ? original.diagnostics : diagnostics,
                (flags & 0x40000) != 0 ? original.useReport : useReport,
                (flags & 0x80000) != 0 ? original.streaming : streaming,
                (flags & 0x100000) != 0 ? original.evaluationReasons : evaluationReasons
        );
    }

    @Override
    public boolean equals(Object that) {
        // Identity is tested first so that comparing an instance with itself skips all field
        // checks.
        if (this == that) return true;
        // instanceof also returns false for null, so equals(null) is false without a separate
        // test.
        if (!(that instanceof ClientConfig)) return false;
        ClientConfig other = (ClientConfig) that;
        ItemList otherCredentials = other.credentials;
        if (!Codec.areEqual(credentials, otherCredentials)) {
            return false;
        }
        // Reference fields go through Codec.areEqual and primitives through direct comparison, in
        // declaration order, stopping at the first difference.
        if (!Codec.areEqual(apiKey, other.apiKey)) return false;
        if (!Codec.areEqual(endpoints, other.endpoints)) return false;
        if (evaluationEnabled != other.evaluationEnabled) return false;
        if (!Codec.areEqual(retryPolicy, other.retryPolicy)) return false;
        if (!Codec.areEqual(cacheSettings, other.cacheSettings)) return false;
        if (!Codec.areEqual(networkSettings, other.networkSettings)) return false;
        if (loggingEnabled != other.loggingEnabled) return false;
        // userContext is compared by reference identity, not through Codec.areEqual, so two
        // distinct but equivalent objects make the configs unequal.
        if (userContext != other.userContext) return false;
        if (backgroundEnabled != other.backgroundEnabled) return false;
        if (pollIntervalMillis != other.pollIntervalMillis) return false;
        if (backgroundPollIntervalMillis != other.backgroundPollIntervalMillis) return false;
        if (!Codec.areEqual(proxy, other.proxy)) return false;
        if (!Codec.areEqual(proxyAuth, other.proxyAuth)) return false;
        if (!Codec.areEqual(tlsSettings, other.tlsSettings)) return false;
        if (autoEnvAttributes != other.autoEnvAttributes) return false;
        if (!Codec.areEqual(eventSettings, other.eventSettings)) return false;
        if (!Codec.areEqual(diagnostics, other.diagnostics)) return false;
        if (useReport != other.useReport) return false;
        if (streaming != other.streaming) return false;
        return evaluationReasons == other.evaluationReasons;
    }

    @Override
    public int hashCode() {
        // Hashes credentials.items rather than credentials itself, and a null credentials
        // contributes 0.
        int result = credentials == null ? 0 : credentials.items.hashCode();
        result = 31 * result + (apiKey == null ? 0 : apiKey.hashCode());
        result = 31 * result + (endpoints == null ? 0 : endpoints.hashCode());
        // Booleans contribute 1 or 0, and each step multiplies the running value by 31 before
        // adding the next term.
        result = 31 * result + (evaluationEnabled ? 1 : 0);
        result = 31 * result + (retryPolicy == null ? 0 : retryPolicy.hashCode());
        result = 31 * result + (cacheSettings == null ? 0 : cacheSettings.hashCode());
        result = 31 * result + (networkSettings == null ? 0 : networkSettings.hashCode());
        result = 31 * result + (loggingEnabled ? 1 : 0);
        // No null test is made here, unlike the other reference fields.
        result = 31 * result + userContext.hashCode();
        result = 31 * result + (backgroundEnabled ? 1 : 0);
        // The helper folds the long in and multiplies the result by 31.
        result = StringTables.combineLong(pollIntervalMillis, 31 * result, 31);
        // The running value is passed without a factor of 31, since the previous call's result is
        // already scaled.
        result = StringTables.combineLong(backgroundPollIntervalMillis, result, 31);
        // proxy is added without multiplying by 31 because combineLong has already applied that
        // factor to the value it returned.
        result = result + (proxy == null ? 0 : proxy.hashCode());
        result = 31 * result + (proxyAuth == null ? 0 : proxyAuth.hashCode());
        // Hashes tlsSettings.source rather than tlsSettings, and a null tlsSettings contributes 0.
        result = 31 * result + (tlsSettings == null ? 0 : tlsSettings.source.hashCode());
        result = 31 * result + (autoEnvAttributes ? 1 : 0);
        result = 31 * result + (eventSettings == null ? 0 : eventSettings.hashCode());
        result = 31 * result + (diagnostics == null ? 0 : diagnostics.hashCode());
        result = 31 * result + (useReport ? 1 : 0);
        result = 31 * result + (streaming ? 1 : 0);
        result = 31 * result + (evaluationReasons ? 1 : 0);
        return result;
    }

    /**
     * Output is built field by field in declaration order, each value preceded by its own computed
     * label; labels are computed on every call, so their text depends on the seed sources at that
     * moment.
     */
    @Override
    public String toString() {
        // A single key serves this loop; the offset for character i is three times the key plus i.
        short prefixKey = (short) (SeedProvider.getSeedInt() ^ 0xffffc22b);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixKey + prefixKey + prefixLength + codec.toCode(ch));
            prefixLength++;
        }
        // The prefix text opens the builder and is followed directly by credentials' own toString.
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(credentials);
        // Inline helper calls compute the remaining labels, each from a key taken from a different
        // seed source and XORed with its own mask.
        builder.append(IntegrityChecker.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffd812))).append(apiKey);

        // This loop uses two keys, adding both plus the character's index to each code.
        short endpointsKey1 = (short) (SeedProvider.getSeedInt() ^ 0xffff871f);
        short endpointsKey2 = (short) (SeedProvider.getSeedInt() ^ 0xffffb106);
        int[] endpointsCodes = new int["".length()];
        CharCursor endpointsCursor = new CharCursor("");
        int endpointsLength = 0;
        while (endpointsCursor.hasNext()) {
            int ch = endpointsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // For example, the character at index 2 is shifted by endpointsKey1 + 2 +
            // endpointsKey2 before CharCodec maps it back.
            endpointsCodes[endpointsLength] = codec.fromCode(endpointsKey1 + endpointsLength + codec.toCode(ch) + endpointsKey2);
            endpointsLength++;
        }
        // The chained appends keep the label-then-value order for endpoints, evaluationEnabled and
        // retryPolicy.
        builder.append(new String(endpointsCodes, 0, endpointsLength)).append(endpoints)
                .append(LibraryLocator.decryptString("", (short) (RandomSource2.nextInt() ^ 0xffffd845))).append(evaluationEnabled)
                .append(ByteStreams.decodeString("", (short) (RandomSource.nextInt() ^ 0x1a0))).append(retryPolicy);
        // Two-key helpers take both shorts from the same seed source, called twice in a row.
        builder.append(IntegrityChecker.decodeLabel("", (short) (PcgRandom.getInt() ^ 0xffffb32f),
                (short) (PcgRandom.getInt() ^ 0xffff8fee))).append(cacheSettings);
        builder.append(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff91a2),
                (short) (MersenneRandom.nextInt() ^ 0xffffa708))).append(networkSettings);

        // Both keys come from consecutive SeedProvider calls, so their order matters.
        short loggingKey1 = (short) (SeedProvider.getSeedInt() ^ 0xffff93a9);
        short loggingKey2 = (short) (SeedProvider.getSeedInt() ^ 0xffffdece);
        int[] loggingCodes = new int["".length()];
        CharCursor loggingCursor = new CharCursor("");
        int loggingLength = 0;
        while (loggingCursor.hasNext()) {
            int ch = loggingCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The mask cycles through ShortTable.values by index modulo the table length; with a
            // four-entry table, index 5 reuses slot 1.
            short mask = ShortTable.values[loggingLength % ShortTable.values.length];
            // The offset is the mask XORed with twice key1 plus index times key2, then added to
            // the character's code.
            loggingCodes[loggingLength] = codec.fromCode(
                    (mask ^ (loggingKey1 + loggingKey1 + loggingLength * loggingKey2)) + codec.toCode(ch));
            loggingLength++;
        }
        // loggingEnabled follows its computed label directly.
        builder.append(new String(loggingCodes, 0, loggingLength)).append(loggingEnabled);
        builder.append(AppBootstrap.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffffbb1b))).append(userContext);
        builder.append(ByteCodec.decodeString("", (short) (RandomSource.nextInt() ^ 0x744e),
                (short) (RandomSource.nextInt() ^ 0x3d2e))).append(backgroundEnabled);

        // This loop subtracts its offset instead of adding it: three times the key plus the index.
        short pollKey = (short) (SeedProvider.getSeedInt() ^ 0xffffa21f);
        int[] pollCodes = new int["".length()];
        CharCursor pollCursor = new CharCursor("");
        int pollLength = 0;
        while (pollCursor.hasNext()) {
            int ch = pollCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtraction is done on the CharCodec code, and fromCode maps the difference back to
            // a character.
            pollCodes[pollLength] = codec.fromCode(codec.toCode(ch) - (pollKey + pollKey + pollKey + pollLength));
            pollLength++;
        }
        builder.append(new String(pollCodes, 0, pollLength)).append(pollIntervalMillis);

        // The key here comes from MersenneRandom rather than SeedProvider.
        short backgroundPollKey = (short) (MersenneRandom.nextInt() ^ 0xffffecc3);
        int[] backgroundPollCodes = new int["".length()];
        CharCursor backgroundPollCursor = new CharCursor("");
        int backgroundPollLength = 0;
        while (backgroundPollCursor.hasNext()) {
            int ch = backgroundPollCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The offset is the index XORed with the key, so it changes position by position
            // rather than growing by one each step.
            backgroundPollCodes[backgroundPollLength] = codec.fromCode(codec.toCode(ch) - (backgroundPollLength ^ backgroundPollKey));
            backgroundPollLength++;
        }
        // The label, the value and the next helper's text are chained so that proxy follows its
        // label.
        builder.append(new String(backgroundPollCodes, 0, backgroundPollLength)).append(backgroundPollIntervalMillis)
                .append(LibraryLocator.decryptText("", (short) (RandomSource2.nextInt() ^ 0xffffcd37))).append(proxy);
        builder.append(ByteOps.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffffd18e))).append(proxyAuth);
        builder.append(ArchiveUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x744e))).append(tlsSettings)
                .append(CheckUtils.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffa53d),
                        (short) (MersenneRandom.nextInt() ^ 0xffffce3d))).append(autoEnvAttributes);
        builder.append(AppBootstrap.decodeStringTable("", (short) (SeedProvider.getSeedInt() ^ 0xffffbcd2),
                (short) (SeedProvider.getSeedInt() ^ 0xffffad47))).append(eventSettings);
        builder.append(ProbeUtil.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0xffffca4f),
                (short) (SeedProvider.getSeedInt() ^ 0xffffee57))).append(diagnostics);

        // The key comes from RandomSource2; the offset is three times the key plus the index,
        // added to each code.
        short useReportKey = (short) (RandomSource2.nextInt() ^ 0xffffd405);
        int[] useReportCodes = new int["".length()];
        CharCursor useReportCursor = new CharCursor("");
        int useReportLength = 0;
        while (useReportCursor.hasNext()) {
            int ch = useReportCursor.next();
            CharCodec codec = CharCodec.of(ch);
            useReportCodes[useReportLength] = codec.fromCode(useReportKey + useReportKey + useReportKey + useReportLength + codec.toCode(ch));
            useReportLength++;
        }
        builder.append(new String(useReportCodes, 0, useReportLength)).append(useReport);

        // The offset is twice the key plus the index, XORed with a mask that cycles through
        // ShortTable.values.
        short streamingKey = (short) (SeedProvider.getSeedInt() ^ 0xfffff75a);
        int[] streamingCodes = new int["".length()];
        CharCursor streamingCursor = new CharCursor("");
        int streamingLength = 0;
        while (streamingCursor.hasNext()) {
            int ch = streamingCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // As in the logging loop, the modulo keeps the index inside the table however long the
            // text is.
            short mask = ShortTable.values[streamingLength % ShortTable.values.length];
            streamingCodes[streamingLength] = codec.fromCode(
                    ((streamingKey + streamingKey + streamingLength) ^ mask) + codec.toCode(ch));
            streamingLength++;
        }
        builder.append(new String(streamingCodes, 0, streamingLength)).append(streaming);
        // This helper's text is appended with no field value after it.
        builder.append(NetProbe.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffcfcc),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffa546)));

        // evaluationReasons is read into a local before the last label is computed; the final call
        // takes it as an argument rather than appending it here.
        boolean reasons = evaluationReasons;
        // The last loop subtracts twice the key plus the index from each code.
        short suffixKey = (short) (RandomSource2.nextInt() ^ 0xffffc597);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        // The builder, the flag and the last computed text are passed together to the final call,
        // and its return value is what toString returns.
        return com.launchdarkly.sdk.android.j_2.o(builder, reasons, new String(suffixCodes, 0, suffixLength));
    }
}
