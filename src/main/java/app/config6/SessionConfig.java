/*
 * Holds one immutable set of client session settings (credentials, timeouts, intervals, cache
 * limits and feature flags) and gives it value semantics. The constructor passes apiKey,
 * clientName, version, endpoint and proxyUrl to Objects2.checkValue, each with a message decoded
 * on the spot, and only after all five checks does it assign the twenty-nine fields. equals
 * compares every field in declaration order. hashCode folds the same fields in the same order with
 * the usual acc * 31 + part scheme. toString appends a decoded label before each field value and
 * hands the builder, the last flag and a decoded suffix to j_2.o, whose result it returns.
 */
package app.config6;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskedText;
import app.reflect2.MersenneRandom;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringCipher;
import app.reflect2.StringCodec;
import app.reflect2.StringUnmasker;
import app.reflect2.TextCipher;
import app.reflect2.TextDecoder;

import app.compose.screens.StringTables;

import app.util3.Objects2;

/**
 * The class is final and every field is public final, so an instance never changes after
 * construction. Two instances are equal when their strings and primitives match and they hold the
 * very same payload and tls objects.
 */
public final class SessionConfig {
    public final String apiKey;
    public final String clientName;
    public final String version;
    public final Payload payload;
    public final long connectTimeout;
    public final long readTimeout;
    public final long writeTimeout;
    public final long pollInterval;
    public final long backgroundInterval;
    public final long retryDelay;
    public final boolean offlineEnabled;
    public final String endpoint;
    public final String proxyUrl;
    public final long cacheSize;
    public final long cacheTtl;
    public final boolean debugLogging;
    public final boolean strictMode;
    public final boolean streaming;
    public final boolean evaluationReasons;
    public final boolean diagnosticsEnabled;
    public final ConfirmTransferDataHolder tls;
    public final boolean autoEnvAttributes;
    public final boolean useReport;
    public final boolean secureMode;
    public final boolean disableAnalytics;
    public final boolean generateKeys;
    public final boolean inlineUsers;
    public final boolean wrapperEnabled;
    public final boolean allowBackground;

