/*
 * State marker that equals any IdleState and has a fixed hash; toString gets its label from
 * LabelCipher using two seed-derived shorts, taken in argument order.
 */
package app.transfer.pay;

import app.reflect2.LabelCipher;
import app.reflect2.SeedProvider;

public final class IdleState extends FailureEventFactory {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof IdleState;
    }

    @Override
    public int hashCode() {
        return 235919351;
    }

    @Override
    public String toString() {
        return LabelCipher.decode("", (short) (SeedProvider.nextSeed() ^ 0xFFFFB0DD), (short) (SeedProvider.nextSeed() ^ -1304));
    }
}
