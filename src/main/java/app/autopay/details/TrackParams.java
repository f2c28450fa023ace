/*
 * Holds an immutable set of tracking parameters: a session anchor, a source endpoint, a target
 * text spec and an enabled flag. The copy method builds a new instance by taking each field either
 * from an existing instance or from its own argument. A bit mask chooses which. Before
 * constructing, it passes session, source and target through Objects2.checkNotNull, each with a
 * message generated at that moment. equals and hashCode cover all four fields, and toString joins
 * them between labels that are rebuilt character by character on every call.
 */
package app.autopay.details;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.net2.Endpoint;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TrackParams {

    public final Anchor2 session;
    public final Endpoint source;
    public final TextSpecBase target;
    public final boolean enabled;

    /**
     * Stores the arguments exactly as given, with no checks; only copy runs its values through the
     * null checks.
     */
    public TrackParams(Anchor2 session, Endpoint source, TextSpecBase target, boolean enabled) {
        this.session = session;
        this.source = source;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Bit 1 of i takes session from trackParams, and session is null when that bit is clear. Bit 2
     * takes source, bit 4 target and bit 8 the enabled flag; for those three, a clear bit keeps
     * the argument. For example, i = 11 (1 + 2 + 8) reuses session, source and enabled from
     * trackParams and takes target from the argument.
     */
    public static TrackParams copy(TrackParams trackParams, Endpoint source, TextSpecBase target, boolean autopayEnabled, int i) {
        Anchor2 session;
        if ((i & 1) != 0) {
            session = trackParams.session;
        } else {
            session = null;
        }
        if ((i & 2) != 0) {
            source = trackParams.source;
        }
        if ((i & 4) != 0) {
            target = trackParams.target;
        }
        if ((i & 8) != 0) {
            autopayEnabled = trackParams.enabled;
        }
        // Decode the obfuscated check message.
        short sessionKey = (short) (SeedSourceF.seed() ^ 0xffffbd56);
        // The key and the shift come from two separate SeedSourceF draws, each XORed with its own
        // constant and cut to a short.
        short sessionShift = (short) (SeedSourceF.seed() ^ 0xffff81be);
        int[] sessionCodes = new int["".length()];
        CharCursor sessionCursor = new CharCursor("");
        int sessionLength = 0;
        while (sessionCursor.hasNext()) {
            int ch = sessionCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted up by the key plus its index, minus the shift, and mapped back
            // through the same CharCodec.
            sessionCodes[sessionLength] = codec.charOf(sessionKey + sessionLength + codec.codeOf(ch) - sessionShift);
            sessionLength++;
        }
        // The session is checked first, then source, then target.
        Objects2.checkNotNull(session, new String(sessionCodes, 0, sessionLength));
        // Decode the obfuscated check message.
        int baseSeed = RandomSource2.nextInt();
        // The seed is mixed bitwise with a constant and truncated to a short; sourceBase and
        // sourceStep together set the per-index offset below.
        short sourceBase = (short) (~-7903 & baseSeed | ~baseSeed & ~0x1ede);
        int stepSeed = RandomSource2.nextInt();
        short sourceStep = (short) (~-14165 & stepSeed | ~stepSeed & ~0x3754);
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceLength = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // The mask cycles through ShortTable.keys by index modulo the table length, so with a
            // four-entry table index 5 would use entry 1.
            short mask = ShortTable.keys[sourceLength % ShortTable.keys.length];
            // The offset is twice the base plus index times step; base 3 and step 2 give 6, 8, 10
            // for indexes 0, 1, 2. It is XORed with the mask and then added to the code.
            int offset = sourceBase + sourceBase + sourceLength * sourceStep;
            sourceCodes[sourceLength] = codec.charOf((mask ^ offset) + code);
            sourceLength++;
        }
        Objects2.checkNotNull(source, new String(sourceCodes, 0, sourceLength));
        // Decode the obfuscated check message.
        int targetSeed = RandomSource2.nextInt();
        short targetKey = (short) ((targetSeed | 0xffffc5cf) & (~targetSeed | ~-14897));
        int[] targetCodes = new int["".length()];
        CharCursor targetCursor = new CharCursor("");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int ch = targetCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the session message, this one subtracts the key plus index from each code
            // instead of adding it.
            targetCodes[targetLength] = codec.charOf(codec.codeOf(ch) - (targetKey + targetLength));
            targetLength++;
        }
        Objects2.checkNotNull(target, new String(targetCodes, 0, targetLength));
        // Reached only after all three checks have returned.
        return new TrackParams(session, source, target, autopayEnabled);
    }

    /**
     * Returns false at the first mismatch, checking in the order session, source, target, flag;
     * object fields go through Objects2.areEqual and the flag through ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackParams)) {
            return false;
        }
        TrackParams trackParams = (TrackParams) obj;
        Anchor2 anchor22 = trackParams.session;
        if (!Objects2.areEqual(this.session, anchor22)) {
            return false;
        }
        if (!Objects2.areEqual(this.source, trackParams.source)) {
            return false;
        }
        if (!Objects2.areEqual(this.target, trackParams.target)) {
            return false;
        }
        return this.enabled == trackParams.enabled;
    }

    public final int hashCode() {
        // The session hash times 31 plus the source hash, times 31, is combined with target
        // through FormatHelper.combineHash, and 1 is added when enabled. session and source are
        // dereferenced directly, so both must be non-null here.
        return (FormatHelper.combineHash(this.target, (this.source.hashCode() + (this.session.hashCode() * 31)) * 31, 31)) + (this.enabled ? 1 : 0);
    }

    /**
     * Appends session, source, target and enabled in that order, each after its own generated
     * label, and ends with a generated suffix.
     */
    public final String toString() {
        // Decode the obfuscated label texts around each field.
        int prefixSeed = SlotStore.getIntHashSeed();
        // Two SlotStore seeds make the prefix key and shift; each code loses the key plus its
        // index and then the shift.
        short prefixKey = (short) ((prefixSeed | 0xffffdfcd) & (~prefixSeed | ~-8243));
        short prefixShift = (short) (SlotStore.getIntHashSeed() ^ 0xffff9855);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            prefixCodes[prefixLength] = codec.charOf(codec.codeOf(ch) - (prefixKey + prefixLength) - prefixShift);
            prefixLength++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.session);
        int sourceSeed = SeedSourceF.seed();
        short sourceKey = (short) ((sourceSeed | 0xffffc6fd) & (~sourceSeed | ~-14595));
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceLength = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Three times the key plus the index is subtracted from each code.
            sourceCodes[sourceLength] = codec.charOf(code - (sourceKey + sourceKey + sourceKey + sourceLength));
            sourceLength++;
        }
        sb.append(new String(sourceCodes, 0, sourceLength)).append(this.source);
        int targetSeed = RandomSource2.nextInt();
        // The label before target comes from ReflectiveUtils.decode with a key mixed from a fresh
        // RandomSource2 seed.
        sb.append(ReflectiveUtils.decode("",
                (short) ((targetSeed | 0xffffffe4) & (~targetSeed | ~-28)))).append(this.target);
        int enabledSeed = SlotStore.getIntHashSeed();
        // The label before the flag comes from NetProbe.decode with a key from a SlotStore seed.
        sb.append(NetProbe.decode("",
                (short) ((enabledSeed | 0xfffffb4c) & (~enabledSeed | ~-1204)))).append(this.enabled);
        int suffixSeed = SeedSourceD.seed();
        short suffixKey = (short) (~-26367 & suffixSeed | ~suffixSeed & ~0x66fe);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The suffix adds the key plus the index to each code.
            suffixCodes[suffixLength] = codec.charOf(suffixKey + suffixLength + codec.codeOf(ch));
            suffixLength++;
        }
        return sb.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
