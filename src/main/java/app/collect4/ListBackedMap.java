/*
 * A read-mostly map from ComponentHost keys to values held in a parallel array, where a slot
 * holding MissingSentinel.MISSING counts as absent. getEntries walks the key list by position and
 * pairs each key with the value at that position, while get and containsKey index the array
 * through the key's IndexedComponent index field. put only validates its key, and the remove
 * overloads hand ComponentHost keys to BaseMutableMap.
 */
package app.collect4;

import app.text3.CollectionHelper;

import app.collections.BaseMutableMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

import app.reflect.type.ComponentHost;

import app.properties.IndexedComponent;

import app.coroutine.Lists;

public final class ListBackedMap extends BaseMutableMap {
    /**
     * Key order defines the order of getEntries; each element is cast to ComponentHost there, so
     * any other element type throws ClassCastException.
     */
    public final List keys;
    /**
     * Expected to be at least as long as keys; a slot equal to MISSING means that key has no
     * mapping.
     */
    public final Object[] values;

    public ListBackedMap(List list, Object[] objArr) {
        // Builds the null-check message character by character from a cursor; the inner carry loop
        // adds 1 to i without using the plus operator.
        short s = (short) (RandomSource.nextInt2() ^ -12920);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (((i) | s) & (~(i & s))));
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        // Only the key list is null-checked; a null values array would fail later on first access.
        Objects2.checkNotNull(list, new String(iArr, 0, i));
        this.keys = list;
        this.values = objArr;
    }

    @Override
    public final Set getEntries() {
        List list = this.keys;
        // Presizes the list from the key collection's size, falling back to 10 when
        // CollectionHelper cannot take one.
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(list, 10));
        int i2 = 0;
        for (Object obj : list) {
            // Carry loop computing i2 + 1 into i4, the next position; i2 itself is still the
            // current position for this element.
            int i3 = 1;
            int i4 = i2;
            while (i3 != 0) {
                int i5 = i4 ^ i3;
                i3 = (i4 & i3) << 1;
                i4 = i5;
            }
            // i2 can only be negative after passing Integer.MAX_VALUE elements, so this guards
            // against index wraparound.
            if (i2 < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            ComponentHost componentHost = (ComponentHost) obj;
            arrayList.add(new AbstractMap.SimpleEntry(componentHost, this.values[i2]));
            i2 = i4;
        }
        // Drops MISSING entries and keeps key order; for keys [a, b, c] with values [1, MISSING,
        // 3] the result is {a=1, c=3}.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object obj : arrayList) {
            if (((AbstractMap.SimpleEntry) obj).getValue() != MissingSentinel.MISSING) {
                linkedHashSet.add(obj);
            }
        }
        return linkedHashSet;
    }

    @Override
    public final boolean containsKey(Object obj) {
        boolean z = false;
        // Any non-ComponentHost argument, including null, is reported as absent rather than
        // raising an error.
        if (!(obj instanceof ComponentHost)) {
            return false;
        }
        ComponentHost componentHost = (ComponentHost) obj;
        int nextInt = RandomSource2.nextInt();
        short decrypt_short = (short) ((nextInt | -6367) & (~(nextInt & -6367)));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            iArr[i] = forCode.transform(forCode.measure(nextChar) + ((decrypt_short | i) & (~decrypt_short | ~i)));
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(componentHost, new String(iArr, 0, i));
        // Cast fails with ClassCastException for a ComponentHost that is not an IndexedComponent,
        // and an index past the array end throws ArrayIndexOutOfBoundsException.
        int index = ((IndexedComponent) componentHost).index;
        if (this.values[index] != MissingSentinel.MISSING) {
            z = true;
        }
        return z;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof ComponentHost)) {
            return null;
        }
        ComponentHost componentHost = (ComponentHost) obj;
        short seedInt = (short) (PcgRandom.getInt() ^ (-5222));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = seedInt;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int i5 = i2;
            while (measure != 0) {
                int i6 = i5 ^ measure;
                measure = (i5 & measure) << 1;
                i5 = i6;
            }
            iArr[i] = forCode.transform(i5);
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(componentHost, new String(iArr, 0, i));
        // Reads by the key's index field, not its list position; a stored null and a MISSING slot
        // both come back as null.
        Object obj2 = this.values[((IndexedComponent) componentHost).index];
        if (obj2 != MissingSentinel.MISSING) {
            return obj2;
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // Returns the default for foreign key types without consulting the base class.
        if (!(obj instanceof ComponentHost)) {
            return obj2;
        }
        return super.getOrDefault((ComponentHost) obj, obj2);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        int hM = SeedSourceD.nextInt();
        // Rejects a null key, but neither keys nor values is written, so the method always returns
        // null.
        Objects2.checkNotNull((ComponentHost) obj, LibraryLocator.decryptString("", (short) ((hM | (-26683)) & (~(hM & (-26683))))));
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        // Foreign key types yield null here and false in the two-argument overload below, matching
        // what an absent key returns.
        if (!(obj instanceof ComponentHost)) {
            return null;
        }
        return super.remove((ComponentHost) obj);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof ComponentHost)) {
            return false;
        }
        return super.remove((ComponentHost) obj, obj2);
    }
}