    /**
     * Takes one argument per field, in declaration order. The five string arguments are checked
     * before any assignment, so if a check throws, no field is set and no half-built instance
     * exists.
     */
    public SessionConfig(String apiKey, String clientName, String version, Payload payload, long connectTimeout, long readTimeout, long writeTimeout, long pollInterval, long backgroundInterval, long retryDelay, boolean offlineEnabled, String endpoint, String proxyUrl, long cacheSize, long cacheTtl, boolean debugLogging, boolean strictMode, boolean streaming, boolean evaluationReasons, boolean diagnosticsEnabled, ConfirmTransferDataHolder tls, boolean autoEnvAttributes, boolean useReport, boolean secureMode, boolean disableAnalytics, boolean generateKeys, boolean inlineUsers, boolean wrapperEnabled, boolean allowBackground) {
        // The messages passed to the null checks are decoded from masked text at runtime
        short apiKeyMask = (short) (MersenneRandom.seed() ^ 0x5474);
        // The short cast above keeps only the low 16 bits of the seed XOR 0x5474, and the value is
        // sign-extended back to int when it is used in arithmetic below. The output buffer is
        // sized from the source length.
        int[] apiKeyChars = new int["".length()];
        CharCursor apiKeyCursor = new CharCursor("");
        int apiKeyLength = 0;
        // Each source character is decoded on its own. Its codec turns it into a code, a
        // position-dependent offset is taken off, and the same codec turns the result back into a
        // character.
        while (apiKeyCursor.hasNext()) {
            int ch = apiKeyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The offset starts as twice the mask, and the loop below adds the current index by
            // XOR and carry. Example: offset 6, index 3 gives sum 5 with carry 4, then sum 1 with
            // carry 8, then sum 9 with carry 0, so the offset is 9 = 6 + 3.
            int offset = apiKeyMask + apiKeyMask;
            int carry = apiKeyLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            apiKeyChars[apiKeyLength] = codec.charOf(code - offset);
            apiKeyLength++;
        }
        // apiKey is checked against the freshly decoded message before anything is stored.
        Objects2.checkValue(apiKey, new String(apiKeyChars, 0, apiKeyLength));
        int clientNameSeed = RandomSource.seed();
        // (s | K) & (~s | ~K) with K = 0xffffae16, which is -20970, equals s XOR K. So the mask is
        // the low 16 bits of the seed XORed with that constant.
        short clientNameMask = (short) ((clientNameSeed | 0xffffae16) & (~clientNameSeed | ~-20970));
        int[] clientNameChars = new int["".length()];
        CharCursor clientNameCursor = new CharCursor("");
        int clientNameLength = 0;
        while (clientNameCursor.hasNext()) {
            int ch = clientNameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The table is read cyclically: index i uses entry i % length and wraps to entry 0
            // after the last one. The modulo needs a non-empty table.
            short tableValue = ShortTable.VALUES[clientNameLength % ShortTable.VALUES.length];
            int offset = clientNameMask + clientNameLength;
            // ~o & t | ~t & o is o XOR t. The amount taken from each code is therefore (mask +
            // index) XOR the table entry for that position.
            clientNameChars[clientNameLength] = codec.charOf(code - (~offset & tableValue | ~tableValue & offset));
            // (i & 1) + (i | 1) equals i + 1. For i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            clientNameLength = (clientNameLength & 1) + (clientNameLength | 1);
        }
        Objects2.checkValue(clientName, new String(clientNameChars, 0, clientNameLength));
        int versionSeed = SeedSourceF.seed();
        // The same XOR identity applies here: the mask is the seed XOR 0xffffffbd, which is -67 as
        // an int.
        short versionMask = (short) ((versionSeed | 0xffffffbd) & (~versionSeed | ~-67));
        int versionStepSeed = SeedSourceF.seed();
        // ~-17275 is 0x437a, so (0x437a & s) | (~s & ~0x437a) sets exactly the bits where s agrees
        // with 0x437a. The step is therefore the complement of s XOR 0x437a, cut to 16 bits.
        short versionStep = (short) (~-17275 & versionStepSeed | ~versionStepSeed & ~0x437a);
        int[] versionChars = new int["".length()];
        CharCursor versionCursor = new CharCursor("");
        int versionLength = 0;
        while (versionCursor.hasNext()) {
            int ch = versionCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int offset = versionMask;
            int carry = versionLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int shifted = code - offset;
            // (x & step) + (x | step) is x + step. Each character becomes code - (mask + index) +
            // step.
            versionChars[versionLength] = codec.charOf((shifted & versionStep) + (shifted | versionStep));
            versionLength++;
        }
        Objects2.checkValue(version, new String(versionChars, 0, versionLength));
        int endpointSeed = SeedProvider.seed();
        // Both values below come from two separate seed reads, taken in this order. Each is the
        // seed XORed with a constant whose int value matches the negative literal beside it: mask
        // with 0xffffb5d9, step with 0xffff81ea.
        short endpointMask = (short) ((endpointSeed | 0xffffb5d9) & (~endpointSeed | ~-18983));
        int endpointStepSeed = SeedProvider.seed();
        short endpointStep = (short) ((endpointStepSeed | 0xffff81ea) & (~endpointStepSeed | ~-32278));
        int[] endpointChars = new int["".length()];
        CharCursor endpointCursor = new CharCursor("");
        int endpointLength = 0;
        while (endpointCursor.hasNext()) {
            int ch = endpointCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Here the loop adds the character code itself to mask + index and uses up code while
            // doing so. The step is taken off afterwards, so each character becomes code + mask +
            // index - step.
            int offset = endpointMask + endpointLength;
            while (code != 0) {
                int sum = offset ^ code;
                code = (offset & code) << 1;
                offset = sum;
            }
            endpointChars[endpointLength] = codec.charOf(offset - endpointStep);
            // Adds 1 to endpointLength by carry propagation. From 3 the loop gives sum 2 with
            // carry 2, then sum 0 with carry 4, then sum 4 with carry 0, so the length becomes 4.
            int increment = 1;
            while (increment != 0) {
                int next = endpointLength ^ increment;
                increment = (endpointLength & increment) << 1;
                endpointLength = next;
            }
        }
        // endpoint is checked here. Like the other four checks, it runs before any field
        // assignment.
        Objects2.checkValue(endpoint, new String(endpointChars, 0, endpointLength));
        int proxyUrlSeed = PcgRandom.seed();
        // ~-23564 is 0x5c0b, so this mask is the complement of seed XOR 0x5c0b. The step two lines
        // down is built the same way from 0x5e10.
        short proxyUrlMask = (short) (~-23564 & proxyUrlSeed | ~proxyUrlSeed & ~0x5c0b);
        int proxyUrlStepSeed = PcgRandom.seed();
        short proxyUrlStep = (short) (~-24081 & proxyUrlStepSeed | ~proxyUrlStepSeed & ~0x5e10);
        int[] proxyUrlChars = new int["".length()];
        CharCursor proxyUrlCursor = new CharCursor("");
        int proxyUrlLength = 0;
        while (proxyUrlCursor.hasNext()) {
            int ch = proxyUrlCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableValue = ShortTable.VALUES[proxyUrlLength % ShortTable.VALUES.length];
            // The offset is 2 * mask, and the loop adds index * step. The decoded character is
            // (table entry XOR offset) + code, an addition where the other strings subtract.
            int offset = proxyUrlMask + proxyUrlMask;
            int carry = proxyUrlLength * proxyUrlStep;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            proxyUrlChars[proxyUrlLength] = codec.charOf((tableValue ^ offset) + code);
            int increment = 1;
            while (increment != 0) {
                int next = proxyUrlLength ^ increment;
                increment = (proxyUrlLength & increment) << 1;
                proxyUrlLength = next;
            }
        }
        // proxyUrl is the last of the five checked strings. Only after this line are fields
        // written.
        Objects2.checkValue(proxyUrl, new String(proxyUrlChars, 0, proxyUrlLength));
        // Every argument is stored exactly as passed. The string, payload and tls references are
        // kept as given.
        this.apiKey = apiKey;
        this.clientName = clientName;
        this.version = version;
        this.payload = payload;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.pollInterval = pollInterval;
        this.backgroundInterval = backgroundInterval;
        this.retryDelay = retryDelay;
        this.offlineEnabled = offlineEnabled;
        this.endpoint = endpoint;
        this.proxyUrl = proxyUrl;
        this.cacheSize = cacheSize;
        this.cacheTtl = cacheTtl;
        this.debugLogging = debugLogging;
        this.strictMode = strictMode;
        this.streaming = streaming;
        this.evaluationReasons = evaluationReasons;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.tls = tls;
        this.autoEnvAttributes = autoEnvAttributes;
        this.useReport = useReport;
        this.secureMode = secureMode;
        this.disableAnalytics = disableAnalytics;
        this.generateKeys = generateKeys;
        this.inlineUsers = inlineUsers;
        this.wrapperEnabled = wrapperEnabled;
        this.allowBackground = allowBackground;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first. After it, fields are compared in declaration order and the
        // first mismatch returns false.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without any field
        // access.
        if (!(other instanceof SessionConfig)) {
            return false;
        }
        SessionConfig sessionConfig = (SessionConfig) other;
        // Strings are compared through Objects2.equalsNullSafe, the same way for apiKey,
        // clientName, version, endpoint and proxyUrl.
        if (!Objects2.equalsNullSafe(this.apiKey, sessionConfig.apiKey)) {
            return false;
        }
        if (!Objects2.equalsNullSafe(this.clientName, sessionConfig.clientName)) {
            return false;
        }
        if (!Objects2.equalsNullSafe(this.version, sessionConfig.version)) {
            return false;
        }
        // payload is compared with !=, that is by reference identity and not through its equals.
        // tls below is handled the same way.
        if (this.payload != sessionConfig.payload) {
            return false;
        }
        // Longs and booleans are compared by value, so every timeout, interval, cache figure and
        // flag must match exactly.
        if (this.connectTimeout != sessionConfig.connectTimeout) {
            return false;
        }
        if (this.readTimeout != sessionConfig.readTimeout) {
            return false;
        }
        if (this.writeTimeout != sessionConfig.writeTimeout) {
            return false;
        }
        if (this.pollInterval != sessionConfig.pollInterval) {
            return false;
        }
        if (this.backgroundInterval != sessionConfig.backgroundInterval) {
            return false;
        }
        if (this.retryDelay != sessionConfig.retryDelay) {
            return false;
        }
        if (this.offlineEnabled != sessionConfig.offlineEnabled) {
            return false;
        }
        if (!Objects2.equalsNullSafe(this.endpoint, sessionConfig.endpoint)) {
            return false;
        }
        if (!Objects2.equalsNullSafe(this.proxyUrl, sessionConfig.proxyUrl)) {
            return false;
        }
        if (this.cacheSize != sessionConfig.cacheSize) {
            return false;
        }
        if (this.cacheTtl != sessionConfig.cacheTtl) {
            return false;
        }
        if (this.debugLogging != sessionConfig.debugLogging) {
            return false;
        }
        if (this.strictMode != sessionConfig.strictMode) {
            return false;
        }
        if (this.streaming != sessionConfig.streaming) {
            return false;
        }
        if (this.evaluationReasons != sessionConfig.evaluationReasons) {
            return false;
        }
        if (this.diagnosticsEnabled != sessionConfig.diagnosticsEnabled) {
            return false;
        }
        if (this.tls != sessionConfig.tls) {
            return false;
        }
        if (this.autoEnvAttributes != sessionConfig.autoEnvAttributes) {
            return false;
        }
        if (this.useReport != sessionConfig.useReport) {
            return false;
        }
        if (this.secureMode != sessionConfig.secureMode) {
            return false;
        }
        if (this.disableAnalytics != sessionConfig.disableAnalytics) {
            return false;
        }
        if (this.generateKeys != sessionConfig.generateKeys) {
            return false;
        }
        if (this.inlineUsers != sessionConfig.inlineUsers) {
            return false;
        }
        if (this.wrapperEnabled != sessionConfig.wrapperEnabled) {
            return false;
        }
        // The last field's comparison is returned directly as the result.
        return this.allowBackground == sessionConfig.allowBackground;
    }

