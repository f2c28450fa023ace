/*
 * ContactList wraps one List as a value. The constructor checks the list with a decoded parameter
 * name and keeps the reference. equals and hashCode both use the list. toString decodes a prefix,
 * then passes the builder, the items and a decoded suffix to StringTables.appendAndFinish.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ContactList extends f3_2 {
    public final List items;

    /**
     * The list is stored by reference, not copied, so changing it later changes this object's
     * equality and hash, which matters if the object serves as a map key.
     */
    public ContactList(List list) {
        int seed = SlotStore.getIntHashSeed();
        short s = (short) ((seed | 0xffff9763) & (~seed | ~-26781));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            // sum starts as s XOR i2, and the carry loop adds measure; for example, sum 4 and
            // measure 4 pass through (0,8) to (8,0), giving 8.
            int sum = ~i2 & s | ~s & i2;
            // addition by carry propagation
            while (measure != 0) {
                int next = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = next;
            }
            iArr[i2] = codecForCode.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int next = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = next;
            }
        }
        Objects2.checkNotNullParameter(list, new String(iArr, 0, i2));
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactList)) {
            return false;
        }
        ContactList contactList = (ContactList) obj;
        if (!Objects2.areEqual(this.items, contactList.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode depends on the elements and their order, so two lists with the same
        // elements in a different order usually hash apart.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        short s = (short) (RandomSource.nextInt2() ^ 0xfffff5cc);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            int offset = s;
            int carry = i2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset is s + i2, taken from the carry loop, and the codec receives offset +
            // measure.
            iArr[i2] = codecForCode.transform(offset + measure);
            i2 = (i2 & 1) + (i2 | 1);
        }
        String prefix = new String(iArr, 0, i2);
        return StringTables.appendAndFinish(new StringBuilder(prefix), this.items,
                LibraryLocator.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff8815)));
    }
}
