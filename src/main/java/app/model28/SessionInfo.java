/*
 * Holds one set of session settings as an immutable value; every field is public and final and is
 * set once by the constructor. The constructor passes six of its reference arguments to
 * NullChecks.checkParameter, each with a message text built at call time from a seed value and a
 * decoding step, and assigns the fields only after all six calls. equals and hashCode both walk
 * every field in the same order, so the two methods agree on which fields matter. toString appends
 * the fields in that same order, putting a generated text segment before each value, and hands the
 * finished builder to one last formatting call.
 */
package app.model28;

import java.util.List;

import app.checks.NullChecks;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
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

import app.compose.screens.StringTables;

/**
 * Final class with only final fields, so an instance cannot change after construction. Reference
 * fields still point at whatever objects the caller passed in.
 */
public final class SessionInfo {
    public final String name;
    public final String version;
    public final String platform;
    public final SessionMode mode;
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final long writeTimeoutMillis;
    public final long pollIntervalMillis;
    public final long maxAgeMillis;
    public final long expiryMillis;
    public final boolean enabled;
    public final String label;
    public final long sizeBytes;
    public final String tag;
    public final boolean verbose;
    public final boolean secure;
    public final long retryCount;
    public final Detail level;
    public final boolean debug;
    public final AccountState sampler;
    public final ClientRegistry policy;
    /**
     * Raw List stored as the same reference the caller passed, not a copy, so later changes to
     * that list show through equals, hashCode and toString.
     */
    public final List entries;
    /**
     * listener is the only reference field that hashCode treats as possibly null; it contributes 0
     * when absent.
     */
    public final SettleAction listener;
    public final boolean compressed;
    public final boolean cacheable;
    public final boolean strictMode;
    public final boolean offlineFirst;
    public final boolean batched;
    public final boolean anonymous;

