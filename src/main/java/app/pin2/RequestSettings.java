/*
 * Immutable record of six settings: source, group, token, name, item and an enabled flag. It has a
 * bitmask-driven copy, field-by-field equality, a hash built with the 31 multiplier, and a
 * toString that interleaves every field with separator strings rebuilt at run time. copy merges a
 * template instance with replacement values and passes the merged source and name to
 * Objects2.checkNotNull before building the new instance. Each separator in toString has its own
 * seed-derived keys and per-position shift, so the loops share nothing beyond the chain of
 * builders.
 */
package app.pin2;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import store.Entry;
import app.util3.Objects2;

public final class RequestSettings {
    /**
     * hashCode dereferences this field directly, so a null source makes hashCode throw
     * NullPointerException.
     */
    public final BalanceHeader source;

    /**
     * Group, token and item each add 0 to the hash when null.
     */
    public final AccountRef group;

    public final Entry token;

    public final String name;

    public final Snapshot item;

    public final boolean enabled;

    public RequestSettings(BalanceHeader balanceHeader, AccountRef accountRef, Entry entry, String string, Snapshot snapshot, boolean flag) {
        super();
        this.source = balanceHeader;
        this.group = accountRef;
        this.token = entry;
        this.name = string;
        this.item = snapshot;
        this.enabled = flag;
    }

    /**
     * Bit 0x01 maps to source, 0x02 to group, 0x04 to token, 0x08 to name, 0x10 to item and 0x20
     * to enabled. For example i = 0x21 keeps source and enabled and takes the other four from the
     * arguments. Bits above 0x20 are never tested.
     */
    public static RequestSettings copy(
            RequestSettings requestSettings, BalanceHeader balanceHeader, AccountRef accountRef, Entry entry, String string, Snapshot snapshot,
            boolean flag, int i) {

        // each set bit of i keeps the current value of that field
        BalanceHeader source = ((1 & i) != 0)                  ? requestSettings.source  : balanceHeader;
        AccountRef group     = ((2 & i) != 0)                  ? requestSettings.group   : accountRef;
        // i + 4 - (4 | i) equals i & 4; for i 6 it is 10 - 6 = 4, so token is kept, and for i 3 it
        // is 7 - 7 = 0.
        Entry token          = (i + 4 - (4 | i) != 0)          ? requestSettings.token   : entry;
        // -1 - x is ~x, so this is ~(~i | ~8), which is i & 8; i 8 gives 8 and keeps the name,
        // while i 7 gives 0.
        String name          = (-1 - (-1 - i | -1 - 8) != 0)   ? requestSettings.name    : string;
        Snapshot item        = ((0x10 & i) != 0)               ? requestSettings.item    : snapshot;
        boolean enabled      = ((i & 0x20) != 0)               ? requestSettings.enabled : flag;

        // Calling getClass on the template throws NullPointerException when it is null, before any
        // key is drawn or any check runs.
        requestSettings.getClass();
        short key = (short) (RandomSource.nextInt2() ^ 0xfffffb52);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            int doubled = key + key;
            // doubled plus key is three times the key, because (a & b) + (a | b) = a + b; the next
            // two lines add j and then the code point, so key 1 at j 2 adds 5.
            int shift = (doubled & key) + (doubled | key);
            int offset = (shift & j) + (shift | j);
            decoded[j] = codec.encode((offset & value) + (offset | value));
            // (j & 1) + (j | 1) is j + 1.
            j = (j & 1) + (j | 1);
        }
        // The check applies to the merged source, not to the source argument, so a null argument
        // passes when bit 0x01 keeps a non-null template value.
        Objects2.checkNotNull(source, new String(decoded, 0, j));

        int seed = SeedSourceF.nextValue();
        Objects2.checkNotNull(name,
                SignatureUtils.decodeString("", (short) ((seed | 0xffffa262) & (~seed | ~-23966))));