    @Override
    public final int hashCode() {
        // Starts the usual acc * 31 + part fold with apiKey's hash. apiKey is dereferenced without
        // a null test, so hashCode relies on it being non-null. The next strings go to
        // StringTables.hashString with the running value and 31.
        int afterApiKey = this.apiKey.hashCode() * 31;
        int afterClientName = StringTables.hashString(this.clientName, afterApiKey, 31);
        int afterVersion = StringTables.hashString(this.version, afterClientName, 31);
        // payload is also dereferenced directly. The XOR and carry loop below adds the running
        // value to its hash, leaving payload.hashCode() + afterVersion in afterPayload.
        int afterPayload = this.payload.hashCode();
        while (afterVersion != 0) {
            int sum = afterPayload ^ afterVersion;
            afterVersion = (afterPayload & afterVersion) << 1;
            afterPayload = sum;
        }
        // That sum is multiplied by 31 before the six long fields are folded in through
        // StringTables.hashLong.
        int afterConnectTimeout = StringTables.hashLong(this.connectTimeout, afterPayload * 31, 31);
        int afterReadTimeout = StringTables.hashLong(this.readTimeout, afterConnectTimeout, 31);
        int afterWriteTimeout = StringTables.hashLong(this.writeTimeout, afterReadTimeout, 31);
        int afterPollInterval = StringTables.hashLong(this.pollInterval, afterWriteTimeout, 31);
        int afterBackgroundInterval = StringTables.hashLong(this.backgroundInterval, afterPollInterval, 31);
        int afterRetryDelay = StringTables.hashLong(this.retryDelay, afterBackgroundInterval, 31);
        // lastBit starts at 1 and is replaced at the end by the allowBackground bit.
        int lastBit = 1;
        int offlineBit = this.offlineEnabled ? 1 : 0;
        // offlineBit != 0 ? 1 : offlineBit is just offlineBit. This step adds 0 or 1 and then
        // multiplies by 31.
        int afterOffline = (afterRetryDelay + (offlineBit != 0 ? 1 : offlineBit)) * 31;
        int afterEndpoint = StringTables.hashString(this.endpoint, afterOffline, 31);
        int afterProxyUrl = StringTables.hashString(this.proxyUrl, afterEndpoint, 31);
        int afterCacheSize = StringTables.hashLong(this.cacheSize, afterProxyUrl, 31);
        int afterCacheTtl = StringTables.hashLong(this.cacheTtl, afterCacheSize, 31);
        int debugBit = this.debugLogging ? 1 : 0;
        // Leaves a set bit at 1, so each boolean adds exactly 0 or 1. The loop then adds it to
        // afterCacheTtl.
        if (debugBit != 0) {
            debugBit = 1;
        }
        while (debugBit != 0) {
            int sum = afterCacheTtl ^ debugBit;
            debugBit = (afterCacheTtl & debugBit) << 1;
            afterCacheTtl = sum;
        }
        int afterDebug = afterCacheTtl * 31;
        int strictBit = this.strictMode ? 1 : 0;
        if (strictBit != 0) {
            strictBit = 1;
        }
        // (a & b) + (a | b) is a + b. For afterDebug 62 and strictBit 1 it gives 0 + 63 = 63, and
        // times 31 that is 1953.
        int afterStrict = ((afterDebug & strictBit) + (afterDebug | strictBit)) * 31;
        int streamingBit = this.streaming ? 1 : 0;
        if (streamingBit != 0) {
            streamingBit = 1;
        }
        while (streamingBit != 0) {
            int sum = afterStrict ^ streamingBit;
            streamingBit = (afterStrict & streamingBit) << 1;
            afterStrict = sum;
        }
        int reasonsBit = this.evaluationReasons ? 1 : 0;
        // The streaming bit was added above without a multiply. The inner * 31 finishes that
        // field, and the outer * 31 finishes evaluationReasons.
        int afterReasons = (afterStrict * 31 + (reasonsBit != 0 ? 1 : reasonsBit)) * 31;
        int diagnosticsBit = this.diagnosticsEnabled ? 1 : 0;
        if (diagnosticsBit != 0) {
            diagnosticsBit = 1;
        }
        while (diagnosticsBit != 0) {
            int sum = afterReasons ^ diagnosticsBit;
            diagnosticsBit = (afterReasons & diagnosticsBit) << 1;
            afterReasons = sum;
        }
        int afterDiagnostics = afterReasons * 31;
        // tls is the only field given a null test: a null tls counts as 0, and otherwise its own
        // hashCode is used.
        ConfirmTransferDataHolder tls = this.tls;
        int tlsHash;
        if (tls == null) {
            tlsHash = 0;
        } else {
            tlsHash = tls.hashCode();
        }
        // Adds the tls hash to the running value by the (a & b) + (a | b) identity, then
        // multiplies by 31.
        int afterTls = ((afterDiagnostics & tlsHash) + (afterDiagnostics | tlsHash)) * 31;
        int autoEnvBit = this.autoEnvAttributes ? 1 : 0;
        if (autoEnvBit != 0) {
            autoEnvBit = 1;
        }
        while (autoEnvBit != 0) {
            int sum = afterTls ^ autoEnvBit;
            autoEnvBit = (afterTls & autoEnvBit) << 1;
            afterTls = sum;
        }
        int afterAutoEnv = afterTls * 31;
        int useReportBit = this.useReport ? 1 : 0;
        if (useReportBit != 0) {
            useReportBit = 1;
        }
        while (useReportBit != 0) {
            int sum = afterAutoEnv ^ useReportBit;
            useReportBit = (afterAutoEnv & useReportBit) << 1;
            afterAutoEnv = sum;
        }
        int secureBit = this.secureMode ? 1 : 0;
        // As for streaming, the useReport bit was added above without a multiply. The inner * 31
        // finishes it, and the outer * 31 finishes secureMode.
        int afterSecure = (afterAutoEnv * 31 + (secureBit != 0 ? 1 : secureBit)) * 31;
        int analyticsBit = this.disableAnalytics ? 1 : 0;
        int afterAnalytics = (afterSecure + (analyticsBit != 0 ? 1 : analyticsBit)) * 31;
        int keysBit = this.generateKeys ? 1 : 0;
        if (keysBit != 0) {
            keysBit = 1;
        }
        // generateKeys and then inlineUsers are each added through the same identity and then
        // multiplied by 31.
        int afterKeys = ((afterAnalytics & keysBit) + (afterAnalytics | keysBit)) * 31;
        int inlineBit = this.inlineUsers ? 1 : 0;
        if (inlineBit != 0) {
            inlineBit = 1;
        }
        int afterInline = ((afterKeys & inlineBit) + (afterKeys | inlineBit)) * 31;
        int wrapperBit = this.wrapperEnabled ? 1 : 0;
        if (wrapperBit != 0) {
            wrapperBit = 1;
        }
        while (wrapperBit != 0) {
            int sum = afterInline ^ wrapperBit;
            wrapperBit = (afterInline & wrapperBit) << 1;
            afterInline = sum;
        }
        int afterWrapper = afterInline * 31;
        int backgroundBit = this.allowBackground ? 1 : 0;
        // A false allowBackground sets lastBit to 0, and a true one leaves it at 1. lastBit
        // therefore equals the bit.
        if (backgroundBit == 0) {
            lastBit = backgroundBit;
        }
        // Adds lastBit with no trailing multiply, as the last field. Example: afterWrapper 310 and
        // lastBit 1 give (310 & 1) + (310 | 1) = 0 + 311 = 311.
        return (afterWrapper & lastBit) + (afterWrapper | lastBit);
    }

