/*
 * Presents a fixed array of enum constants as a read-only indexed list in which membership and
 * position come from each constant's ordinal instead of a scan. contains and indexOf both fetch
 * the slot at the element's ordinal and compare it by identity, so the array is expected to hold
 * every constant at its own ordinal position. lastIndexOf reuses indexOf, because under that rule
 * a constant can sit only in one slot. Size and positional reads go straight to the array.
 */
package app.enums2;

import app.collections.AbstractIndexedList;
import app.collections.IndexChecks;
import app.collections.ListUtils;

import java.io.Serializable;

import app.reflect2.BitMixer;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;
import app.reflect2.TextCodec;

import app.util3.Objects2;

public final class EnumEntries extends AbstractIndexedList implements EnumList, Serializable {

    /**
     * Assigned directly from the constructor argument without copying, so later writes to the
     * caller's array show through this list.
     */
    public final Enum[] values;

    public EnumEntries(Enum[] values) {
        super();
        int seed = PcgRandom.getInt();
        // A null array is rejected before the field is set; the message text comes from
        // ArchiveUtils.decodeString with two seed-derived shorts.
        Objects2.requireNonNull(values, ArchiveUtils.decodeString("", (short) (~-10126 & seed | ~seed & ~0x278d), (short) (PcgRandom.getInt() ^ 0xffffa760)));
        this.values = values;
    }

    @Override
    public boolean contains(Object element) {
        // Non-enum arguments, including null, answer false before any lookup.
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        int seed = SlotStore.getIntHashSeed();
        short shift = (short) (~-21358 & seed | ~seed & ~0x536d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            BitMixer mixer = BitMixer.forCode(code);
            // Each message character goes through its own BitMixer, shifted by twice the
            // seed-derived shift plus the position, so the shift grows by one per character.
            codes[index] = mixer.transform(mixer.measure(code) - (shift + shift + index));
            index++;
        }
        Objects2.requireNonNull(entry, new String(codes, 0, index));
        Enum[] allEntries = values;
        // Identity comparison means a constant from another enum type that shares the ordinal is a
        // different object and is rejected.
        return (Enum) ListUtils.elementAt(entry.ordinal(), allEntries) == entry;
    }

    @Override
    public int getSize() {
        return values.length;
    }

    @Override
    public Object get(int index) {
        // The index is validated against the array length before the array is read.
        IndexChecks.checkElementIndex(index, values.length);
        return values[index];
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal;
        Enum entry = (Enum) element;
        Objects2.requireNonNull(entry, ProbeUtil.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffffb39a)));
        // The ordinal itself is the answer when the slot holds this exact constant; for example
        // ordinal 3 found at slot 3 gives 3, any other content gives -1.
        return (Enum) ListUtils.elementAt(ordinal = entry.ordinal(), this.values) == entry ? ordinal : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int seed = RandomSource2.nextInt();
        Objects2.requireNonNull(entry, TextCodec.decode("", (short) ((seed | 0xffff924e) & (~seed | ~-28082)), (short) (RandomSource2.nextInt() ^ 0xffffc133)));
        // Delegates to indexOf because one constant cannot appear at two positions under the
        // ordinal rule.
        return indexOf(entry);
    }
}
