/*
 * Immutable value describing an entry by scope, name, owner and visibility. copy builds a variant
 * whose fields come either from its arguments or from an existing instance, as chosen by a bit
 * mask, and it checks scope before constructing. equals and hashCode use all four fields. toString
 * joins the fields with separator texts, each assembled at call time from a literal and keys
 * derived from seed sources, and hands the visibility flag to j_2.o for the ending.
 */
package app.consent2;

import app.dispatch3.BalanceHeader;

import annotation.values.AccountRef;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class Descriptor {
    public final BalanceHeader scope;
    public final String name;
    public final AccountRef owner;
    public final boolean visible;

    /**
     * The parameter order is owner, scope, name, visible. copy takes its arguments as scope,
     * label, owner, visible, so pass them with care.
     */
    public Descriptor(AccountRef owner, BalanceHeader scope, String name, boolean visible) {
        this.scope = scope;
        this.name = name;
        this.owner = owner;
        this.visible = visible;
    }

    /**
     * Each set bit of mask discards the matching argument and keeps the receiver's value: 1 scope,
     * 2 name, 4 owner, 8 visible. For example, mask 5 keeps the receiver's scope and owner and
     * takes label and visible from the arguments, and mask 0 uses every argument.
     */
    public static Descriptor copy(Descriptor receiver, BalanceHeader scope, String label, AccountRef owner, boolean visible, int mask) {
        if ((1 & mask) != 0) {
            scope = receiver.scope;
        }
        if ((2 & mask) != 0) {
            label = receiver.name;
        }
        if ((4 & mask) != 0) {
            owner = receiver.owner;
        }
        if ((8 & mask) != 0) {
            visible = receiver.visible;
        }

        // Decode the obfuscated text.
        int seed = PcgRandom.get();
        short key = (short) (~-5468 & seed | ~seed & ~0x155b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            codes[length] = codec.encode(key + key + key + length + codec.decode(code));
            length++;
        }
        // The check runs after the mask is applied, so a masked-in receiver scope is what gets
        // checked. hashCode calls scope.hashCode() with no null guard, while name and owner are
        // guarded there.
        Objects2.requireNonNull(scope, new String(codes, 0, length));
        return new Descriptor(owner, scope, label, visible);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Descriptor)) {
            return false;
        }

        Descriptor other = (Descriptor) o;
        if (!Objects2.areEqual(this.scope, other.scope)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.owner, other.owner)) {
            return false;
        }

        return this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        // The fields are chained with multiplier 31 as ((scope*31 + name)*31 + owner)*31 + flag,
        // with 0 for a null name or owner. For scope hash 1, null name and owner, and visible
        // true: 31, then 961, then 29791 + 1 = 29792.
        int hash = this.scope.hashCode();
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        int ownerHash = this.owner == null ? 0 : this.owner.hashCode();
        int flag = this.visible ? 1 : 0;
        return flag + (ownerHash + (nameHash + hash * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Each piece of the text is decoded from its obfuscated form.
        short key = (short) (SeedSourceD.get() ^ 0xffffada3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each code point is adjusted by a ShortTable entry, cycled by index modulo the table
            // length and XORed with twice the key plus the index.
            short tableValue = ShortTable.VALUES[length % ShortTable.VALUES.length];
            codes[length] = codec.encode((tableValue ^ (key + key + length)) + codec.decode(code));
            length++;
        }
        String prefix = new String(codes, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(scope);

        // This is the separator between scope and name. Each code point is shifted by offset plus
        // index plus shift, and the two values come from separate PcgRandom reads.
        int seed = PcgRandom.get();
        short offset = (short) (~-28424 & seed | ~seed & ~0x6f07);
        int seed2 = PcgRandom.get();
        short shift = (short) ((seed2 | 0xffff80f4) & (~seed2 | ~-32524));
        int[] middleCodes = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleLength = 0;
        while (middleCursor.hasNext()) {
            int code = middleCursor.next();
            CharCodec codec = CharCodec.of(code);
            middleCodes[middleLength] = codec.encode(offset + middleLength + codec.decode(code) + shift);
            middleLength++;
        }
        String middle = new String(middleCodes, 0, middleLength);
        StringBuilder middleBuilder = builder.append(middle).append(name);

        int seed3 = RandomSource.get();
        // The text placed before owner comes from NetProbe.decodeWithKey, using a key taken from a
        // RandomSource seed.
        String suffix = NetProbe.decodeWithKey("", (short) (~-29336 & seed3 | ~seed3 & ~0x7297));
        StringBuilder ownerBuilder = middleBuilder.append(suffix).append(owner);

        short key2 = (short) (SeedSourceD.get() ^ 0xffff8a54);
        int[] ownerCodes = new int["".length()];
        CharCursor ownerCursor = new CharCursor("");
        int ownerLength = 0;
        while (ownerCursor.hasNext()) {
            int code = ownerCursor.next();
            CharCodec codec = CharCodec.of(code);
            // Unlike the first loop, this one subtracts the table entry XORed with key2 plus the
            // index.
            ownerCodes[ownerLength] = codec.encode(codec.decode(code)
                    - (ShortTable.VALUES[ownerLength % ShortTable.VALUES.length] ^ (key2 + ownerLength)));
            ownerLength++;
        }
        StringBuilder visibleBuilder = ownerBuilder.append(new String(ownerCodes, 0, ownerLength));

        int seed4 = PcgRandom.get();
        short offset2 = (short) ((seed4 | 0xffffd2e2) & (~seed4 | ~-11550));
        int seed5 = PcgRandom.get();
        short shift2 = (short) ((seed5 | 0xffff94d3) & (~seed5 | ~-27437));
        int[] endCodes = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endLength = 0;
        while (endCursor.hasNext()) {
            int code = endCursor.next();
            CharCodec codec = CharCodec.of(code);
            // The end text subtracts offset2 plus the index and then adds shift2, so the order of
            // the two adjustments matters.
            endCodes[endLength] = codec.encode(codec.decode(code) - (offset2 + endLength) + shift2);
            endLength++;
        }
        // The result reads prefix, scope, separator, name, text, owner, text, and then whatever
        // j_2.o appends for the flag and end text.
        return com.launchdarkly.sdk.android.j_2.o(visibleBuilder, visible, new String(endCodes, 0, endLength));
    }
}