    /**
     * Appends a decoded prefix and apiKey, then for each later field a decoded label and the field
     * value, in declaration order. The final label has no value after it. allowBackground and a
     * decoded suffix are passed with the builder to j_2.o.
     */
    @Override
    public final String toString() {
        // The labels between the values are decoded from masked text at runtime
        short prefixMask = (short) (SlotStore.seed() ^ 0xffff844b);
        // The prefix mask is the seed XOR 0xffff844b, kept to 16 bits.
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // mask + index is taken from each code in a single expression.
            prefixChars[prefixLength] = codec.charOf(codec.codeOf(ch) - (prefixMask + prefixLength));
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        // StringBuilder.append returns the same builder. Every with... variable below therefore
        // names this one builder at a later point in the chain.
        StringBuilder builder = new StringBuilder(prefix).append(this.apiKey);
        int clientNameSeed = SeedProvider.seed();
        int clientNameStepSeed = SeedProvider.seed();
        // StringCodec.decode gets a mask and a step from two seed reads made in this order.
        // ~-27953 is 0x6d30, so the mask is the complement of seed XOR 0x6d30, and the step is
        // seed XOR 0xffffedaa.
        StringBuilder withClientName = builder.append(StringCodec.decode("", (short) (~-27953 & clientNameSeed | ~clientNameSeed & ~0x6d30),
                (short) ((clientNameStepSeed | 0xffffedaa) & (~clientNameStepSeed | ~-4694)))).append(this.clientName);
        int versionSeed = RandomSource2.seed();
        StringBuilder withVersion = withClientName.append(StringCipher.decode("",
                (short) ((versionSeed | 0xffffced0) & (~versionSeed | ~-12592)))).append(this.version);
        int payloadSeed = SlotStore.seed();
        // One statement appends a label, payload, a second label and connectTimeout. payload goes
        // through append(Object), which writes its toString, or null if it is null.
        StringBuilder withConnectTimeout = withVersion.append(TextDecoder.decode("",
                (short) (~-21104 & payloadSeed | ~payloadSeed & ~0x526f))).append(this.payload)
                .append(KeyedDecoder.decode("", (short) (SeedSourceD.seed() ^ 0xffff8e34))).append(this.connectTimeout);
        int readTimeoutSeed = SeedProvider.seed();
        // The mask is the seed XOR 0xffffc854, which is -14252 as an int.
        short readTimeoutMask = (short) ((readTimeoutSeed | 0xffffc854) & (~readTimeoutSeed | ~-14252));
        int[] readTimeoutChars = new int["".length()];
        CharCursor readTimeoutCursor = new CharCursor("");
        int readTimeoutLength = 0;
        while (readTimeoutCursor.hasNext()) {
            int ch = readTimeoutCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int offset = readTimeoutMask;
            int carry = readTimeoutLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Here the offset mask + index is added to the code through the (a & b) + (a | b)
            // identity instead of being subtracted.
            readTimeoutChars[readTimeoutLength] = codec.charOf((offset & code) + (offset | code));
            readTimeoutLength = (readTimeoutLength & 1) + (readTimeoutLength | 1);
        }
        // Appends the decoded label and readTimeout, then a TextCipher label and writeTimeout, all
        // on the same builder.
        StringBuilder withWriteTimeout = withConnectTimeout.append(new String(readTimeoutChars, 0, readTimeoutLength)).append(this.readTimeout)
                .append(TextCipher.decode("",
                (short) (SlotStore.seed() ^ 0xffff8341))).append(this.writeTimeout);
        int pollIntervalSeed = RandomSource.seed();
        // ~-16346 is 0x3fd9, so the mask is the complement of seed XOR 0x3fd9. The step is a
        // second, separate seed read XOR 0xffffd535.
        short pollIntervalMask = (short) (~-16346 & pollIntervalSeed | ~pollIntervalSeed & ~0x3fd9);
        short pollIntervalStep = (short) (RandomSource.seed() ^ 0xffffd535);
        int[] pollIntervalChars = new int["".length()];
        CharCursor pollIntervalCursor = new CharCursor("");
        int pollIntervalLength = 0;
        while (pollIntervalCursor.hasNext()) {
            int ch = pollIntervalCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The offset grows as index * step. The amount taken from the code is that offset XOR
            // the mask, through the ~a & b | ~b & a form.
            int offset = pollIntervalLength * pollIntervalStep;
            pollIntervalChars[pollIntervalLength] = codec.charOf(code - (~pollIntervalMask & offset | ~offset & pollIntervalMask));
            int increment = 1;
            while (increment != 0) {
                int next = pollIntervalLength ^ increment;
                increment = (pollIntervalLength & increment) << 1;
                pollIntervalLength = next;
            }
        }
        StringBuilder withPollInterval = withWriteTimeout.append(new String(pollIntervalChars, 0, pollIntervalLength)).append(this.pollInterval);
        int backgroundIntervalSeed = RandomSource.seed();
        short backgroundIntervalMask = (short) (~-11028 & backgroundIntervalSeed | ~backgroundIntervalSeed & ~0x2b13);
        int backgroundIntervalStepSeed = RandomSource.seed();
        short backgroundIntervalStep = (short) (~-29403 & backgroundIntervalStepSeed | ~backgroundIntervalStepSeed & ~0x72da);
        int[] backgroundIntervalChars = new int["".length()];
        CharCursor backgroundIntervalCursor = new CharCursor("");
        int backgroundIntervalLength = 0;
        while (backgroundIntervalCursor.hasNext()) {
            int ch = backgroundIntervalCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableValue = ShortTable.VALUES[backgroundIntervalLength % ShortTable.VALUES.length];
            int product = backgroundIntervalLength * backgroundIntervalStep;
            // (p & m) + (p | m) is p + m, so the offset is index * step + mask. It is then XORed
            // with the table entry before being taken off the code.
            int offset = (product & backgroundIntervalMask) + (product | backgroundIntervalMask);
            backgroundIntervalChars[backgroundIntervalLength] = codec.charOf(code - (~offset & tableValue | ~tableValue & offset));
            backgroundIntervalLength++;
        }
        StringBuilder withBackgroundInterval = withPollInterval.append(new String(backgroundIntervalChars, 0, backgroundIntervalLength)).append(this.backgroundInterval);
        int retryDelaySeed = RandomSource.seed();
        // The retryDelay label takes two values from two RandomSource reads: the complement of
        // seed XOR 0xf89, and seed XOR 0xffff9221.
        StringBuilder withRetryDelay = withBackgroundInterval.append(StringCipher.decode("",
                (short) (~-3978 & retryDelaySeed | ~retryDelaySeed & ~0xf89), (short) (RandomSource.seed() ^ 0xffff9221))).append(this.retryDelay);
        short offlineMask = (short) (PcgRandom.seed() ^ 0xffff882a);
        int[] offlineChars = new int["".length()];
        CharCursor offlineCursor = new CharCursor("");
        int offlineLength = 0;
        while (offlineCursor.hasNext()) {
            int ch = offlineCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // base is 2 * mask, and the loop adds mask once more, so base is 3 * mask. Index and
            // then the code are added, giving code + 3 * mask + index.
            int base = offlineMask + offlineMask;
            int carry = offlineMask;
            while (carry != 0) {
                int sum = base ^ carry;
                carry = (base & carry) << 1;
                base = sum;
            }
            int offset = (base & offlineLength) + (base | offlineLength);
            while (code != 0) {
                int sum = offset ^ code;
                code = (offset & code) << 1;
                offset = sum;
            }
            offlineChars[offlineLength] = codec.charOf(offset);
            offlineLength = (offlineLength & 1) + (offlineLength | 1);
        }
        // offlineEnabled is appended as true or false. A StringUnmasker label and endpoint follow,
        // and a null endpoint is written as null.
        StringBuilder withEndpoint = withRetryDelay.append(new String(offlineChars, 0, offlineLength)).append(this.offlineEnabled)
                .append(StringUnmasker.decode("", (short) (RandomSource2.seed() ^ 0xffff975e)))
                .append(this.endpoint);
        short proxyUrlMask = (short) (SeedSourceF.seed() ^ 0xfffffc7b);
        int proxyUrlStepSeed = SeedSourceF.seed();
        short proxyUrlStep = (short) ((proxyUrlStepSeed | 0xffffa393) & (~proxyUrlStepSeed | ~-23661));
        int[] proxyUrlChars = new int["".length()];
        CharCursor proxyUrlCursor = new CharCursor("");
        int proxyUrlLength = 0;
        while (proxyUrlCursor.hasNext()) {
            int ch = proxyUrlCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The offset is mask + index. Through two uses of the sum identity each character
            // becomes code + mask + index + step.
            int offset = proxyUrlMask + proxyUrlLength;
            int sum = (offset & code) + (offset | code);
            proxyUrlChars[proxyUrlLength] = codec.charOf((sum & proxyUrlStep) + (sum | proxyUrlStep));
            proxyUrlLength = (proxyUrlLength & 1) + (proxyUrlLength | 1);
        }
        StringBuilder withProxyUrl = withEndpoint.append(new String(proxyUrlChars, 0, proxyUrlLength)).append(this.proxyUrl);
        int cacheSizeSeed = SlotStore.seed();
        // This label comes from KeyedDecoder.unmask rather than KeyedDecoder.decode, with one
        // mask: the complement of seed XOR 0x6c85.
        StringBuilder withCacheSize = withProxyUrl.append(KeyedDecoder.unmask("",
                (short) (~-27782 & cacheSizeSeed | ~cacheSizeSeed & ~0x6c85))).append(this.cacheSize);
        int cacheTtlSeed = PcgRandom.seed();
        short cacheTtlMask = (short) ((cacheTtlSeed | 0xffff8c3c) & (~cacheTtlSeed | ~-29636));
        int[] cacheTtlChars = new int["".length()];
        CharCursor cacheTtlCursor = new CharCursor("");
        int cacheTtlLength = 0;
        while (cacheTtlCursor.hasNext()) {
            int ch = cacheTtlCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableValue = ShortTable.VALUES[cacheTtlLength % ShortTable.VALUES.length];
            int offset = cacheTtlMask;
            int carry = cacheTtlLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (t | o) & (~t | ~o) is t XOR o. The code loses (mask + index) XOR the table entry.
            cacheTtlChars[cacheTtlLength] = codec.charOf(code - ((tableValue | offset) & (~tableValue | ~offset)));
            cacheTtlLength = (cacheTtlLength & 1) + (cacheTtlLength | 1);
        }
        StringBuilder withCacheTtl = withCacheSize.append(new String(cacheTtlChars, 0, cacheTtlLength)).append(this.cacheTtl);
        short debugMask = (short) (SeedSourceD.seed() ^ 0xffffdcf4);
        int debugStepSeed = SeedSourceD.seed();
        short debugStep = (short) ((debugStepSeed | 0xffffee40) & (~debugStepSeed | ~-4544));
        int[] debugChars = new int["".length()];
        CharCursor debugCursor = new CharCursor("");
        int debugLength = 0;
        while (debugCursor.hasNext()) {
            int ch = debugCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int offset = debugMask;
            int carry = debugLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each character becomes code - (mask + index) + step. The step comes from a second
            // SeedSourceD read.
            debugChars[debugLength] = codec.charOf(code - offset + debugStep);
            debugLength = (debugLength & 1) + (debugLength | 1);
        }
        StringBuilder withDebugLogging = withCacheTtl.append(new String(debugChars, 0, debugLength)).append(this.debugLogging);
        int strictSeed = RandomSource.seed();
        short strictMask = (short) ((strictSeed | 0xffffb4ea) & (~strictSeed | ~-19222));
        int strictStepSeed = RandomSource.seed();
        short strictStep = (short) (~-16722 & strictStepSeed | ~strictStepSeed & ~0x4151);
        int[] strictChars = new int["".length()];
        CharCursor strictCursor = new CharCursor("");
        int strictLength = 0;
        while (strictCursor.hasNext()) {
            int ch = strictCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The offset is mask + index by the sum identity. The character becomes code + mask +
            // index - step.
            int offset = (strictMask & strictLength) + (strictMask | strictLength);
            strictChars[strictLength] = codec.charOf((offset & code) + (offset | code) - strictStep);
            strictLength++;
        }
        StringBuilder withStrictMode = withDebugLogging.append(new String(strictChars, 0, strictLength)).append(this.strictMode);
        short streamingMask = (short) (SeedSourceF.seed() ^ 0xffffc3d5);
        short streamingStep = (short) (SeedSourceF.seed() ^ 0xffffc5d5);
        int[] streamingChars = new int["".length()];
        CharCursor streamingCursor = new CharCursor("");
        int streamingLength = 0;
        while (streamingCursor.hasNext()) {
            int ch = streamingCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableValue = ShortTable.VALUES[streamingLength % ShortTable.VALUES.length];
            // (m & m) + (m | m) is 2 * mask, so the offset is 2 * mask + index * step. It is XORed
            // with the table entry, and the loop then adds the code.
            int offset = (streamingMask & streamingMask) + (streamingMask | streamingMask) + streamingLength * streamingStep;
            int mixed = ~offset & tableValue | ~tableValue & offset;
            while (code != 0) {
                int sum = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = sum;
            }
            streamingChars[streamingLength] = codec.charOf(mixed);
            int increment = 1;
            while (increment != 0) {
                int next = streamingLength ^ increment;
                increment = (streamingLength & increment) << 1;
                streamingLength = next;
            }
        }
        StringBuilder withStreaming = withStrictMode.append(new String(streamingChars, 0, streamingLength)).append(this.streaming);
        int reasonsSeed = SlotStore.seed();
        // This MaskedText.decode call takes one mask. A two-mask form of the same name is used for
        // inlineUsers below.
        StringBuilder withEvaluationReasons = withStreaming.append(MaskedText.decode("",
                (short) (~-19679 & reasonsSeed | ~reasonsSeed & ~0x4cde))).append(this.evaluationReasons);
        int diagnosticsSeed = SeedSourceD.seed();
        // StringCodec.decode again gets two values from two reads: the complement of seed XOR
        // 0x7daa, and seed XOR 0xffffad4a.
        StringBuilder withDiagnostics = withEvaluationReasons.append(StringCodec.decode("",
                (short) (~-32171 & diagnosticsSeed | ~diagnosticsSeed & ~0x7daa), (short) (SeedSourceD.seed() ^ 0xffffad4a))).append(this.diagnosticsEnabled);
        int tlsSeed = SeedProvider.seed();
        short tlsMask = (short) ((tlsSeed | 0xffff86b8) & (~tlsSeed | ~-31048));
        int[] tlsChars = new int["".length()];
        CharCursor tlsCursor = new CharCursor("");
        int tlsLength = 0;
        while (tlsCursor.hasNext()) {
            int ch = tlsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The loop doubles the mask, and adding it once more makes 3 * mask. The code then
            // loses that amount plus the index.
            int base = tlsMask;
            int carry = tlsMask;
            while (carry != 0) {
                int sum = base ^ carry;
                carry = (base & carry) << 1;
                base = sum;
            }
            int offset = base + tlsMask;
            tlsChars[tlsLength] = codec.charOf(code - ((offset & tlsLength) + (offset | tlsLength)));
            int increment = 1;
            while (increment != 0) {
                int next = tlsLength ^ increment;
                increment = (tlsLength & increment) << 1;
                tlsLength = next;
            }
        }
        // tls is appended through append(Object), so it is written as its toString, or null if it
        // is null.
        StringBuilder withTls = withDiagnostics.append(new String(tlsChars, 0, tlsLength)).append(this.tls);
        int autoEnvSeed = RandomSource2.seed();
        // autoEnvAttributes and useReport each follow a label from a one-mask decoder, the second
        // built as seed XOR 0xffff91f0.
        StringBuilder withAutoEnv = withTls.append(TextDecoder.decode("",
                (short) (~-18161 & autoEnvSeed | ~autoEnvSeed & ~0x46f0))).append(this.autoEnvAttributes);
        int useReportSeed = SeedSourceF.seed();
        StringBuilder withUseReport = withAutoEnv.append(KeyedDecoder.decode("",
                (short) ((useReportSeed | 0xffff91f0) & (~useReportSeed | ~-28176)))).append(this.useReport);
        int secureSeed = SlotStore.seed();
        short secureMask = (short) ((secureSeed | 0xffffe7a3) & (~secureSeed | ~-6237));
        int[] secureChars = new int["".length()];
        CharCursor secureCursor = new CharCursor("");
        int secureLength = 0;
        while (secureCursor.hasNext()) {
            int ch = secureCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int offset = secureMask + secureLength;
            // Each character becomes code + mask + index.
            secureChars[secureLength] = codec.charOf((offset & code) + (offset | code));
            secureLength++;
        }
        StringBuilder withSecureMode = withUseReport.append(new String(secureChars, 0, secureLength)).append(this.secureMode);
        int analyticsSeed = SeedProvider.seed();
        short analyticsMask = (short) ((analyticsSeed | 0xffff8eb7) & (~analyticsSeed | ~-29001));
        int[] analyticsChars = new int["".length()];
        CharCursor analyticsCursor = new CharCursor("");
        int analyticsLength = 0;
        while (analyticsCursor.hasNext()) {
            int ch = analyticsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int base = analyticsMask;
            int carry = analyticsMask;
            while (carry != 0) {
                int sum = base ^ carry;
                carry = (base & carry) << 1;
                base = sum;
            }
            // base is 2 * mask via the carry loop. Each character becomes code + 2 * mask + index.
            int offset = (base & analyticsLength) + (base | analyticsLength);
            analyticsChars[analyticsLength] = codec.charOf((offset & code) + (offset | code));
            int increment = 1;
            while (increment != 0) {
                int next = analyticsLength ^ increment;
                increment = (analyticsLength & increment) << 1;
                analyticsLength = next;
            }
        }
        // Appends the disableAnalytics label and value, then a PairDecoder label built from two
        // seed reads, then generateKeys.
        StringBuilder withGenerateKeys = withSecureMode.append(new String(analyticsChars, 0, analyticsLength)).append(this.disableAnalytics)
                .append(PairDecoder.decode("", (short) (SeedProvider.seed() ^ 0xffffbbc0),
                (short) (SeedProvider.seed() ^ 0xffffc936))).append(this.generateKeys);
        int inlineSeed = SlotStore.seed();
        int inlineStepSeed = SlotStore.seed();
        // The two-mask MaskedText.decode form gets seed XOR 0xffffdc96 and seed XOR 0xffffac19
        // from two SlotStore reads.
        StringBuilder withInlineUsers = withGenerateKeys.append(MaskedText.decode("",
                (short) ((inlineSeed | 0xffffdc96) & (~inlineSeed | ~-9066)), (short) ((inlineStepSeed | 0xffffac19) & (~inlineStepSeed | ~-21479))))
                .append(this.inlineUsers);
        short wrapperMask = (short) (MersenneRandom.seed() ^ 0x6d34);
        short wrapperStep = (short) (MersenneRandom.seed() ^ 0x7053);
        int[] wrapperChars = new int["".length()];
        CharCursor wrapperCursor = new CharCursor("");
        int wrapperLength = 0;
        while (wrapperCursor.hasNext()) {
            int ch = wrapperCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // * binds tighter than ^, so the offset is (index * step) XOR mask. The loop then adds
            // the code.
            int offset = wrapperLength * wrapperStep ^ wrapperMask;
            while (code != 0) {
                int sum = offset ^ code;
                code = (offset & code) << 1;
                offset = sum;
            }
            wrapperChars[wrapperLength] = codec.charOf(offset);
            wrapperLength++;
        }
        StringBuilder withWrapper = withInlineUsers.append(new String(wrapperChars, 0, wrapperLength)).append(this.wrapperEnabled);
        int backgroundSeed = PcgRandom.seed();
        short backgroundMask = (short) (~-20973 & backgroundSeed | ~backgroundSeed & ~0x51ec);
        int[] backgroundChars = new int["".length()];
        CharCursor backgroundCursor = new CharCursor("");
        int backgroundLength = 0;
        while (backgroundCursor.hasNext()) {
            int ch = backgroundCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // (m & m) + (m | m) is 2 * mask. The first loop adds mask again and the second adds
            // the index, and the code is added last, giving code + 3 * mask + index.
            int offset = (backgroundMask & backgroundMask) + (backgroundMask | backgroundMask);
            int carry = backgroundMask;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int indexCarry = backgroundLength;
            while (indexCarry != 0) {
                int sum = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = sum;
            }
            backgroundChars[backgroundLength] = codec.charOf((offset & code) + (offset | code));
            int increment = 1;
            while (increment != 0) {
                int next = backgroundLength ^ increment;
                increment = (backgroundLength & increment) << 1;
                backgroundLength = next;
            }
        }
        // The last label is appended here with no value after it. allowBackground is held in a
        // local and given to j_2.o separately.
        StringBuilder withBackgroundLabel = withWrapper.append(new String(backgroundChars, 0, backgroundLength));
        boolean allowBackground = this.allowBackground;
        int suffixSeed = PcgRandom.seed();
        short suffixMask = (short) ((suffixSeed | 0xffff96a2) & (~suffixSeed | ~-26974));
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableValue = ShortTable.VALUES[suffixLength % ShortTable.VALUES.length];
            int base = suffixMask + suffixMask;
            // base is 2 * mask, and the offset adds the index. That offset XOR the table entry is
            // then added to the code by the loop.
            int offset = (base & suffixLength) + (base | suffixLength);
            int mixed = ~offset & tableValue | ~tableValue & offset;
            while (code != 0) {
                int sum = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = sum;
            }
            suffixChars[suffixLength] = codec.charOf(mixed);
            int increment = 1;
            while (increment != 0) {
                int next = suffixLength ^ increment;
                increment = (suffixLength & increment) << 1;
                suffixLength = next;
            }
        }
        // Returns what j_2.o builds from the builder, the allowBackground flag and the decoded
        // suffix. This method itself never writes the flag into the builder.
        return j_2.o(withBackgroundLabel, allowBackground, new String(suffixChars, 0, suffixLength));
    }
}
