/*
 * Value with five final fields: an account reference that may be null, a balance header, a text
 * spec, an anchor and a list. copy builds a new instance, taking each field either from an
 * existing Profile or from an argument as chosen by a bitmask. equals and hashCode cover all five
 * fields in the same order, with a null token hashing as 0. toString interleaves decoded label
 * text with the fields and hands the list to StringTables.finishList for the ending.
 */
package app.accountclosure;

import java.util.List;

import annotation.values.AccountRef;
import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedStringDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import kotlin.jvm.internal.Intrinsics;

import app.compose.screens.StringTables;

public final class Profile {
    /**
     * May be null, which equals, hashCode and copy all handle; label, in contrast, must be
     * non-null because hashCode dereferences it.
     */
    public final AccountRef token;
    public final BalanceHeader label;
    public final TextSpecBase owner;
    public final Anchor2 options;
    public final List items;

    public Profile(AccountRef token, BalanceHeader label, TextSpecBase owner, Anchor2 options, List items) {
        this.token = token;
        this.label = label;
        this.owner = owner;
        this.options = options;
        this.items = items;
    }

    // Each set bit of mask takes that value from profile instead of the argument.
    public static Profile copy(Profile profile, AccountRef token, BalanceHeader label, TextSpecBase owner, Anchor2 options, List items, int mask) {
        // Bit 1 is token, 2 label, 4 owner, 8 options and 16 items. For example, mask 6 keeps
        // label and owner from profile and takes token, options and items from the arguments,
        // while mask 31 gives a field-for-field copy. Higher bits are ignored.
        if ((mask & 1) != 0) {
            token = profile.token;
        }
        if ((mask & 2) != 0) {
            label = profile.label;
        }
        if ((mask & 4) != 0) {
            owner = profile.owner;
        }
        if ((mask & 8) != 0) {
            options = profile.options;
        }
        if ((mask & 16) != 0) {
            items = profile.items;
        }
        // A new instance is built even when mask is 0 and every field comes from the arguments.
        return new Profile(token, label, owner, options, items);
    }

    public final boolean equals(Object other) {
        // Identity skips all comparisons; otherwise the fields are checked in declaration order
        // and the first difference returns false.
        if (this != other) {
            if (!(other instanceof Profile)) {
                return false;
            }
            Profile profile = (Profile) other;
            if (!Intrinsics.areEqual(this.token, profile.token) || !Intrinsics.areEqual(this.label, profile.label) || !Intrinsics.areEqual(this.owner, profile.owner) || !Intrinsics.areEqual(this.options, profile.options) || !Intrinsics.areEqual(this.items, profile.items)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        AccountRef token = this.token;
        // Example: a null token gives 0 * 31 = 0, so the next step starts from label.hashCode()
        // alone, which is then multiplied by 31 before mixHash.
        int hash = (token == null ? 0 : token.hashCode()) * 31;
        int hash2 = this.label.hashCode() + hash;
        int mixed = FormatHelper.mixHash(this.owner, hash2 * 31, 31);
        int folded = StringTables.foldHash(this.options, mixed, 31);
        return this.items.hashCode() + folded;
    }

    public final String toString() {
        // The labels between the fields are decoded from obfuscated text.
        int seed = SlotStore.getIntHashSeed();
        // Keys are computed from fresh source values and cast to short; this first label shifts
        // each code by three times key1 plus its index.
        short key1 = (short) ((seed | 0xffffbaa5) & (~seed | ~-17755));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[i] = codec.transform(key1 + key1 + key1 + i + codec.measure(ch));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix).append(this.token);
        short key2 = (short) (PcgRandom.getInt() ^ 0xffff989f);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // ShortTable entries are reused cyclically by index modulo the table length. The
            // bitwise expression below equals entry XOR (key2 + key2 + j).
            short entry = ShortTable.values[j % ShortTable.values.length];
            int mix = key2 + key2 + j;
            codes1[j] = codec.transform(((entry | mix) & (~entry | ~mix)) + codec.measure(ch));
            j++;
        }
        StringBuilder sb2 = sb.append(new String(codes1, 0, j)).append(this.label);
        // Two keys from separate source values are added together with the index k.
        short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffc665);
        int seed1 = MersenneRandom.nextInt();
        short key4 = (short) (~-1822 & seed1 | ~seed1 & ~0x71d);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int k = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes2[k] = codec.transform(key3 + k + codec.measure(ch) + key4);
            k++;
        }
        StringBuilder sb3 = sb2.append(new String(codes2, 0, k)).append(this.owner);
        int seed2 = MersenneRandom.nextInt();
        // options is preceded by text from KeyedStringDecoder, built with a single short key.
        StringBuilder sb4 = sb3.append(KeyedStringDecoder.decode("",
                (short) (~-19549 & seed2 | ~seed2 & ~0x4c5c))).append(this.options);
        int seed3 = SlotStore.getIntHashSeed();
        short key5 = (short) ((seed3 | 0xfffff2a4) & (~seed3 | ~-3420));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int m = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The table entry XOR (key5 plus index) is subtracted from each measured code before
            // the transform.
            codes3[m] = codec.transform(codec.measure(ch) - (ShortTable.values[m % ShortTable.values.length] ^ (key5 + m)));
            m++;
        }
        StringBuilder sb5 = sb4.append(new String(codes3, 0, m));
        List items = this.items;
        // The last piece of text is not appended here. It is passed, with the builder and items,
        // to finishList, whose result is returned.
        short key6 = (short) (RandomSource.nextInt2() ^ 0xffffcded);
        int seed4 = RandomSource.nextInt2();
        short key7 = (short) ((seed4 | 0xffff9155) & (~seed4 | ~-28331));
        int[] codes4 = new int["\n".length()];
        CharCursor cursor4 = new CharCursor("\n");
        int n = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes4[n] = codec.transform(codec.measure(ch) - (key6 + n) + key7);
            n++;
        }
        return StringTables.finishList(sb5, items, new String(codes4, 0, n));
    }
}
