/*
 * A stateless marker value: every BlankState equals every other and hashes to one constant, and
 * toString builds its text through SingleKeyDecoder.
 */
package app.flow8;

import app.reflect2.PcgRandom;
import app.reflect2.SingleKeyDecoder;
import app.state.Header;

public final class BlankState extends Header {

    public static final BlankState INSTANCE = new BlankState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlankState)) {
            return false;
        }
        BlankState that = (BlankState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1104308089;
    }
    
    @Override
    public final String toString() {
        int sValue = PcgRandom.getInt();
        // The key is the low 16 bits of a fresh random int XORed with 0xffffdee0, since (a | b) &
        // (~a | ~b) equals a ^ b.
        return SingleKeyDecoder.decode("", (short) ((sValue | 0xffffdee0) & (~sValue | ~-8480)));
    }
}
