/*
 * Segment subtype that wraps one PendingRequest and delegates equality and hashing to it. toString
 * places the request's text between a header decoded by AppBootstrap.decodeShiftedString and a
 * suffix decoded by a local keyed loop.
 */
package app.model45;

import app.key.PendingRequest;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.AppBootstrap;

import app.util3.Objects2;

public final class Holder extends Segment {
    public final PendingRequest target;

    public Holder(PendingRequest pq) {
        this.target = pq;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Holder)) return false;
        return Objects2.areEqual((Object) this.target, (Object) ((Holder) obj).target);
    }

    public final int hashCode() {
        // Calls target.hashCode() directly, so a null target makes hashCode throw
        // NullPointerException.
        return this.target.hashCode();
    }

    public final String toString() {
        int vHeaderKey = SeedSourceD.nextValue();

        // The header key is a SeedSourceD value mixed with a constant.
        String vHeaderChars = AppBootstrap.decodeShiftedString("", (short) (~-5384 & vHeaderKey | ~vHeaderKey & ~0x1507));

        StringBuilder varVsbRaw = new StringBuilder(vHeaderChars).append(this.target);
        int seedPad0 = PcgRandom.getInt();
        short vShruPad0 = (short) ((seedPad0 | 0xffffedc3) & (~seedPad0 | (~0xffffedc3)));

        int seedPad1 = PcgRandom.getInt();
        short vShruPad1 = (short) ((seedPad1 | 0xffffc749) & (~seedPad1 | (~0xffffc749)));

        // Decodes the embedded suffix string.
        int[] vChars4 = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int[] output = vChars4;
        int index = 0;

        while (cursor.hasNext()) {
            int codeA = cursor.nextChar();
            CharCodec alpha = CharCodec.forCode(codeA);
            int varMeasure1 = alpha.measure(codeA);
            int vShruMagic1 = vShruPad0;
            int index2 = index;
            // This loop adds index to vShruPad0 by carry propagation and exits once no carry is
            // left.
            while (true) {
                if (index2 == 0) {
                    break;
                }
                int tmpIdx1 = vShruMagic1;
                int currentInExcl = index2;
                vShruMagic1 = tmpIdx1 ^ currentInExcl;
                index2 = (tmpIdx1 & currentInExcl) << 1;
            }

            // With the loop result, each code is transform(measured - (vShruPad0 + index) -
            // vShruPad1).
            int check0 = varMeasure1 - vShruMagic1;
            check0 -= vShruPad1;
            int iSteg0 = check0;
            int iSteg1 = alpha.transform(iSteg0);
            output[index] = iSteg1;
            // (index & 1) + (index | 1) equals index + 1, which moves to the next output slot.
            index = (index & 1) + (index | 1);

        }
        String vStr4 = new String(output, 0, index);

        return varVsbRaw.append(vStr4).toString();
    }
}
