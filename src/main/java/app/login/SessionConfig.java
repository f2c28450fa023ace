/*
 * Holds seventeen final fields describing a session and gives them field-by-field equality,
 * hashing and a text form. The constructor stores each argument as it is. copyWith builds a new
 * instance in which a bit mask decides, field by field, whether the original's value or the passed
 * argument is used. equals and hashCode cover every field in the same declaration order. toString
 * interleaves decoded label text with each field's value.
 */
package app.login;

import java.util.List;
import java.util.Objects;

import annotation.values.AccountRef;
import app.auth7.Endpoint;
import app.clause.Anchor2;
import app.model.Account2;
import app.model.Pair2;
import app.model.Quad;
import app.reflect2.CharMapper;
import app.reflect2.CodePointCursor;
import app.reflect2.Deobfuscator;
import app.reflect2.Descrambler;
import app.reflect2.KeyTable;
import app.reflect2.LabelDecoder;
import app.reflect2.LiteralDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.SeedBias;
import app.reflect2.SeedMask;
import app.reflect2.SeedOffset;
import app.reflect2.SeedPad;
import app.reflect2.SeedSalt;
import app.reflect2.SeedShift;
import app.reflect2.SeedWord;
import app.reflect2.TextDecoder;
import app.reflect2.TextUnmasker;
import app.reflect2.Unscrambler;
import app.compose.screens.StringTables;
import modes.Mode;

/**
 * Immutable value holder with field-wise equality.
 */
public final class SessionConfig {

    public final FormState source;
    /**
     * A raw List with no element type; the constructor stores the caller's reference, so later
     * changes to that list show through this field.
     */
    public final List items;
    public final Mode policy;
    public final boolean enabled;
    public final AccountRef listener;
    public final Quad strategy;
    public final boolean verbose;
    public final Endpoint transport;
    public final Account2 sink;
    public final boolean secure;
    public final Anchor2 timeout;
    public final Anchor2 fallback;
    public final Pair2 label;
    public final boolean retryable;
    public final boolean compressed;
    public final String tag;
    public final boolean persistent;

    /**
     * Each argument is assigned straight to its field with no null checks, so any reference field
     * may be null here.
     */
    public SessionConfig(
            FormState source,
            List items,
            Mode policy,
            boolean enabled,
            AccountRef listener,
            Quad strategy,
            boolean verbose,
            Endpoint transport,
            Account2 sink,
            boolean secure,
            Anchor2 timeout,
            Anchor2 fallback,
            Pair2 label,
            boolean retryable,
            boolean compressed,
            String tag,
            boolean persistent) {
        this.source = source;
        this.items = items;
        this.policy = policy;
        this.enabled = enabled;
        this.listener = listener;
        this.strategy = strategy;
        this.verbose = verbose;
        this.transport = transport;
        this.sink = sink;
        this.secure = secure;
        this.timeout = timeout;
        this.fallback = fallback;
        this.label = label;
        this.retryable = retryable;
        this.compressed = compressed;
        this.tag = tag;
        this.persistent = persistent;
    }

    /**
     * Copies {@code original}; every bit set in {@code mask} keeps the original's value for that field.
     */
    public static SessionConfig copyWith(
            SessionConfig original,
            FormState source,
            Mode policy,
            boolean enabled,
            AccountRef listener,
            Quad strategy,
            boolean verbose,
            Endpoint transport,
            Account2 sink,
            Anchor2 fallback,
            boolean retryable,
            boolean compressed,
            String tag,
            boolean persistent,
            int mask) {
        // Bit n of mask, counting from bit 0 for source up to bit 16 for persistent, keeps the
        // original's field. For example, mask 5 (bits 0 and 2) keeps source and policy from
        // original, and every other field comes from the arguments or a default.
        FormState source2 = (mask & 1) != 0 ? original.source : source;
        // items has no parameter, so a clear bit 1 sets the copy's items to null rather than to a
        // caller value.
        List items = (mask & 2) != 0 ? original.items : null;
        Mode policy2 = (mask & 4) != 0 ? original.policy : policy;
        boolean enabled2 = (mask & 8) != 0 ? original.enabled : enabled;
        AccountRef listener2 = (mask & 16) != 0 ? original.listener : listener;
        Quad strategy2 = (mask & 32) != 0 ? original.strategy : strategy;
        boolean verbose2 = (mask & 64) != 0 ? original.verbose : verbose;
        Endpoint transport2 = (mask & 128) != 0 ? original.transport : transport;
        Account2 sink2 = (mask & 256) != 0 ? original.sink : sink;
        // secure, timeout and label also have no parameter: when their bits (9, 10 and 12) are
        // clear, the copy gets false or null. So mask 0 gives a copy with those fields reset.
        boolean secure2 = (mask & 512) != 0 ? original.secure : false;
        Anchor2 timeout2 = (mask & 1024) != 0 ? original.timeout : null;
        Anchor2 fallback2 = (mask & 2048) != 0 ? original.fallback : fallback;
        Pair2 label2 = (mask & 4096) != 0 ? original.label : null;
        boolean retryable2 = (mask & 8192) != 0 ? original.retryable : retryable;
        boolean compressed2 = (mask & 16384) != 0 ? original.compressed : compressed;
        String tag2 = (mask & 32768) != 0 ? original.tag : tag;
        boolean persistent2 = (mask & 65536) != 0 ? original.persistent : persistent;
        // The constructor arguments follow the declaration order, and items is passed from the
        // local built above.
        return new SessionConfig(
                source2,
                items,
                policy2,
                enabled2,
                listener2,
                strategy2,
                verbose2,
                transport2,
                sink2,
                secure2,
                timeout2,
                fallback2,
                label2,
                retryable2,
                compressed2,
                tag2,
                persistent2);
    }

