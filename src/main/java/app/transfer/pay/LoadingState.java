/*
 * State marker that equals any LoadingState and has a fixed hash; its label comes from TitleCipher
 * with two shorts drawn from MersenneRandom, left to right.
 */
package app.transfer.pay;

import app.reflect2.MersenneRandom;
import app.reflect2.TitleCipher;

public final class LoadingState extends FailureEventFactory {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof LoadingState;
    }

    @Override
    public int hashCode() {
        return -1691189365;
    }

    @Override
    public String toString() {
        return TitleCipher.decode("", (short) (MersenneRandom.nextInt() ^ -23240), (short) (MersenneRandom.nextInt() ^ -17722));
    }
}
