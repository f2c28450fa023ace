/*
 * Holds one immutable set of balance details: a name, a TextSpec, four SessionKeys, start and end
 * times, RequestParams, a flag and optional TlsSettings. The constructor checks only the name,
 * using a message decoded at run time, then stores every argument as given. equals compares field
 * by field in declaration order, and hashCode folds the same fields with multiplier 31, passing
 * the two longs through StringTables.hashMixLong. toString rebuilds each field label on every call
 * from keys taken from several seed sources, interleaving the labels with the field values.
 */
package app.balance.data;

import app.clause.TextSpec;
import app.config6.TlsSettings;
import keys.SessionKey;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import reflect2.PairKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import reflect2.StringDecoder;
import reflect2.TextDecoder;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class BalanceDetails {

    public final String name;
    public final TextSpec source;
    public final SessionKey first;
    public final SessionKey second;
    public final SessionKey third;
    public final SessionKey fourth;
    public final long startTime;
    public final RequestParams header;
    public final long endTime;
    public final boolean enabled;
    public final TlsSettings extra;

    /**
     * Only name is checked; the other arguments are kept as passed, while hashCode calls hashCode
     * on every field except extra, so those must be non-null before the object is hashed.
     */
    public BalanceDetails(String name, TextSpec source, SessionKey first, SessionKey second, SessionKey third, SessionKey sessionKey4, long startTime, RequestParams requestParams, long endTime, boolean enabled, TlsSettings tlsSettings) {
        // decodes the message for the null check on name
        short key = (short) (SeedProvider.seed() ^ 0x4430);
        short step = (short) (SeedProvider.seed() ^ 0x6bc2);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            // Each character is shifted by key plus step plus its position, so at index 3 the
            // shift is key + step + 3.
            chars[index] = codec.encode(key + index + decoded + step);
            index++;
        }
        // The check runs before any field is assigned, so a failing name leaves no partly built
        // object behind.
        Objects2.requireParameter(name, new String(chars, 0, index));
        this.name = name;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = sessionKey4;
        this.startTime = startTime;
        this.header = requestParams;
        this.endTime = endTime;
        this.enabled = enabled;
        this.extra = tlsSettings;
    }

    /**
     * Reference fields go through Objects2.equalsSafe and primitives through ==, checked in
     * declaration order, returning false at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceDetails)) {
            return false;
        }
        BalanceDetails balanceDetails = (BalanceDetails) other;
        if (!Objects2.equalsSafe(this.name, balanceDetails.name)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.source, balanceDetails.source)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.first, balanceDetails.first)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.second, balanceDetails.second)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.third, balanceDetails.third)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.fourth, balanceDetails.fourth)) {
            return false;
        }
        if (this.startTime != balanceDetails.startTime) {
            return false;
        }
        if (!Objects2.equalsSafe(this.header, balanceDetails.header)) {
            return false;
        }
        if (this.endTime != balanceDetails.endTime) {
            return false;
        }
        if (this.enabled != balanceDetails.enabled) {
            return false;
        }
        // extra is compared by identity, so only the same TlsSettings instance, or null on both
        // sides, counts as equal.
        if (this.extra != balanceDetails.extra) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fold matches the usual 31-based scheme: if every field hash is 1, name gives 31,
        // source gives (1+31)*31 = 992, first gives 30783, second adds 1 to reach 30784, and third
        // gives (1+30784*31)*31 = 29583455.
        int result = this.name.hashCode() * 31;
        result = (this.source.hashCode() + result) * 31;
        result = (this.first.hashCode() + result) * 31;
        result = this.second.hashCode() + result;
        result = (this.third.hashCode() + result * 31) * 31;
        // The accumulated value, already multiplied by 31 after adding fourth, goes to hashMixLong
        // together with startTime and 31.
        result = StringTables.hashMixLong(this.startTime, (this.fourth.hashCode() + result) * 31, 31);
        result = StringTables.hashMixLong(this.endTime, (this.header.hashCode() + result) * 31, 31);
        // enabled adds 1 or 0 before the last multiplication by 31.
        result = (result + (this.enabled ? 1 : 0)) * 31;
        TlsSettings tlsSettings = this.extra;
        // extra is the only field hashCode allows to be null, and a null extra adds 0.
        return result + (tlsSettings == null ? 0 : tlsSettings.hashCode());
    }

    /**
     * Output order is name, source, first, second, third, fourth, startTime, header, endTime,
     * enabled, extra, then a closing label. Each label's key depends on what its seed source
     * returns at call time.
     */
    @Override
    public String toString() {
        // the labels are stored encoded and decoded on each call
        StringBuilder builder = new StringBuilder(TextDecoder.decode("", (short) (SeedProvider.seed() ^ 0x2e50)))
                .append(this.name);

        // Each character loses (key + index) XOR the table entry at index modulo the table length.
        short key = (short) (RandomSource.seed() ^ 0xffffa806);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            chars[index] = codec.encode(decoded - ((key + index) ^ mask));
            index++;
        }
        builder.append(new String(chars, 0, index)).append(this.source);

        builder.append(PairKeyDecoder.decode("", (short) (RandomSource2.seed() ^ -3236), (short) (RandomSource2.seed() ^ -4511)))
                .append(this.first);

        // Both key and step come from PcgRandom; each character then gains key + index and loses
        // step.
        key = (short) (PcgRandom.seed() ^ -2734);
        short step = (short) (PcgRandom.seed() ^ -7253);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            chars[index] = codec.encode(key + index + decoded - step);
            index++;
        }
        builder.append(new String(chars, 0, index)).append(this.second);

        builder.append(StringDecoder.decode("", (short) (SeedSourceF.seed() ^ -9836), (short) (SeedSourceF.seed() ^ 0xffffff5a)))
                .append(this.third);

        // One MersenneRandom value sets the key, and each character loses key + index.
        key = (short) (MersenneRandom.nextInt() ^ -12262);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            chars[index] = codec.encode(codec.decode(code) - (key + index));
            index++;
        }
        builder.append(new String(chars, 0, index)).append(this.fourth);

        // Each character loses key + index and then step, both taken from SeedSourceF.
        key = (short) (SeedSourceF.seed() ^ -12662);
        step = (short) (SeedSourceF.seed() ^ -31310);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            chars[index] = codec.encode(codec.decode(code) - (key + index) - step);
            index++;
        }
        builder.append(new String(chars, 0, index)).append(this.startTime)
                .append(KeyedDecoder.decode("", (short) (SeedSourceF.seed() ^ 0xffffb8dd))).append(this.header);

        // Here the shift is index XOR key, subtracted, so it changes with the position without
        // growing steadily.
        key = (short) (RandomSource.seed() ^ -3698);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            chars[index] = codec.encode(codec.decode(code) - (index ^ key));
            index++;
        }
        builder.append(new String(chars, 0, index)).append(this.endTime);

        // The inverse pattern of the previous loop: key XOR index is added, not subtracted.
        key = (short) (RandomSource2.seed() ^ -5465);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            chars[index] = codec.encode((key ^ index) + decoded);
            index++;
        }
        builder.append(new String(chars, 0, index)).append(this.enabled)
                .append(StringDecoder.decodeWithKey("", (short) (PcgRandom.seed() ^ 0xffff81d3))).append(this.extra);

        // The closing label follows extra; each character gains twice the key plus its index.
        key = (short) (PcgRandom.seed() ^ -22585);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            chars[index] = codec.encode(key + key + index + decoded);
            index++;
        }
        return builder.append(new String(chars, 0, index)).toString();
    }
}