        // Group, token and item pass into the new instance without any check.
        return new RequestSettings(source, group, token, name, item, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSettings)) {
            return false;
        }
        RequestSettings requestSettings = (RequestSettings) obj;
        if (!Objects2.areEqual(this.source, requestSettings.source)) {
            return false;
        }
        if (!Objects2.areEqual(this.group, requestSettings.group)) {
            return false;
        }
        if (!Objects2.areEqual(this.token, requestSettings.token)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, requestSettings.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.item, requestSettings.item)) {
            return false;
        }
        return this.enabled == requestSettings.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is built from source times 31, plus group, times 31, plus token, times 31. That
        // value then goes through hashMixString with the name, has the item added, is multiplied
        // by 31, and has 1 added when enabled. Overflow wraps as in normal Java int arithmetic.
        int hashCode = this.source.hashCode() * 31;
        int itemHash = 0;
        AccountRef accountRef = this.group;
        int groupHash;
        if (accountRef == null) {
            groupHash = 0;
        } else {
            groupHash = accountRef.hashCode();
        }
        // (a & b) + (a | b) equals a + b, so this is (source*31 + groupHash) * 31.
        int i9 = ((hashCode & groupHash) + (hashCode | groupHash)) * 31;
        Entry entry = this.token;
        int withToken = (i9 + (entry == null ? 0 : entry.hashCode())) * 31;
        int hashMix = StringTables.hashMixString(this.name, withToken, 31);
        Snapshot snapshot = this.item;
        if (snapshot != null) {
            itemHash = snapshot.hashCode();
        }
        int i8 = ((hashMix & itemHash) + (hashMix | itemHash)) * 31;
        int enabled = this.enabled ? 1 : 0;
        // The enabled flag adds 1 when true and 0 when false.
        return i8 + (enabled != 0 ? 1 : enabled);
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextValue();
        // The two keys come from separate seed draws, so each toString call uses a fresh pair.
        short key = (short) ((seed | 0xffff8d37) & (~seed | ~-29385));
        int seed1 = SeedSourceF.nextValue();
        short key1 = (short) ((seed1 | 0xffffd9a9) & (~seed1 | ~-9815));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            int shift = key + i;
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            // (shift & key1) + (shift | key1) is shift + key1, so each code point ends up with key
            // + i + key1 added.
            decoded[i] = codec.encode((shift & key1) + (shift | key1));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String prefix = new String(decoded, 0, i);
        // The output order is prefix, source, separator, group, separator, token, separator, name,
        // separator, item, separator, then the flag. StringBuilder.append(Object) writes "null"
        // for a null field.
        StringBuilder sb1 = new StringBuilder(prefix).append(source);

        short key2 = (short) (SeedSourceF.nextValue() ^ 0xffff841e);
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.of(code);
            // (key2 & key2) + (key2 | key2) is 2 * key2, so each code point loses 2 * key2 + j.
            decoded2[j] = codec.encode(codec.decode(code) - ((key2 & key2) + (key2 | key2) + j));
            j++;
        }
        StringBuilder sb2 = sb1.append(new String(decoded2, 0, j)).append(group);

        int seed2 = SeedSourceD.nextValue();
        short key3 = (short) ((seed2 | 0xffffae89) & (~seed2 | ~-20855));
        int[] decoded3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int k = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            // The index wraps by the table length; with a table of 4 entries, k 5 reads slot 1.
            short mask = ShortTable.values[k % ShortTable.values.length];
            int offset = (key3 & k) + (key3 | k);
            // (mask | offset) & (~mask | ~offset) is mask XOR (key3 + k), and that amount is
            // subtracted.
            decoded3[k] = codec.encode(value - ((mask | offset) & (~mask | ~offset)));
            k++;
        }
        StringBuilder sb3 = sb2.append(new String(decoded3, 0, k)).append(this.token);

        int seed3 = SeedProvider.getSeedInt();
        int seed4 = SeedProvider.getSeedInt();
        // This separator comes from SignatureUtils.decodeWithKeys with two seed-derived keys, and
        // the name follows it.
        StringBuilder sb4 = sb3.append(SignatureUtils.decodeWithKeys("",
                (short) (~20969 & seed3 | ~seed3 & 0x51e9), (short) (~269 & seed4 | ~seed4 & 0x10d))).append(name);

        int seed5 = RandomSource2.nextInt();
        short key5 = (short) (~-1410 & seed5 | ~seed5 & ~0x581);
        int seed6 = RandomSource2.nextInt();
        short key6 = (short) ((seed6 | 0xffffd323) & (~seed6 | ~-11485));
        int[] decoded4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int m = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            int shift = key5 + m;
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            // Each code point gets key5 + m added by the carry loop, then key6 subtracted.
            decoded4[m] = codec.encode(shift - key6);
            m = (m & 1) + (m | 1);
        }
        StringBuilder sb5 = sb4.append(new String(decoded4, 0, m)).append(item);

        int seed7 = RandomSource2.nextInt();
        short key7 = (short) (~-10186 & seed7 | ~seed7 & ~0x27c9);
        short key8 = (short) (RandomSource2.nextInt() ^ 0xffffe63e);
        int[] decoded5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int n = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            short mask = ShortTable.values[n % ShortTable.values.length];
            int shift = key7;
            int addend = key7;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // The carry loop doubles key7; n * key8 is added to it, the sum is XORed with the
            // table entry, and the result is added to the code point.
            int offset = shift + n * key8;
            decoded5[n] = codec.encode((~offset & mask | ~mask & offset) + value);
            int carry = 1;
            while (carry != 0) {
                int sum = n ^ carry;
                carry = (n & carry) << 1;
                n = sum;
            }
        }
        StringBuilder sb6 = sb5.append(new String(decoded5, 0, n));

        boolean enabled = this.enabled;
        int seed8 = SeedSourceF.nextValue();
        short key9 = (short) ((seed8 | 0xffffa047) & (~seed8 | ~-24505));
        int[] decoded6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int p = 0;
        while (cursor6.hasNext()) {
            int code = cursor6.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            int shift = key9;
            int addend = p;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // The amount subtracted is key9 + p, built by the carry loop.
            decoded6[p] = codec.encode(value - shift);
            int carry = 1;
            while (carry != 0) {
                int sum = p ^ carry;
                carry = (p & carry) << 1;
                p = sum;
            }
        }
        // The builder, the enabled flag and the last rebuilt string go to j_2.o, whose result is
        // the text.
        return com.launchdarkly.sdk.android.j_2.o(sb6, enabled, new String(decoded6, 0, p));
    }
}