    @Override
    public boolean equals(Object o) {
        // A reference match returns early; otherwise every field is compared in declaration order,
        // and the first difference returns false.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without reaching any field
        // access.
        if (!(o instanceof SessionConfig)) return false;
        SessionConfig that = (SessionConfig) o;
        // Objects.equals treats two nulls as equal and never dereferences a null, so reference
        // fields may be null on either side.
        if (!Objects.equals(source, that.source)) return false;
        if (!Objects.equals(items, that.items)) return false;
        if (!Objects.equals(policy, that.policy)) return false;
        // Booleans are compared with != directly, since they are primitives.
        if (enabled != that.enabled) return false;
        if (!Objects.equals(listener, that.listener)) return false;
        if (!Objects.equals(strategy, that.strategy)) return false;
        if (verbose != that.verbose) return false;
        if (!Objects.equals(transport, that.transport)) return false;
        if (!Objects.equals(sink, that.sink)) return false;
        if (secure != that.secure) return false;
        if (!Objects.equals(timeout, that.timeout)) return false;
        if (!Objects.equals(fallback, that.fallback)) return false;
        if (!Objects.equals(label, that.label)) return false;
        if (retryable != that.retryable) return false;
        if (compressed != that.compressed) return false;
        if (!Objects.equals(tag, that.tag)) return false;
        return persistent == that.persistent;
    }

    /**
     * Uses a running 31-multiplier hash in the same field order as equals. Equal objects therefore
     * produce equal hashes, as long as the helper calls are deterministic.
     */
    @Override
    public int hashCode() {
        // source is dereferenced without a null check, as are policy and label further down, so
        // hashing needs those three fields to be non-null.
        int h = source.hashCode() * 31;
        // items is folded into the running value by a StringTables helper that takes the current
        // hash and the multiplier 31, instead of an inline step.
        h = StringTables.mixList(items, h, 31);
        h = (h + policy.hashCode()) * 31;
        // Each step adds the field's contribution and then multiplies by 31. For example, with h =
        // 2, enabled true gives (2 + 1) * 31 = 93. int overflow wraps silently, which is fine for
        // a hash.
        h = (h + (enabled ? 1 : 0)) * 31;
        // A null listener adds 0, so a null field and a field whose hash is 0 affect h the same
        // way.
        h = (h + (listener == null ? 0 : listener.hashCode())) * 31;
        h = (h + (strategy == null ? 0 : strategy.hashCode())) * 31;
        h = (h + (verbose ? 1 : 0)) * 31;
        h = (h + (transport == null ? 0 : transport.hashCode())) * 31;
        h = (h + (sink == null ? 0 : sink.hashCode())) * 31;
        h = (h + (secure ? 1 : 0)) * 31;
        // timeout goes through a StringTables helper, like items, rather than an inline null
        // check.
        h = StringTables.mixAnchor(timeout, h, 31);
        h = (h + (fallback == null ? 0 : fallback.hashCode())) * 31;
        h = (h + label.hashCode()) * 31;
        h = (h + (retryable ? 1 : 0)) * 31;
        h = (h + (compressed ? 1 : 0)) * 31;
        h = (h + (tag == null ? 0 : tag.hashCode())) * 31;
        // The last term is added without a final multiply by 31.
        return h + (persistent ? 1 : 0);
    }

