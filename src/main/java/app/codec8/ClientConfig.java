/*
 * Holds twenty immutable fields, three of them booleans, and gives them value semantics. The
 * constructor stores each argument as given after one parameter check. copy builds a new instance
 * by choosing, per bit of a mask, between a source instance's field and an argument, and runs
 * further parameter checks before delegating to the constructor. equals and hashCode walk the same
 * fields in the same order, and toString interleaves generated labels with field values. Each
 * label or check message is produced at run time, either by a per-character shifting loop or by a
 * decoder helper, keyed by 16-bit numbers derived from seed sources.
 */
package app.codec8;

import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.reflect2.StringMask;
import app.reflect2.TextDecoder;
import app.session12.EntryGroup;
import app.session12.ListingFilter;
import app.session12.SearchResult;
import app.session12.SessionConfig2;
import app.dispatch3.BalanceHeader;
import app.key.Duration;
import app.key.DurationValue;
import app.net3.Endpoint;
import app.clause.Anchor2;
import app.noop.Snapshot;
import annotation.values.AccountRef;
import modes.Mode;
import app.util3.Objects2;
import app.compose.screens.StringTables;
import app.account5.HashUtils;

/**
 * Final, with only final fields, so an instance never changes after construction; copy is the way
 * to derive a variant.
 */
public final class ClientConfig {
    public final BalanceHeader origin;
    public final EntryGroup headers;
    public final Endpoint method;
    public final Duration requestTags;
    public final Duration responseTags;
    public final Duration cacheTags;
    public final Duration authTags;
    public final Duration proxyTags;
    /**
     * copy accepts this component as a DurationValue and stores it here as a Duration, so
     * DurationValue must be assignable to Duration.
     */
    public final Duration hostTags;
    public final ListingFilter retryPolicy;
    public final SearchResult timeoutPolicy;
    public final SessionConfig2 logger;
    public final Anchor2 clientCert;
    public final Anchor2 serverCert;
    public final Mode dispatcher;
    /**
     * The three booleans are compared with == in equals and hashed as 1 or 0.
     */
    public final boolean followRedirects;
    public final boolean retryOnFailure;
    public final Snapshot interceptor;
    public final AccountRef eventListener;
    public final boolean strict;