    /**
     * Only name, version, platform, label, tag and entries go through checkParameter; mode, level,
     * sampler, policy and listener are assigned without a check. All checks run before the first
     * field assignment.
     */
    public SessionInfo(String name, String version, String platform, SessionMode mode, long connectTimeoutMillis,
            long readTimeoutMillis, long writeTimeoutMillis, long pollIntervalMillis, long maxAgeMillis,
            long expiryMillis, boolean enabled, String label, long sizeBytes, String tag, boolean verbose,
            boolean secure, long retryCount, Detail level, boolean debug, AccountState sampler, ClientRegistry policy,
            List entries, SettleAction listener, boolean compressed, boolean cacheable, boolean strictMode,
            boolean offlineFirst, boolean batched, boolean anonymous) {
        // Each message key is the seed value combined bitwise with a fixed constant and cast to
        // short. The cast keeps only the low 16 bits, and the value is sign-extended again
        // whenever it takes part in int arithmetic.
        int nameSeed = PcgRandom.getInt();
        NullChecks.checkParameter(name, ByteCodec.decodeString("", (short) (~-9841 & nameSeed | ~nameSeed & ~0x2670)));
        // The version message is built inline instead of through a helper: versionKey and
        // versionStep come from two separate SlotStore seeds and are mixed into every position.
        int versionSeed = SlotStore.getIntHashSeed();
        short versionKey = (short) (~-31798 & versionSeed | ~versionSeed & ~0x7c35);
        int versionStepSeed = SlotStore.getIntHashSeed();
        short versionStep = (short) (~-36 & versionStepSeed | ~versionStepSeed & ~0x23);
        // The output array gets one slot per element of the input, and versionLength counts how
        // many slots are filled, so the String below uses only that prefix.
        int[] versionCodes = new int["".length()];
        CharCursor versionCursor = new CharCursor("");
        int versionLength = 0;
        // For each element, CharCodec.of picks a codec for that element, and decode turns it into
        // a numeric value; the matching encode turns the mixed result back.
        while (versionCursor.hasNext()) {
            int ch = versionCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // (a & b) + (a | b) always equals a + b, because AND holds the shared bits and OR
            // holds each bit once. With key 7 and index 2 that gives 2 + 7 = 9 = 7 + 2. So mix
            // starts as key plus position.
            int mix = (versionKey & versionLength) + (versionKey | versionLength);
            // carry-propagating addition
            while (code != 0) {
                int sum = mix ^ code;
                code = (mix & code) << 1;
                mix = sum;
            }
            // After the loop above, mix holds key + position + decoded value; the step is added by
            // the same AND/OR identity before encoding. With mix 20 and step 3: (20 & 3) + (20 |
            // 3) = 0 + 23 = 23.
            versionCodes[versionLength] = codec.encode((mix & versionStep) + (mix | versionStep));
            // (n & 1) + (n | 1) is n + 1 for any n: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            versionLength = (versionLength & 1) + (versionLength | 1);
        }
        // new String(int[], offset, count) reads the ints as Unicode code points, so an encoded
        // value outside the valid range would make this constructor throw IllegalArgumentException
        // before any field is set.
        NullChecks.checkParameter(version, new String(versionCodes, 0, versionLength));
        int platformSeed = SeedSourceF.next();
        short platformKey = (short) ((platformSeed | 0xffffca1c) & (~platformSeed | ~-13796));
        int[] platformCodes = new int["".length()];
        CharCursor platformCursor = new CharCursor("");
        int platformLength = 0;
        while (platformCursor.hasNext()) {
            int ch = platformCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // mix and carry both start at the key, so the loop below leaves mix equal to key +
            // key, with int wraparound.
            int mix = platformKey;
            int carry = platformKey;
            while (carry != 0) {
                int sum = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = sum;
            }
            // This direction subtracts rather than adds: it takes away doubled key plus position
            // from the decoded value. The offset grows by one per position.
            platformCodes[platformLength] = codec.encode(code - ((mix & platformLength) + (mix | platformLength)));
            platformLength++;
        }
        NullChecks.checkParameter(platform, new String(platformCodes, 0, platformLength));
        int labelSeed = SeedSourceD.next();
        // label, tag and entries get their messages from helper methods that take one or two short
        // keys instead of an inline loop.
        NullChecks.checkParameter(label, ByteOps.decodeChars("", (short) (~-16748 & labelSeed | ~labelSeed & ~0x416b)));
        int tagSeed = PcgRandom.getInt();
        NullChecks.checkParameter(tag,
                ByteCodec.decodePair("", (short) (~-4504 & tagSeed | ~tagSeed & ~0x1197),
                (short) (PcgRandom.getInt() ^ 0xffff8d0f)));
        int entriesSeed = RandomSource2.nextInt();
        int entriesStepSeed = RandomSource2.nextInt();
        NullChecks.checkParameter(entries, AppBootstrap.decodeStringTable("",
                (short) (~-30595 & entriesSeed | ~entriesSeed & ~0x7782),
                (short) (~-3298 & entriesStepSeed | ~entriesStepSeed & ~0xce1)));
        // Fields are assigned in declaration order from the constructor arguments exactly as
        // given, with no conversion or copying.
        this.name = name;
        this.version = version;
        this.platform = platform;
        this.mode = mode;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.writeTimeoutMillis = writeTimeoutMillis;
        this.pollIntervalMillis = pollIntervalMillis;
        this.maxAgeMillis = maxAgeMillis;
        this.expiryMillis = expiryMillis;
        this.enabled = enabled;
        this.label = label;
        this.sizeBytes = sizeBytes;
        this.tag = tag;
        this.verbose = verbose;
        this.secure = secure;
        this.retryCount = retryCount;
        this.level = level;
        this.debug = debug;
        this.sampler = sampler;
        this.policy = policy;
        this.entries = entries;
        this.listener = listener;
        this.compressed = compressed;
        this.cacheable = cacheable;
        this.strictMode = strictMode;
        this.offlineFirst = offlineFirst;
        this.batched = batched;
        this.anonymous = anonymous;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo other = (SessionInfo) obj;
        // Checks stop at the first field that differs. Strings and the list are compared through
        // NullChecks.areEqual; primitives, mode, level, sampler, policy and listener use == or !=.
        String otherName = other.name;
        if (!NullChecks.areEqual(this.name, otherName)) {
            return false;
        }
        if (!NullChecks.areEqual(version, other.version)) {
            return false;
        }
        if (!NullChecks.areEqual(platform, other.platform)) {
            return false;
        }
        // mode is compared by reference, so two distinct mode objects count as different even if
        // their own equals would match.
        if (mode != other.mode) {
            return false;
        }
        if (connectTimeoutMillis != other.connectTimeoutMillis) {
            return false;
        }
        if (readTimeoutMillis != other.readTimeoutMillis) {
            return false;
        }
        if (writeTimeoutMillis != other.writeTimeoutMillis) {
            return false;
        }
        if (pollIntervalMillis != other.pollIntervalMillis) {
            return false;
        }
        if (maxAgeMillis != other.maxAgeMillis) {
            return false;
        }
        if (expiryMillis != other.expiryMillis) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!NullChecks.areEqual(label, other.label)) {
            return false;
        }
        if (sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!NullChecks.areEqual(tag, other.tag)) {
            return false;
        }
        if (verbose != other.verbose) {
            return false;
        }
        if (secure != other.secure) {
            return false;
        }
        if (retryCount != other.retryCount) {
            return false;
        }
        if (level != other.level) {
            return false;
        }
        if (debug != other.debug) {
            return false;
        }
        // sampler and policy are compared by reference here, while hashCode calls their hashCode;
        // instances that are equal under this method share these references, so they also share
        // those hash parts.
        if (sampler != other.sampler) {
            return false;
        }
        if (policy != other.policy) {
            return false;
        }
        // The list goes through areEqual rather than ==, so two different list objects can still
        // match here.
        if (!NullChecks.areEqual(entries, other.entries)) {
            return false;
        }
        if (listener != other.listener) {
            return false;
        }
        if (compressed != other.compressed) {
            return false;
        }
        if (cacheable != other.cacheable) {
            return false;
        }
        if (strictMode != other.strictMode) {
            return false;
        }
        if (offlineFirst != other.offlineFirst) {
            return false;
        }
        if (batched != other.batched) {
            return false;
        }
        // The last field's comparison is returned directly, so reaching this line means every
        // earlier field matched.
        return anonymous == other.anonymous;
    }

    @Override
    public final int hashCode() {
        int nameMixed = name.hashCode() * 31;
        // The StringTables helpers take the field, the running value and the multiplier 31, and
        // return the next running value.
        int versionMixed = StringTables.hashMixString(version, nameMixed, 31);
        int platformMixed = StringTables.hashMixString(platform, versionMixed, 31);
        int modeHash = this.mode.hashCode();
        // The AND/OR sum adds modeHash to platformMixed, and the result is multiplied by 31 before
        // the connect timeout is folded in.
        int connectMixed = StringTables.hashMixLong(this.connectTimeoutMillis,
                ((modeHash & platformMixed) + (modeHash | platformMixed)) * 31, 31);
        int readMixed = StringTables.hashMixLong(this.readTimeoutMillis, connectMixed, 31);
        int writeMixed = StringTables.hashMixLong(writeTimeoutMillis, readMixed, 31);
        int pollMixed = StringTables.hashMixLong(pollIntervalMillis, writeMixed, 31);
        int maxAgeMixed = StringTables.hashMixLong(maxAgeMillis, pollMixed, 31);
        int expiryMixed = StringTables.hashMixLong(expiryMillis, maxAgeMixed, 31);
        int anonymousTerm = 1;
        int enabledBit = enabled ? 1 : 0;
        // A boolean adds 1 when true and 0 when false before multiplying. With expiryMixed 10 and
        // enabled true: (10 + 1) * 31 = 341; with enabled false: 10 * 31 = 310.
        int enabledMixed = (expiryMixed + (enabledBit != 0 ? 1 : enabledBit)) * 31;
        int labelMixed = StringTables.hashMixString(label, enabledMixed, 31);
        int sizeMixed = StringTables.hashMixLong(sizeBytes, labelMixed, 31);
        int tagMixed = StringTables.hashMixString(tag, sizeMixed, 31);
        // verboseBit is 0 or 1 from here on, and the carry loop below adds it to tagMixed exactly
        // like +.
        int verboseBit = this.verbose ? 1 : 0;
        if (verboseBit != 0) {
            verboseBit = 1;
        }
        // Each pass moves the carry one bit left until none remains. Adding 1 to 3: sum 2, carry
        // 2; then sum 0, carry 4; then sum 4, carry 0, giving 4.
        while (verboseBit != 0) {
            int sum = tagMixed ^ verboseBit;
            verboseBit = (tagMixed & verboseBit) << 1;
            tagMixed = sum;
        }
        int verboseMixed = tagMixed * 31;
        int secureBit = this.secure ? 1 : 0;
        if (secureBit != 0) {
            secureBit = 1;
        }
        // Same AND/OR sum identity: the secure bit is added to verboseMixed, then the total is
        // multiplied by 31.
        int secureMixed = ((verboseMixed & secureBit) + (verboseMixed | secureBit)) * 31;
        int retryMixed = StringTables.hashMixLong(retryCount, secureMixed, 31);
        int levelHash = level.hashCode();
        // The roles swap here: the loop adds retryMixed into levelHash, so levelHash ends as
        // level.hashCode() + retryMixed. Addition commutes, so the order has no effect on the
        // result.
        while (retryMixed != 0) {
            int sum = levelHash ^ retryMixed;
            retryMixed = (levelHash & retryMixed) << 1;
            levelHash = sum;
        }
        int levelMixed = levelHash * 31;
        int debugBit = this.debug ? 1 : 0;
        if (debugBit != 0) {
            debugBit = 1;
        }
        // Adds the debug bit to levelMixed; levelMixed was already multiplied by 31 above, so the
        // debug value lands in the lowest position of this step.
        while (debugBit != 0) {
            int sum = levelMixed ^ debugBit;
            debugBit = (levelMixed & debugBit) << 1;
            levelMixed = sum;
        }
        int debugMixed = levelMixed * 31;
        int samplerHash = sampler.hashCode();
        // samplerHash and debugMixed are summed and multiplied by 31; the loop below then adds
        // this into policy.hashCode().
        int samplerMixed = ((samplerHash & debugMixed) + (samplerHash | debugMixed)) * 31;
        int policyHash = policy.hashCode();
        while (samplerMixed != 0) {
            int sum = policyHash ^ samplerMixed;
            samplerMixed = (policyHash & samplerMixed) << 1;
            policyHash = sum;
        }
        // The list is mixed starting from the policy sum times 31; hashMixList receives the raw
        // List as is.
        int entriesMixed = StringTables.hashMixList(entries, policyHash * 31, 31);
        SettleAction listener = this.listener;
        // A null listener adds 0, so an absent listener hashes like one whose hashCode returns 0.
        int listenerMixed = (entriesMixed + (listener == null ? 0 : listener.hashCode())) * 31;
        int compressedBit = this.compressed ? 1 : 0;
        // compressed and cacheable use the same add-then-multiply step as enabled.
        int compressedMixed = (listenerMixed + (compressedBit != 0 ? 1 : compressedBit)) * 31;
        int cacheableBit = this.cacheable ? 1 : 0;
        int cacheableMixed = (compressedMixed + (cacheableBit != 0 ? 1 : cacheableBit)) * 31;
        int strictModeBit = this.strictMode ? 1 : 0;
        if (strictModeBit != 0) {
            strictModeBit = 1;
        }
        // strictModeBit is added by the AND/OR identity; the following loop then adds
        // offlineFirstBit to that same sum before one multiply by 31.
        int strictModeMixed = ((cacheableMixed & strictModeBit) + (cacheableMixed | strictModeBit)) * 31;
        int offlineFirstBit = offlineFirst ? 1 : 0;
        if (offlineFirstBit != 0) {
            offlineFirstBit = 1;
        }
        while (offlineFirstBit != 0) {
            int sum = strictModeMixed ^ offlineFirstBit;
            offlineFirstBit = (strictModeMixed & offlineFirstBit) << 1;
            strictModeMixed = sum;
        }
        int offlineFirstMixed = strictModeMixed * 31;
        int batchedBit = batched ? 1 : 0;
        if (batchedBit != 0) {
            batchedBit = 1;
        }
        int batchedMixed = ((offlineFirstMixed & batchedBit) + (offlineFirstMixed | batchedBit)) * 31;
        int anonymousBit = anonymous ? 1 : 0;
        // anonymousTerm starts at 1 and drops to 0 only when anonymous is false, so it equals the
        // anonymous bit.
        if (anonymousBit == 0) {
            anonymousTerm = anonymousBit;
        }
        // The last field is added without a final multiply by 31. With batchedMixed 62 and
        // anonymous true: (62 & 1) + (62 | 1) = 0 + 63 = 63.
        return (batchedMixed & anonymousTerm) + (batchedMixed | anonymousTerm);
    }

    @Override
    public final String toString() {
        int prefixSeed = PcgRandom.getInt();
        short prefixKey = (short) ((prefixSeed | 0xffffd58b) & (~prefixSeed | ~-10869));
        int prefixStepSeed = PcgRandom.getInt();
        short prefixStep = (short) (~-18792 & prefixStepSeed | ~prefixStepSeed & ~0x4967);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The table index wraps by position modulo the table length, so a table of 4 values is
            // reused from position 4 onward: position 5 reads index 1.
            short tableValue = ShortTable.VALUES[prefixLength % ShortTable.VALUES.length];
            // mix starts at twice the key, then the carry loop adds position times step to it.
            int mix = prefixKey + prefixKey;
            int carry = prefixLength * prefixStep;
            while (carry != 0) {
                int sum = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = sum;
            }
            // ~a & b | ~b & a is a XOR b: 6 and 3 give 5. The keyed value is the table entry XOR
            // the mixed key, and the next loop adds the decoded value to it.
            int keyed = ~mix & tableValue | ~tableValue & mix;
            while (code != 0) {
                int sum = keyed ^ code;
                code = (keyed & code) << 1;
                keyed = sum;
            }
            prefixCodes[prefixLength] = codec.encode(keyed);
            int increment = 1;
            // This carry loop adds 1 to prefixLength, moving on to the next slot.
            while (increment != 0) {
                int sum = prefixLength ^ increment;
                increment = (prefixLength & increment) << 1;
                prefixLength = sum;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        // The prefix segment comes before the name, and every later append adds to this same
        // builder instance.
        StringBuilder withName = new StringBuilder(prefix).append(name);
        int versionSeed = SeedSourceF.next();
        // Version and platform separators come from FileUtils2 and ArchiveUtils helpers, each
        // given short keys built from their own seed draws.
        StringBuilder withPlatform = withName.append(FileUtils2.decodeString("",
                (short) ((versionSeed | 0xffffcc2e) & (~versionSeed | ~-13266)))).append(version)
                .append(ArchiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffd3f5),
                        (short) (RandomSource2.nextInt() ^ 0xfffff067)))
                .append(this.platform);
        int modeSeed = RandomSource.nextInt();
        short modeKey = (short) (~-15351 & modeSeed | ~modeSeed & ~0x3bf6);
        int[] modeCodes = new int["".length()];
        CharCursor modeCursor = new CharCursor("");
        int modeLength = 0;
        while (modeCursor.hasNext()) {
            int ch = modeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // doubled is key + key; adding the key again by the AND/OR identity gives three times
            // the key, and the position is added on top before subtracting it all from the decoded
            // value.
            int doubled = (modeKey & modeKey) + (modeKey | modeKey);
            modeCodes[modeLength] = codec.encode(code - ((doubled & modeKey) + (doubled | modeKey) + modeLength));
            modeLength = (modeLength & 1) + (modeLength | 1);
        }
        // append(Object) goes through String.valueOf, so a null mode prints as null here instead
        // of throwing.
        StringBuilder withMode = withPlatform.append(new String(modeCodes, 0, modeLength)).append(mode);
        int connectSeed = RandomSource.nextInt();
        short connectKey = (short) ((connectSeed | 0xffff8033) & (~connectSeed | ~-32717));
        int[] connectCodes = new int["".length()];
        CharCursor connectCursor = new CharCursor("");
        int connectLength = 0;
        while (connectCursor.hasNext()) {
            int ch = connectCursor.next();
            CharCodec codec = CharCodec.of(ch);
            connectCodes[connectLength] = codec.encode(codec.decode(ch)
                    - ((connectKey | connectLength) & (~connectKey | ~connectLength)));
            connectLength++;
        }
        StringBuilder withConnectTimeout = withMode.append(new String(connectCodes, 0, connectLength))
                .append(connectTimeoutMillis);
        int readSeed = SlotStore.getIntHashSeed();
        short readKey = (short) (~-4555 & readSeed | ~readSeed & ~0x11ca);
        int[] readCodes = new int["".length()];
        CharCursor readCursor = new CharCursor("");
        int readLength = 0;
        while (readCursor.hasNext()) {
            int ch = readCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the XOR of key and position is added to the decoded value instead of
            // subtracted.
            readCodes[readLength] = codec.encode((readKey ^ readLength) + codec.decode(ch));
            readLength++;
        }
        StringBuilder withReadTimeout = withConnectTimeout.append(new String(readCodes, 0, readLength))
                .append(readTimeoutMillis);
        short writeKey = (short) (PcgRandom.getInt() ^ 0xfffff623);
        int[] writeCodes = new int["".length()];
        CharCursor writeCursor = new CharCursor("");
        int writeLength = 0;
        while (writeCursor.hasNext()) {
            int ch = writeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // mix is key plus position; the carry loop then adds the decoded value, and the total
            // is encoded directly.
            int mix = (writeKey & writeLength) + (writeKey | writeLength);
            while (code != 0) {
                int sum = mix ^ code;
                code = (mix & code) << 1;
                mix = sum;
            }
            writeCodes[writeLength] = codec.encode(mix);
            writeLength++;
        }
        StringBuilder withWriteTimeout = withReadTimeout.append(new String(writeCodes, 0, writeLength))
                .append(writeTimeoutMillis);
        int pollSeed = SeedSourceF.next();
        // The poll and max-age separators come from LibraryLocator.decryptString and
        // IntegrityChecker.decodeString; the latter takes a second key drawn from another
        // SeedSourceD call.
        StringBuilder withPollInterval = withWriteTimeout.append(LibraryLocator.decryptString("",
                (short) (~-8759 & pollSeed | ~pollSeed & ~0x2236))).append(pollIntervalMillis);
        int maxAgeSeed = SeedSourceD.next();
        StringBuilder withMaxAge = withPollInterval.append(IntegrityChecker.decodeString("",
                (short) ((maxAgeSeed | 0xffffabcb) & (~maxAgeSeed | ~-21557)), (short) (SeedSourceD.next() ^ 0xffff892c)))
                .append(maxAgeMillis);
        short expiryKey = (short) (RandomSource.nextInt() ^ 0xffffdd86);
        int expiryStepSeed = RandomSource.nextInt();
        // decodeShifted receives a key and a step from two separate RandomSource draws.
        StringBuilder withExpiry = withMaxAge.append(FileUtils2.decodeShifted("", expiryKey,
                (short) ((expiryStepSeed | 0xffffc522) & (~expiryStepSeed | ~-15070)))).append(expiryMillis);
        int enabledSeed = SeedSourceF.next();
        short enabledKey = (short) (~-9241 & enabledSeed | ~enabledSeed & ~0x2418);
        int enabledStepSeed = SeedSourceF.next();
        short enabledStep = (short) ((enabledStepSeed | 0xffff880e) & (~enabledStepSeed | ~-30706));
        int[] enabledCodes = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int ch = enabledCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The scaled position is XORed with the key and then added to the decoded value: with
            // key 10, step 3 and position 2, keyed is 10 XOR 6 = 12.
            int scaled = enabledLength * enabledStep;
            int keyed = ~enabledKey & scaled | ~scaled & enabledKey;
            enabledCodes[enabledLength] = codec.encode((keyed & code) + (keyed | code));
            enabledLength++;
        }
        StringBuilder withEnabled = withExpiry.append(new String(enabledCodes, 0, enabledLength)).append(enabled);
        int labelSeed = SeedSourceD.next();
        StringBuilder withLabel = withEnabled.append(ProbeUtil.decodeString("",
                (short) ((labelSeed | 0xffff801e) & (~labelSeed | ~-32738)))).append(label);
        int sizeSeed = SeedSourceD.next();
        short sizeKey = (short) (~-27280 & sizeSeed | ~sizeSeed & ~0x6a8f);
        int[] sizeCodes = new int["".length()];
        CharCursor sizeCursor = new CharCursor("");
        int sizeLength = 0;
        while (sizeCursor.hasNext()) {
            int ch = sizeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The offset is twice the key plus position; it is XORed with the cycling table entry
            // and the result is added to the decoded value.
            short tableValue = ShortTable.VALUES[sizeLength % ShortTable.VALUES.length];
            int mix = sizeKey;
            int carry = sizeKey;
            while (carry != 0) {
                int sum = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = sum;
            }
            int offset = mix + sizeLength;
            int keyed = (tableValue | offset) & (~tableValue | ~offset);
            sizeCodes[sizeLength] = codec.encode((keyed & code) + (keyed | code));
            sizeLength = (sizeLength & 1) + (sizeLength | 1);
        }
        StringBuilder withSize = withLabel.append(new String(sizeCodes, 0, sizeLength)).append(sizeBytes);
        int tagSeed = RandomSource.nextInt();
        int tagStepSeed = RandomSource.nextInt();
        StringBuilder withTag = withSize.append(SignatureUtils.decodeWith("",
                (short) ((tagSeed | 0xffffe90e) & (~tagSeed | ~-5874)),
                (short) (~-30983 & tagStepSeed | ~tagStepSeed & ~0x7906))).append(tag);
        int verboseSeed = RandomSource2.nextInt();
        short verboseKey = (short) ((verboseSeed | 0xffffb0e3) & (~verboseSeed | ~-20253));
        int[] verboseCodes = new int["".length()];
        CharCursor verboseCursor = new CharCursor("");
        int verboseLength = 0;
        while (verboseCursor.hasNext()) {
            int ch = verboseCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int mix = verboseKey;
            int carry = verboseKey;
            while (carry != 0) {
                int sum = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = sum;
            }
            // Subtracts twice the key plus position from each decoded value.
            verboseCodes[verboseLength] = codec.encode(code - (mix + verboseLength));
            verboseLength++;
        }
        StringBuilder withVerbose = withTag.append(new String(verboseCodes, 0, verboseLength)).append(verbose);
        int secureSeed = SeedSourceF.next();
        short secureKey = (short) (~-27273 & secureSeed | ~secureSeed & ~0x6a88);
        int[] secureCodes = new int["".length()];
        CharCursor secureCursor = new CharCursor("");
        int secureLength = 0;
        while (secureCursor.hasNext()) {
            int ch = secureCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // key + position, computed by the carry loop, is XORed with the table entry, and that
            // value is subtracted from the decoded value.
            short tableValue = ShortTable.VALUES[secureLength % ShortTable.VALUES.length];
            int mix = secureKey;
            int carry = secureLength;
            while (carry != 0) {
                int sum = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = sum;
            }
            secureCodes[secureLength] = codec.encode(code - ((tableValue | mix) & (~tableValue | ~mix)));
            secureLength++;
        }
        StringBuilder withSecure = withVerbose.append(new String(secureCodes, 0, secureLength)).append(secure);
        // Retry count and level separators come from ByteCodec.decodePair and
        // AppBootstrap.decodeStringTable, each with a key and a step.
        short retryKey = (short) (SeedProvider.next() ^ 0x7bf7);
        int retryStepSeed = SeedProvider.next();
        StringBuilder withRetryCount = withSecure.append(ByteCodec.decodePair("", retryKey,
                (short) (~18529 & retryStepSeed | ~retryStepSeed & 0x4861))).append(retryCount);
        short levelKey = (short) (RandomSource.nextInt() ^ 0xffff8cf7);
        int levelStepSeed = RandomSource.nextInt();
        StringBuilder withLevel = withRetryCount.append(AppBootstrap.decodeStringTable("", levelKey,
                (short) ((levelStepSeed | 0xffff94dd) & (~levelStepSeed | ~-27427)))).append(level);
        int debugSeed = SlotStore.getIntHashSeed();
        short debugKey = (short) (~-29099 & debugSeed | ~debugSeed & ~0x71aa);
        int debugStepSeed = SlotStore.getIntHashSeed();
        short debugStep = (short) ((debugStepSeed | 0xffffcd85) & (~debugStepSeed | ~-12923));
        int[] debugCodes = new int["".length()];
        CharCursor debugCursor = new CharCursor("");
        int debugLength = 0;
        while (debugCursor.hasNext()) {
            int ch = debugCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short tableValue = ShortTable.VALUES[debugLength % ShortTable.VALUES.length];
            // Twice the key plus position times step, XORed with the table entry and added to the
            // decoded value.
            int mix = (debugKey & debugKey) + (debugKey | debugKey);
            int carry = debugLength * debugStep;
            while (carry != 0) {
                int sum = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = sum;
            }
            debugCodes[debugLength] = codec.encode((~mix & tableValue | ~tableValue & mix) + code);
            debugLength = (debugLength & 1) + (debugLength | 1);
        }
        // After the debug flag, a FileUtils2 separator comes before the sampler value, so this one
        // statement covers two fields.
        StringBuilder withSampler = withLevel.append(new String(debugCodes, 0, debugLength)).append(this.debug)
                .append(FileUtils2.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffdb2f))).append(sampler);
        int policySeed = PcgRandom.getInt();
        short policyKey = (short) ((policySeed | 0xffffdfcf) & (~policySeed | ~-8241));
        int policyStepSeed = PcgRandom.getInt();
        short policyStep = (short) (~-23427 & policyStepSeed | ~policyStepSeed & ~0x5b82);
        int[] policyCodes = new int["".length()];
        CharCursor policyCursor = new CharCursor("");
        int policyLength = 0;
        while (policyCursor.hasNext()) {
            int ch = policyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            policyCodes[policyLength] = codec.encode(codec.decode(ch)
                    - ((policyKey & policyLength) + (policyKey | policyLength)) - policyStep);
            policyLength++;
        }
        StringBuilder withPolicy = withSampler.append(new String(policyCodes, 0, policyLength)).append(policy);
        int entriesSeed = RandomSource.nextInt();
        short entriesKey = (short) (~-27125 & entriesSeed | ~entriesSeed & ~0x69f4);
        int[] entriesCodes = new int["".length()];
        CharCursor entriesCursor = new CharCursor("");
        int entriesLength = 0;
        while (entriesCursor.hasNext()) {
            int ch = entriesCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // tripled is the key added to itself by the identity and then once more, so three
            // times the key; position is added before subtracting.
            int tripled = (entriesKey & entriesKey) + (entriesKey | entriesKey) + entriesKey;
            entriesCodes[entriesLength] = codec.encode(code - ((tripled & entriesLength) + (tripled | entriesLength)));
            int increment = 1;
            while (increment != 0) {
                int sum = entriesLength ^ increment;
                increment = (entriesLength & increment) << 1;
                entriesLength = sum;
            }
        }
        // The list prints through String.valueOf, so its own toString decides how the entries
        // look.
        StringBuilder withEntries = withPolicy.append(new String(entriesCodes, 0, entriesLength)).append(entries);
        short listenerKey = (short) (SeedSourceF.next() ^ 0xffff88ba);
        int[] listenerCodes = new int["".length()];
        CharCursor listenerCursor = new CharCursor("");
        int listenerLength = 0;
        while (listenerCursor.hasNext()) {
            int ch = listenerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key XOR position, while the index advances by the (n & 1) + (n | 1)
            // increment.
            listenerCodes[listenerLength] = codec.encode(codec.decode(ch) - (listenerKey ^ listenerLength));
            listenerLength = (listenerLength & 1) + (listenerLength | 1);
        }
        StringBuilder withListener = withEntries.append(new String(listenerCodes, 0, listenerLength)).append(listener);
        short compressedKey = (short) (SeedSourceD.next() ^ 0xffffb6a2);
        int[] compressedCodes = new int["".length()];
        CharCursor compressedCursor = new CharCursor("");
        int compressedLength = 0;
        while (compressedCursor.hasNext()) {
            int ch = compressedCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // keyed is position XOR key, and the carry loop then adds the decoded value to it.
            int keyed = ~compressedLength & compressedKey | ~compressedKey & compressedLength;
            while (code != 0) {
                int sum = keyed ^ code;
                code = (keyed & code) << 1;
                keyed = sum;
            }
            compressedCodes[compressedLength] = codec.encode(keyed);
            compressedLength = (compressedLength & 1) + (compressedLength | 1);
        }
        StringBuilder withCompressed = withListener.append(new String(compressedCodes, 0, compressedLength))
                .append(compressed);
        short cacheableKey = (short) (RandomSource.nextInt() ^ 0xffffeacc);
        int[] cacheableCodes = new int["".length()];
        CharCursor cacheableCursor = new CharCursor("");
        int cacheableLength = 0;
        while (cacheableCursor.hasNext()) {
            int ch = cacheableCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Key plus position, then added to the decoded value by the AND/OR identity.
            int mix = (cacheableKey & cacheableLength) + (cacheableKey | cacheableLength);
            cacheableCodes[cacheableLength] = codec.encode((mix & code) + (mix | code));
            cacheableLength = (cacheableLength & 1) + (cacheableLength | 1);
        }
        StringBuilder withCacheable = withCompressed.append(new String(cacheableCodes, 0, cacheableLength))
                .append(cacheable);
        int strictModeSeed = SeedProvider.next();
        // strictMode and offlineFirst separators come from helper calls; the batched separator is
        // chained right after offlineFirst in the same statement.
        StringBuilder withStrictMode = withCacheable.append(LibraryLocator.decryptString("",
                (short) ((strictModeSeed | 0x1e17) & (~strictModeSeed | ~7703)))).append(strictMode);
        int offlineFirstSeed = SeedProvider.next();
        int offlineFirstStepSeed = SeedProvider.next();
        StringBuilder withBatched = withStrictMode.append(IntegrityChecker.decodeString("",
                (short) ((offlineFirstSeed | 0x27ae) & (~offlineFirstSeed | ~10158)),
                (short) ((offlineFirstStepSeed | 0x3a48) & (~offlineFirstStepSeed | ~14920)))).append(offlineFirst)
                .append(FileUtils2.decodeShifted("", (short) (SeedProvider.next() ^ 0x3ddb),
                        (short) (SeedProvider.next() ^ 0x78ae)))
                .append(batched);
        int anonymousSeed = SlotStore.getIntHashSeed();
        short anonymousKey = (short) (~-28413 & anonymousSeed | ~anonymousSeed & ~0x6efc);
        int anonymousStepSeed = SlotStore.getIntHashSeed();
        short anonymousStep = (short) (~-30829 & anonymousStepSeed | ~anonymousStepSeed & ~0x786c);
        int[] anonymousCodes = new int["".length()];
        CharCursor anonymousCursor = new CharCursor("");
        int anonymousLength = 0;
        while (anonymousCursor.hasNext()) {
            int ch = anonymousCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Multiplication binds tighter than XOR, so this is (position times step) XOR key,
            // which is then added to the decoded value.
            int keyed = anonymousLength * anonymousStep ^ anonymousKey;
            anonymousCodes[anonymousLength] = codec.encode((keyed & code) + (keyed | code));
            int increment = 1;
            while (increment != 0) {
                int sum = anonymousLength ^ increment;
                increment = (anonymousLength & increment) << 1;
                anonymousLength = sum;
            }
        }
        // The builder with the final segment, the anonymous flag and one more helper-decoded
        // string go to the call below, whose String result is returned as this method's result.
        return com.launchdarkly.sdk.android.j_2.o(withBatched.append(new String(anonymousCodes, 0, anonymousLength)),
                anonymous, ProbeUtil.decodeString("", (short) (SeedSourceD.next() ^ 0xffff82df)));
    }
}
