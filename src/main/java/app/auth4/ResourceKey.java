/*
 * Holds a resource's name, a Duration-typed type and an Anchor2 owner as an immutable value.
 * Construction takes the KeyTriple and Section types, which the field assignments require to be
 * assignable to those field types. Equality compares the three fields in order and hashing
 * combines them with multiplier 31. toString surrounds the name and type with text built by four
 * inline decoding loops, then FormatHelper.appendAndBuild appends the owner and the final piece.
 */
package app.auth4;

import app.remote.Base;

import app.key.Duration;
import app.key.KeyTriple;

import app.clause.Section;
import app.clause.Anchor2;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.SeedProvider;
import app.reflect2.MersenneRandom;
import app.reflect2.CharCursor;

import app.account5.FormatHelper;

import app.util3.Objects2;

public final class ResourceKey extends Base {

    public final String name;

    public final Duration type;

    public final Anchor2 owner;

    public ResourceKey(String name, KeyTriple type, Section owner) {
        super();
        this.name = name;
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceKey)) {
            return false;
        }
        String otherName = ((ResourceKey) other).name;
        if (!Objects2.areEqual(this.name, otherName)) {
            return false;
        }
        Duration otherType = ((ResourceKey) other).type;
        if (!Objects2.areEqual(this.type, otherType)) {
            return false;
        }
        Anchor2 otherOwner = ((ResourceKey) other).owner;
        if (!Objects2.areEqual(this.owner, otherOwner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced, so it must be non-null. type is folded in by FormatHelper.hashStep
        // with multiplier 31, and a null owner adds 0.
        int result = name.hashCode() * 31;
        result = FormatHelper.hashStep(type, result, 31);
        result = result + (owner == null ? 0 : owner.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The first loop adds key plus index to each offset. The second adds key2 twice plus the
        // index, so with key2 = 3, position 0 shifts by 6 and position 2 by 8.
        short key = (short) (PcgRandom.seed() ^ 0xffffc6d8);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            chars[index] = codec.fromOffset(key + index + codec.toOffset(code));
            index++;
        }
        StringBuilder b = new StringBuilder(new String(chars, 0, index));
        b.append(name);

        short key2 = (short) (SlotStore.seed() ^ 0xffffebc7);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.of(code);
            chars2[index2] = codec.fromOffset(key2 + key2 + index2 + codec.toOffset(code));
            index2++;
        }
        b.append(new String(chars2, 0, index2));
        b.append(type);

        short key3 = (short) (SeedProvider.seed() ^ 0x511b);
        short step3 = (short) (SeedProvider.seed() ^ 0x4a98);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharCodec codec = CharCodec.of(code);
            // Unlike the earlier loops, this one subtracts. The shift is key3 XOR (index*step3),
            // so position 0 subtracts key3 itself.
            chars3[index3] = codec.fromOffset(codec.toOffset(code) - (key3 ^ (index3 * step3)));
            index3++;
        }
        b.append(new String(chars3, 0, index3));

        short key4 = (short) (MersenneRandom.seed() ^ 0xffff99d7);
        short step4 = (short) (MersenneRandom.seed() ^ 0xffffde86);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toOffset(code);
            short mask = ShortTable.values[index4 % ShortTable.values.length];
            // Subtracts a ShortTable entry XORed with index*step4+key4. The entry is picked by
            // index modulo the table length, which keeps any index within the table's bounds.
            chars4[index4] = codec.fromOffset(value - (mask ^ (index4 * step4 + key4)));
            index4++;
        }
        // The builder, the owner and the last decoded piece go to FormatHelper.appendAndBuild, and
        // its result is the returned string.
        return FormatHelper.appendAndBuild(b, owner, new String(chars4, 0, index4));
    }
}
