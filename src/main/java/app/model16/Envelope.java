/*
 * Immutable value pairing a BalanceHeader with a SecurityMessage body, with field-wise equality
 * and hashing. toString joins decoded label text with both fields. Each label is decoded from a
 * 16-bit key, made by XORing a runtime seed with a constant.
 */
package app.model16;

import app.dispatch3.BalanceHeader;
import app.reflect2.ByteStreams;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import balance.BalanceHeaderEntry;
import security.SecurityMessage;

public final class Envelope extends Base {

    public final BalanceHeader header;
    public final SecurityMessage body;

    /**
     * The header parameter is a BalanceHeaderEntry stored in a BalanceHeader field; neither
     * argument is checked for null here.
     */
    public Envelope(BalanceHeaderEntry header, SecurityMessage body) {
        super();
        this.header = header;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Envelope)) return false;
        Envelope that = (Envelope) o;

        if (!Objects2.equal(this.header, that.header)) return false;
        if (!Objects2.equal(this.body, that.body)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * header + body; for hashes 2 and 5 this gives 67, so pairs that equals
        // accepts get the same hash.
        return header.hashCode() * 0x1f + body.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        StringBuilder builder = new StringBuilder(ByteStreams.decode("",
                (short) (seed ^ ~0x1d28))).append(header);
        int seed1 = RandomSource2.nextInt();
        return builder.append(LibraryLocator.decode("",
                (short) (seed1 ^ ~0x5d63))).append(body)
                .append(IntegrityChecker.decode("", (short) (SeedSourceF.getValue() ^ 0xffffa430),
                        (short) (SeedSourceF.getValue() ^ 0xffff9b25))).toString();
    }
}