    /**
     * Builds a check label one character at a time and passes retryPolicy with it to
     * Objects2.checkNotNullParameter, then assigns all twenty fields in declaration order. No
     * other argument goes through a check here, so other reference arguments are stored exactly as
     * passed, null included.
     */
    public ClientConfig(BalanceHeader origin, EntryGroup headers, Endpoint method, Duration requestTags, Duration responseTags, Duration cacheTags, Duration authTags, Duration proxyTags, Duration hostTags, ListingFilter retryPolicy, SearchResult timeoutPolicy, SessionConfig2 logger, Anchor2 clientCert, Anchor2 serverCert, Mode dispatcher, boolean followRedirects, boolean retryOnFailure, Snapshot interceptor, AccountRef eventListener, boolean strict) {
        int seed = SlotStore.getIntHashSeed();
        // Because ~-16385 is 0x4000, this keeps the bits where seed agrees with 0x4000 and sets
        // the rest, giving ~(seed ^ 0x4000) cut to 16 bits by the cast; for seed 0 the key is
        // 0xBFFF, which is -16385.
        short key = (short) (~-16385 & seed | ~seed & ~0x4000);
        int seed2 = SlotStore.getIntHashSeed();
        // (s | M) & (~s | ~M) equals s ^ M, and M = 0xffffca38 has the same bits as -13768; for
        // seed2 0 the step is 0xCA38 after the short cast.
        short step = (short) ((seed2 | 0xffffca38) & (~seed2 | ~-13768));
        // One output slot per source character; index counts the slots filled, and new
        // String(codes, 0, index) reads only those.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // offset grows by step at each position, so each character gets a different shift; the
            // int product may wrap without error.
            int offset = index * step;
            // The shift is applied between toCode and fromCode of the codec that CharCodec.of
            // chose for this character.
            codes[index] = codec.fromCode(code - (key ^ offset));
            index++;
        }
        // retryPolicy is the only constructor argument passed to this check; the built text goes
        // along as the second argument.
        Objects2.checkNotNullParameter(retryPolicy, new String(codes, 0, index));
        this.origin = origin;
        this.headers = headers;
        this.method = method;
        this.requestTags = requestTags;
        this.responseTags = responseTags;
        this.cacheTags = cacheTags;
        this.authTags = authTags;
        this.proxyTags = proxyTags;
        this.hostTags = hostTags;
        this.retryPolicy = retryPolicy;
        this.timeoutPolicy = timeoutPolicy;
        this.logger = logger;
        this.clientCert = clientCert;
        this.serverCert = serverCert;
        this.dispatcher = dispatcher;
        this.followRedirects = followRedirects;
        this.retryOnFailure = retryOnFailure;
        this.interceptor = interceptor;
        this.eventListener = eventListener;
        this.strict = strict;
    }

    /**
     * Bit n of mask (1, 2, 4, and so on up to 1048576) takes config's value for the nth component
     * in declaration order instead of the argument. For example, with mask 5, origin and method
     * come from config and the rest come from the arguments. After all choices are made, ten of
     * the resulting values go to checkNotNullParameter before the constructor runs.
     */
    public static ClientConfig copy(ClientConfig config, EntryGroup headers, Endpoint method, Duration requestTags, Duration responseTags, Duration cacheTags, Duration authTags, Duration proxyTags, DurationValue hostTags, ListingFilter retryPolicy, SearchResult timeoutPolicy, SessionConfig2 logger, Anchor2 serverCert, Mode dispatcher, boolean followRedirects, boolean retryOnFailure, Snapshot interceptor, AccountRef eventListener, boolean strict, int mask) {
        // Held as a Duration local so that bit 256 can replace it with config.hostTags, which has
        // that type.
        Duration newHostTags = hostTags;
        // No argument carries clientCert, so only bit 4096 can give it a value.
        Anchor2 clientCert = null;
        // each set bit in mask takes the value from config instead of the argument
        BalanceHeader origin;
        if ((mask & 1) != 0) {
            origin = config.origin;
        } else {
            // No argument carries origin either, so without bit 1 it stays null.
            origin = null;
        }
        if ((mask & 2) != 0) {
            headers = config.headers;
        }
        if ((mask & 4) != 0) {
            method = config.method;
        }
        if ((mask & 8) != 0) {
            requestTags = config.requestTags;
        }
        if ((mask & 16) != 0) {
            responseTags = config.responseTags;
        }
        if ((mask & 32) != 0) {
            cacheTags = config.cacheTags;
        }
        if ((mask & 64) != 0) {
            authTags = config.authTags;
        }
        if ((mask & 128) != 0) {
            proxyTags = config.proxyTags;
        }
        if ((mask & 256) != 0) {
            newHostTags = config.hostTags;
        }
        if ((mask & 512) != 0) {
            retryPolicy = config.retryPolicy;
        }
        if ((mask & 1024) != 0) {
            timeoutPolicy = config.timeoutPolicy;
        }
        if ((mask & 2048) != 0) {
            logger = config.logger;
        }
        if ((mask & 4096) != 0) {
            clientCert = config.clientCert;
        }
        if ((mask & 8192) != 0) {
            serverCert = config.serverCert;
        }
        if ((mask & 16384) != 0) {
            dispatcher = config.dispatcher;
        }
        if ((mask & 32768) != 0) {
            followRedirects = config.followRedirects;
        }
        if ((mask & 65536) != 0) {
            retryOnFailure = config.retryOnFailure;
        }
        if ((mask & 131072) != 0) {
            interceptor = config.interceptor;
        }
        // Bit 262144 is never tested. That position matches the component with no field, which
        // equals compares as null against null and hashCode skips with a factor of 961, so bit
        // numbering still follows component order.
        if ((mask & 524288) != 0) {
            eventListener = config.eventListener;
        }
        if ((mask & 1048576) != 0) {
            strict = config.strict;
        }

        int seed = SlotStore.getIntHashSeed();
        // ~-24310 is 0x5ef5, so key is ~(seed ^ 0x5ef5) in 16 bits; for seed 0 it is 0xA10A.
        short key = (short) (~-24310 & seed | ~seed & ~0x5ef5);
        short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffda88);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // A fixed table adds a per-position key that repeats every TABLE.length characters;
            // the % keeps the lookup within the array.
            short tableKey = ShortTable.TABLE[index % ShortTable.TABLE.length];
            int offset = index * step + key;
            codes[index] = codec.fromCode(code - (tableKey ^ offset));
            index++;
        }
        // The checks run after every mask choice, so they test the values the new instance will
        // hold, in component order.
        Objects2.checkNotNullParameter(origin, new String(codes, 0, index));

        int seed1 = SeedSourceD.seed();
        int seed2 = SeedSourceD.seed();
        // Here the label comes from ArchiveUtils.decode, which takes the source text and two
        // 16-bit keys instead of an inline loop.
        Objects2.checkNotNullParameter(method, ArchiveUtils.decode("", (short) ((seed1 | 0xffffe403) & (~seed1 | ~-7165)), (short) (~-13716 & seed2 | ~seed2 & ~0x3593)));

        int seed3 = SeedSourceF.seed();
        short key3 = (short) ((seed3 | 0xffffd456) & (~seed3 | ~-11178));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The shift is 3 * key3 plus position, added to the code rather than subtracted; the
            // int sum is formed before fromCode.
            codes3[index3] = codec.fromCode(key3 + key3 + key3 + index3 + code);
            index3++;
        }
        Objects2.checkNotNullParameter(requestTags, new String(codes3, 0, index3));

        int seed4 = SlotStore.getIntHashSeed();
        Objects2.checkNotNullParameter(responseTags, ByteCodec.decodeString("", (short) ((seed4 | 0xffffb497) & (~seed4 | ~-19305))));

        int seed5 = SlotStore.getIntHashSeed();
        Objects2.checkNotNullParameter(cacheTags, ByteStreams.decode("", (short) (~-31547 & seed5 | ~seed5 & ~0x7b3a), (short) (SlotStore.getIntHashSeed() ^ 0xffffb87e)));

        int seed6 = RandomSource.nextInt2();
        short key6 = (short) (~-20851 & seed6 | ~seed6 & ~0x5172);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts 2 * key6 plus position, so consecutive characters shift by one more each
            // step.
            codes6[index6] = codec.fromCode(codec.toCode(ch) - (key6 + key6 + index6));
            index6++;
        }
        Objects2.checkNotNullParameter(authTags, new String(codes6, 0, index6));

        // retryPolicy is checked here, and the constructor checks it again.
        Objects2.checkNotNullParameter(retryPolicy, CheckUtils.decode("", (short) (RandomSource2.nextInt() ^ 0x594d)));

        int seed7 = SlotStore.getIntHashSeed();
        short key7 = (short) ((seed7 | 0xfffff339) & (~seed7 | ~-3271));
        int seed8 = SlotStore.getIntHashSeed();
        short shift8 = (short) (~-6127 & seed8 | ~seed8 & ~0x17ee);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Subtracts key7 plus position, then adds a second 16-bit value, shift8, taken from a
            // separate seed call.
            codes7[index7] = codec.fromCode(code - (key7 + index7) + shift8);
            index7++;
        }
        Objects2.checkNotNullParameter(clientCert, new String(codes7, 0, index7));

        int seed9 = SeedSourceF.seed();
        short key9 = (short) ((seed9 | 0xffffa027) & (~seed9 | ~-24537));
        short shift9 = (short) (SeedSourceF.seed() ^ 0xffff83dc);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int index9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // key9 plus position is added and shift9 subtracted, both derived from separate
            // SeedSourceF.seed() calls.
            codes9[index9] = codec.fromCode(key9 + index9 + code - shift9);
            index9++;
        }
        Objects2.checkNotNullParameter(serverCert, new String(codes9, 0, index9));

        short key10 = (short) (PcgRandom.getInt() ^ 0xffff8a01);
        int seed10 = PcgRandom.getInt();
        Objects2.checkNotNullParameter(dispatcher, TextDecoder.decode("", key10, (short) ((seed10 | 0xffffc6df) & (~seed10 | ~-14625))));

        // hostTags enters as newHostTags, the Duration chosen above, and clientCert as chosen by
        // bit 4096.
        return new ClientConfig(origin, headers, method, requestTags, responseTags, cacheTags, authTags, proxyTags, newHostTags, retryPolicy, timeoutPolicy, logger, clientCert, serverCert, dispatcher, followRedirects, retryOnFailure, interceptor, eventListener, strict);
    }

    /**
     * A reference match returns early. instanceof is false for null, so null and non-ClientConfig
     * objects are unequal. The && chain stops at the first mismatching component.
     */
    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof ClientConfig)) {
            return false;
        }
        ClientConfig clientConfig = (ClientConfig) o2;
        // Reference fields go through Objects2.areEqual and booleans through ==. The
        // areEqual(null, null) term stands at the position of the component that has no field,
        // between interceptor and eventListener.
        return Objects2.areEqual(this.origin, clientConfig.origin) && Objects2.areEqual(this.headers, clientConfig.headers) && Objects2.areEqual(this.method, clientConfig.method) && Objects2.areEqual(this.requestTags, clientConfig.requestTags) && Objects2.areEqual(this.responseTags, clientConfig.responseTags) && Objects2.areEqual(this.cacheTags, clientConfig.cacheTags) && Objects2.areEqual(this.authTags, clientConfig.authTags) && Objects2.areEqual(this.proxyTags, clientConfig.proxyTags) && Objects2.areEqual(this.hostTags, clientConfig.hostTags) && Objects2.areEqual(this.retryPolicy, clientConfig.retryPolicy) && Objects2.areEqual(this.timeoutPolicy, clientConfig.timeoutPolicy) && Objects2.areEqual(this.logger, clientConfig.logger) && Objects2.areEqual(this.clientCert, clientConfig.clientCert) && Objects2.areEqual(this.serverCert, clientConfig.serverCert) && Objects2.areEqual(this.dispatcher, clientConfig.dispatcher) && this.followRedirects == clientConfig.followRedirects && this.retryOnFailure == clientConfig.retryOnFailure && Objects2.areEqual(this.interceptor, clientConfig.interceptor) && Objects2.areEqual(null, null) && Objects2.areEqual(this.eventListener, clientConfig.eventListener) && this.strict == clientConfig.strict;
    }

    /**
     * Folds the components in declaration order with multiplier 31, matching the order equals
     * compares them. origin, method, retryPolicy and dispatcher are dereferenced without a null
     * test. All four are among the values copy passes to checkNotNullParameter, while the nullable
     * fields add 0 when null.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.origin.hashCode() * 31;
        EntryGroup entryGroup = this.headers;
        int result = (hashCode + (entryGroup == null ? 0 : entryGroup.hashCode())) * 31 + this.method.hashCode();
        // requestTags through authTags go through HashUtils.mixHash with the running value and 31.
        // The first call gets result * 31 explicitly; the later ones get the previous return value
        // directly.
        result = HashUtils.mixHash(this.requestTags, result * 31, 31);
        result = HashUtils.mixHash(this.responseTags, result, 31);
        result = HashUtils.mixHash(this.cacheTags, result, 31);
        result = HashUtils.mixHash(this.authTags, result, 31);
        result = (result + (this.proxyTags == null ? 0 : this.proxyTags.hashCode())) * 31;
        result = (result + (this.hostTags == null ? 0 : this.hostTags.hashCode())) * 31;
        // Two steps in one: add retryPolicy's hash and multiply, then add timeoutPolicy's hash or
        // 0 and multiply again.
        result = ((result + this.retryPolicy.hashCode()) * 31 + (this.timeoutPolicy == null ? 0 : this.timeoutPolicy.hashCode())) * 31;
        result = result + (this.logger == null ? 0 : this.logger.hashCode());
        result = StringTables.hashMixHashable(this.clientCert, result * 31, 31);
        result = StringTables.hashMixHashable(this.serverCert, result, 31);
        // Booleans add 1 or 0, in line with their == comparison in equals.
        result = ((this.dispatcher.hashCode() + result) * 31 + (this.followRedirects ? 1 : 0)) * 31;
        result = result + (this.retryOnFailure ? 1 : 0);
        result = result * 31 + (this.interceptor == null ? 0 : this.interceptor.hashCode());
        // 961 = 31 * 31: an always-null component sits between interceptor and eventListener
        result = (result * 961 + (this.eventListener != null ? this.eventListener.hashCode() : 0)) * 31;
        // strict is the last term. For example, if result is 10 here and strict is true, the hash
        // is 11.
        return result + (this.strict ? 1 : 0);
    }

    /**
     * Starts a StringBuilder with a generated label, then for each component in declaration order
     * appends a label and the field value. Through StringBuilder.append(Object), a null field
     * prints as null and a boolean as true or false. strict is not appended here; it is passed
     * with the builder and a closing label to a static helper, and that call's return value is the
     * result.
     */
    @Override
    public final String toString() {
        int seed = SeedProvider.seed();
        // ~-3793 is 0xed0, so key is ~(seed ^ 0xed0) cut to 16 bits.
        short key = (short) (~-3793 & seed | ~seed & ~0xed0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Subtracts key plus position, so each later character is shifted by one more.
            codes[index] = codec.fromCode(code - (key + index));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index)).append(this.origin);
        int seed1 = SeedSourceF.seed();
        int seed2 = SeedSourceF.seed();
        // Both keys for this label come from successive SeedSourceF.seed() calls and go to
        // StringDecoder.decode together with the source text.
        sb.append(StringDecoder.decode("", (short) (~-10454 & seed1 | ~seed1 & ~0x28d5), (short) ((seed2 | 0xffffdbb6) & (~seed2 | ~-9290)))).append(this.headers);

        short key2 = (short) (SeedSourceD.seed() ^ 0xffffa421);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Subtracts 3 * key2 plus position.
            codes2[index2] = codec.fromCode(code - (key2 + key2 + key2 + index2));
            index2++;
        }
        sb.append(new String(codes2, 0, index2)).append(this.method);

        short key3 = (short) (RandomSource2.nextInt() ^ 0x1cba);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // Uses key3 ^ index3 rather than a sum, so the position flips low bits of key3 instead
            // of adding to it.
            codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 ^ index3));
            index3++;
        }
        sb.append(new String(codes3, 0, index3)).append(this.requestTags);

        int seed4 = RandomSource.nextInt2();
        // This label comes from StringMask.unmask with a single derived key.
        sb.append(StringMask.unmask("", (short) (~-19454 & seed4 | ~seed4 & ~0x4bfd))).append(this.responseTags);

        short key5 = (short) (MersenneRandom.nextInt() ^ 0xffffa4ee);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds key5 plus position, the reverse direction of the earlier subtracting loops.
            codes5[index5] = codec.fromCode(key5 + index5 + code);
            index5++;
        }
        sb.append(new String(codes5, 0, index5)).append(this.cacheTags);

        int seed6 = RandomSource.nextInt2();
        short key6 = (short) (~-30891 & seed6 | ~seed6 & ~0x78aa);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes6[index6] = codec.fromCode(key6 + key6 + index6 + code);
            index6++;
        }
        sb.append(new String(codes6, 0, index6)).append(this.authTags);

        short key7 = (short) (RandomSource.nextInt2() ^ 0xffffa32f);
        short step7 = (short) (RandomSource.nextInt2() ^ 0xffffab85);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int offset = index7 * step7;
            // The offset grows by step7 per position and is XORed with key7 before it is
            // subtracted.
            codes7[index7] = codec.fromCode(code - (key7 ^ offset));
            index7++;
        }
        sb.append(new String(codes7, 0, index7)).append(this.proxyTags);

        short key8 = (short) (SeedSourceF.seed() ^ 0xffffa23e);
        int seed8 = SeedSourceF.seed();
        short step8 = (short) (~-7303 & seed8 | ~seed8 & ~0x1c86);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableKey = ShortTable.TABLE[index8 % ShortTable.TABLE.length];
            // Same table-keyed scheme as the first label in copy, with key8 added to the position
            // product.
            int offset = index8 * step8 + key8;
            codes8[index8] = codec.fromCode(code - (tableKey ^ offset));
            index8++;
        }
        sb.append(new String(codes8, 0, index8)).append(this.hostTags);

        int seed9 = SlotStore.getIntHashSeed();
        short key9 = (short) (~-4339 & seed9 | ~seed9 & ~0x10f2);
        int seed9b = SlotStore.getIntHashSeed();
        short step9 = (short) (~-2655 & seed9b | ~seed9b & ~0xa5e);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int index9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.next();
            CharCodec codec = CharCodec.of(ch);
            // The parentheses are needed because + binds tighter than ^. The product index9 *
            // step9 is formed first, XORed with key9, and only then added to the code.
            codes9[index9] = codec.fromCode((index9 * step9 ^ key9) + codec.toCode(ch));
            index9++;
        }
        sb.append(new String(codes9, 0, index9)).append(this.retryPolicy);

        int seed10 = SlotStore.getIntHashSeed();
        short key10 = (short) ((seed10 | 0xffffcedd) & (~seed10 | ~-12579));
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int index10 = 0;
        while (cursor10.hasNext()) {
            int ch = cursor10.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds 3 * key10 plus position to the code.
            codes10[index10] = codec.fromCode(key10 + key10 + key10 + index10 + code);
            index10++;
        }
        sb.append(new String(codes10, 0, index10)).append(this.timeoutPolicy);

        int seed11 = SeedSourceF.seed();
        // The logger label is made by ByteCodec.decodeString from one 16-bit key.
        sb.append(ByteCodec.decodeString("", (short) (~-15299 & seed11 | ~seed11 & ~0x3bc2))).append(this.logger);

        int seed12 = SeedSourceD.seed();
        short key12 = (short) (~-22607 & seed12 | ~seed12 & ~0x584e);
        int seed12b = SeedSourceD.seed();
        short shift12 = (short) ((seed12b | 0xffff9c4f) & (~seed12b | ~-25521));
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int index12 = 0;
        while (cursor12.hasNext()) {
            int ch = cursor12.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // key12, the position and shift12 are all added, with the two keys coming from
            // successive SeedSourceD.seed() calls.
            codes12[index12] = codec.fromCode(key12 + index12 + code + shift12);
            index12++;
        }
        // The clientCert label comes from the loop above, but the serverCert label is made inline
        // by StringMask.unscramble.
        sb.append(new String(codes12, 0, index12)).append(this.clientCert)
                .append(StringMask.unscramble("", (short) (SeedSourceD.seed() ^ 0xfffffe52)))
                .append(this.serverCert);

        int seed13 = SlotStore.getIntHashSeed();
        // The dispatcher label comes from CheckUtils.decode, the same helper copy uses for a
        // retryPolicy message.
        sb.append(CheckUtils.decode("", (short) ((seed13 | 0xffffab60) & (~seed13 | ~-21664)))).append(this.dispatcher);

        short key14 = (short) (SeedProvider.seed() ^ 0xffffa015);
        int seed14 = SeedProvider.seed();
        // ByteCodec.decodeKeyed takes two keys: key14 and a value derived from a second
        // SeedProvider.seed() call.
        sb.append(ByteCodec.decodeKeyed("", key14, (short) ((seed14 | 0xffffb085) & (~seed14 | ~-20347)))).append(this.followRedirects);

        int seed15 = MersenneRandom.nextInt();
        short key15 = (short) ((seed15 | 0xffff9df9) & (~seed15 | ~-25095));
        int seed15b = MersenneRandom.nextInt();
        short shift15 = (short) (~-27503 & seed15b | ~seed15b & ~0x6b6e);
        int[] codes15 = new int["".length()];
        CharCursor cursor15 = new CharCursor("");
        int index15 = 0;
        while (cursor15.hasNext()) {
            int ch = cursor15.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds key15 plus position to the code and subtracts shift15.
            codes15[index15] = codec.fromCode(key15 + index15 + code - shift15);
            index15++;
        }
        sb.append(new String(codes15, 0, index15)).append(this.retryOnFailure);

        int seed16 = PcgRandom.getInt();
        int seed16b = PcgRandom.getInt();
        // TextDecoder.decode receives two keys from successive PcgRandom.getInt() calls.
        sb.append(TextDecoder.decode("", (short) (~-14527 & seed16 | ~seed16 & ~0x38be), (short) ((seed16b | 0xffff8ba5) & (~seed16b | ~-29787))))
                .append(this.interceptor);

        short key17 = (short) (SeedSourceD.seed() ^ 0xffffa889);
        int[] codes17 = new int["".length()];
        CharCursor cursor17 = new CharCursor("");
        int index17 = 0;
        while (cursor17.hasNext()) {
            int ch = cursor17.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Subtracts key17 plus position, producing the label placed before eventListener.
            codes17[index17] = codec.fromCode(code - (key17 + index17));
            index17++;
        }
        sb.append(new String(codes17, 0, index17)).append(this.eventListener);

        short key18 = (short) (PcgRandom.getInt() ^ 0xffffdcc5);
        int seed18 = PcgRandom.getInt();
        short shift18 = (short) ((seed18 | 0xffffb5bf) & (~seed18 | ~-19009));
        int[] codes18 = new int["".length()];
        CharCursor cursor18 = new CharCursor("");
        int index18 = 0;
        while (cursor18.hasNext()) {
            int ch = cursor18.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Subtracts key18 plus position, and then shift18 as well.
            codes18[index18] = codec.fromCode(code - (key18 + index18) - shift18);
            index18++;
        }
        // No field follows this label here; strict is only handed to the call below.
        sb.append(new String(codes18, 0, index18));

        // strict is read into a local and passed, with the builder and the last label, to the
        // final call.
        boolean strict = this.strict;
        int seed19 = SeedSourceD.seed();
        short key19 = (short) (~-31445 & seed19 | ~seed19 & ~0x7ad4);
        int[] codes19 = new int["".length()];
        CharCursor cursor19 = new CharCursor("");
        int index19 = 0;
        while (cursor19.hasNext()) {
            int ch = cursor19.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Subtracts 3 * key19 plus position, producing the closing label for the final call.
            codes19[index19] = codec.fromCode(code - (key19 + key19 + key19 + index19));
            index19++;
        }
        return com.launchdarkly.sdk.android.j_2.o(sb, strict, new String(codes19, 0, index19));
    }
}
