/*
 * Value object that carries one Envelope card; ProvisionCardAction recognises it by type and turns
 * its card into a push-provisioning request. equals and hashCode both follow the card, so two
 * PendingCards with equal envelopes are interchangeable as map or set keys. toString places the
 * card's own text between a prefix and a suffix that are built at call time.
 */
package app.navigation2;

import app.config14.Envelope;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class PendingCard extends ModeBase {
    public final Envelope card;

    public PendingCard(Envelope card) {
        super();
        this.card = card;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PendingCard)) {
            return false;
        } else {
            PendingCard otherPendingCard = (PendingCard)other;
            if (!Objects2.areEqual(this.card, otherPendingCard.card)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.card.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.nextSeed();
        // Key derived from the current SeedSourceD value.
        short rcb = (short)(~-858 & seed | ~seed & ~0x359);
        int[] charray = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int b = 0;

        // Each character is shifted down by twice the key plus its position before being
        // transformed back.
        while(cursor.hasNext()) {
            int i = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i);
            charray[b] = codec.transform(codec.measure(i) - (rcb + rcb + b));
            // (b & 1) + (b | 1) equals b + 1 for any b; for example, b = 2 gives 0 + 3 = 3, and b
            // = 3 gives 1 + 3 = 4.
            b = (b & 1) + (b | 1);
        }

        String s = new String(charray, 0, b);
        // The card's toString sits between the prefix and the suffix that ProbeUtil produces.
        StringBuilder sb = new StringBuilder(s).append(this.card);
        int seed2 = RandomSource2.nextInt();
        short key = (short)(~-27514 & seed2 | ~seed2 & ~0x6b79);

        return sb.append(ProbeUtil.decodeString("", key)).toString();
    }
}