    // Field labels are stored encoded and decoded on each call.
    @Override
    public String toString() {
        // Appends, for each field in declaration order, a decoded piece of label text followed by
        // the field's value. Each decoding key is a short built from a seed getter combined with a
        // constant.
        int seed = SeedWord.get();
        // With K = 0x4f9d, the expression (K & seed) | (~seed & ~K) equals ~(seed ^ K). The cast
        // to short then keeps the low 16 bits.
        StringBuilder builder = new StringBuilder(Unscrambler.decodeWithKeys("",
                (short) (~-20382 & seed | ~seed & ~0x4f9d), (short) (SeedWord.get() ^ 0xffffa91e))).append(source);
        int seed1 = SeedShift.get();
        StringBuilder builder1 = builder.append(Descrambler.decodeWithKeys("",
                (short) (~-22779 & seed1 | ~seed1 & ~0x58fa), (short) (SeedShift.get() ^ 0xffffe912))).append(items);
        int seed2 = SeedWord.get();
        StringBuilder builder2 = builder1.append(Deobfuscator.decodeWithKeys("",
                (short) (~-26753 & seed2 | ~seed2 & ~0x6880), (short) (SeedWord.get() ^ 0xffff9554))).append(policy);
        int seed3 = SeedOffset.get();
        StringBuilder builder3 = builder2.append(TextUnmasker.decode("",
                (short) (~-23729 & seed3 | ~seed3 & ~0x5cb0))).append(enabled);

        // The listener label is decoded inline. Each code point is read through a CharMapper,
        // offset by twice the key plus its index XORed with a KeyTable entry, and then re-encoded
        // by the same mapper.
        short listenerKey = (short) (SeedMask.get() ^ 0xffffe679);
        // The array is sized to the input's char length, which is an upper bound on its code point
        // count. Only the first listenerLength slots are turned into the String.
        int[] listenerChars = new int["".length()];
        CodePointCursor listenerCursor = new CodePointCursor("");
        int listenerLength = 0;
        while (listenerCursor.hasNext()) {
            int codePoint = listenerCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            // The index modulo KeyTable.values.length cycles through the table, so inputs longer
            // than the table reuse its entries.
            short tableKey = KeyTable.values[listenerLength % KeyTable.values.length];
            listenerChars[listenerLength] = mapper.encode(((listenerKey + listenerKey + listenerLength) ^ tableKey) + value);
            listenerLength++;
        }
        StringBuilder builder4 = builder3.append(new String(listenerChars, 0, listenerLength)).append(listener);

        short strategyKey = (short) (SeedOffset.get() ^ 0xffffca87);
        int seed4 = SeedOffset.get();
        // The written-out form (seed | c) & (~seed | ~c), where c is the constant, is the same as
        // seed XOR c.
        short strategyShift = (short) ((seed4 | 0xfffff455) & (~seed4 | ~-2987));
        int[] strategyChars = new int["".length()];
        CodePointCursor strategyCursor = new CodePointCursor("");
        int strategyLength = 0;
        while (strategyCursor.hasNext()) {
            int codePoint = strategyCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            // Strategy label: each code point is shifted by the key, its index and a second shift,
            // then re-encoded.
            strategyChars[strategyLength] = mapper.encode(strategyKey + strategyLength + value + strategyShift);
            strategyLength++;
        }
        // The verbose label is decoded by a TextDecoder call inside this chain, between the
        // strategy value and the verbose value.
        StringBuilder builder5 = builder4.append(new String(strategyChars, 0, strategyLength)).append(strategy)
                .append(TextDecoder.decode("", (short) (SeedWord.get() ^ 0xffffd8c5)))
                .append(verbose);
        int seed5 = SeedOffset.get();
        StringBuilder builder6 = builder5.append(LiteralDecoder.decode("",
                (short) ((seed5 | 0xffffdc88) & (~seed5 | ~-9080)))).append(transport);
        int seed6 = SeedBias.get();
        int seed7 = SeedBias.get();
        // Two seeds are read from SeedBias, one for each of the two keys the decoder takes.
        StringBuilder builder7 = builder6.append(LabelDecoder.decodeWithKeys("",
                (short) ((seed6 | 0xffff88cf) & (~seed6 | ~-30513)), (short) ((seed7 | 0xffff957b) & (~seed7 | ~-27269))))
                .append(sink);

        int seed8 = SeedPad.get();
        short secureKey = (short) ((seed8 | 0xfffff625) & (~seed8 | ~-2523));
        short secureShift = (short) (SeedPad.get() ^ 0xffffd976);
        int[] secureChars = new int["".length()];
        CodePointCursor secureCursor = new CodePointCursor("");
        int secureLength = 0;
        while (secureCursor.hasNext()) {
            int codePoint = secureCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Secure label: the value is shifted by key plus index and then reduced by
            // secureShift, so shifts here subtract where the strategy loop adds.
            secureChars[secureLength] = mapper.encode(secureKey + secureLength + mapper.decode(codePoint) - secureShift);
            secureLength++;
        }
        StringBuilder builder8 = builder7.append(new String(secureChars, 0, secureLength)).append(secure);

        int seed9 = SeedSalt.get();
        short timeoutKey = (short) ((seed9 | 0xffffada4) & (~seed9 | ~-21084));
        short timeoutStep = (short) (SeedSalt.get() ^ 0xfffff0ab);
        int[] timeoutChars = new int["".length()];
        CodePointCursor timeoutCursor = new CodePointCursor("");
        int timeoutLength = 0;
        while (timeoutCursor.hasNext()) {
            int codePoint = timeoutCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            // Timeout label: the cycling KeyTable entry is XORed with twice the key plus index
            // times step, and the result is added to the code point value.
            timeoutChars[timeoutLength] = mapper.encode(
                    (KeyTable.values[timeoutLength % KeyTable.values.length]
                            ^ (timeoutKey + timeoutKey + timeoutLength * timeoutStep)) + value);
            timeoutLength++;
        }
        // The fallback and label pieces are decoded inline here, so the appends continue in
        // declaration order: timeout, fallback, then label.
        StringBuilder builder9 = builder8.append(new String(timeoutChars, 0, timeoutLength)).append(timeout)
                .append(Descrambler.decode("", (short) (SeedSalt.get() ^ 0xffffb6d3))).append(fallback)
                .append(NameDecoder.decodeWithKeys("",
                (short) (SeedShift.get() ^ 0xffff95af), (short) (SeedShift.get() ^ 0xffffbf18))).append(label);
        int seed10 = SeedPad.get();
        StringBuilder builder10 = builder9.append(Deobfuscator.decode("",
                (short) ((seed10 | 0xfffffec8) & (~seed10 | ~-312)))).append(retryable);

        int seed11 = SeedSalt.get();
        short compressedKey = (short) (~-378 & seed11 | ~seed11 & ~0x179);
        int[] compressedChars = new int["".length()];
        CodePointCursor compressedCursor = new CodePointCursor("");
        int compressedLength = 0;
        while (compressedCursor.hasNext()) {
            int codePoint = compressedCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Compressed label: the index XORed with the key is subtracted from each code point
            // value.
            compressedChars[compressedLength] = mapper.encode(mapper.decode(codePoint) - (compressedLength ^ compressedKey));
            compressedLength++;
        }
        StringBuilder builder11 = builder10.append(new String(compressedChars, 0, compressedLength)).append(compressed);
        int seed12 = SeedWord.get();
        // The tag label is appended before the tag value. The text decoded in the next block comes
        // after the tag value.
        StringBuilder builder12 = builder11.append(TextDecoder.unmask("",
                (short) ((seed12 | 0xffffbda2) & (~seed12 | ~-16990)))).append(tag);

        int seed13 = SeedSalt.get();
        short tagKey = (short) ((seed13 | 0xffff89bb) & (~seed13 | ~-30277));
        int[] tagChars = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            // Each code point is raised by the key plus its index.
            tagChars[tagLength] = mapper.encode(tagKey + tagLength + value);
            tagLength++;
        }
        StringBuilder builder13 = builder12.append(new String(tagChars, 0, tagLength));

        int seed14 = SeedOffset.get();
        short persistentKey = (short) (~-19182 & seed14 | ~seed14 & ~0x4aed);
        int[] persistentChars = new int["".length()];
        CodePointCursor persistentCursor = new CodePointCursor("");
        int persistentLength = 0;
        while (persistentCursor.hasNext()) {
            int codePoint = persistentCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            // Persistent text: twice the key plus the index is added to each code point value.
            persistentChars[persistentLength] = mapper.encode(persistentKey + persistentKey + persistentLength + value);
            persistentLength++;
        }
        // The builder, the persistent flag and the last decoded text are passed to a helper, and
        // its return value becomes this method's result.
        return com.launchdarkly.sdk.android.j_2.o(builder13, persistent, new String(persistentChars, 0, persistentLength));
    }
}
