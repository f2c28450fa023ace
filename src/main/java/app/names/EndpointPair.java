/*
 * Holds a pair of Mode values together with a registry map that each instance sets to
 * EventType.INSTANCE, so instances differ only in their two modes. The constructor registers the
 * new object through SubscriberMap before it computes allDefault. equals and hashCode use the same
 * three fields, and toString interleaves computed text pieces with left, right and registry.
 */
package app.names;

import java.util.Map;

import app.callbacks.AnchorCandidate;
import app.collections.EventType;
import app.core.SubscriberMap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class EndpointPair {
    public final Mode left;
    public final Mode right;
    public final Map registry;
    public final boolean allDefault;

    public EndpointPair(Mode left, Mode right) {
        this.left = left;
        this.right = right;
        // The registry is never taken from the caller, so two pairs with equal modes also compare
        // equal on this field.
        this.registry = EventType.INSTANCE;
        // This call receives the object while allDefault has not been assigned yet, so anything
        // reading that field during registration sees false.
        SubscriberMap.create(new AnchorCandidate(14, this));
        // True only when both sides are DEFAULT; any other combination, including a null side,
        // gives false.
        this.allDefault = left == Mode.DEFAULT && right == Mode.DEFAULT;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EndpointPair)) return false;
        EndpointPair that = (EndpointPair) other;
        // Modes are compared by reference.
        if (left != that.left) return false;
        if (right != that.right) return false;
        if (!Objects2.areEqual(registry, that.registry)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The left mode is dereferenced without a null guard, so left must be non-null here, while
        // right may be null and then counts as 0; the result is h(left)*961 + h(right)*31 +
        // h(registry).
        int result = left.hashCode();
        result = result * 31 + (right == null ? 0 : right.hashCode());
        result = result * 31 + registry.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.getSeedValue();
        // Each key is a seed value XORed with a fixed constant, so the text pieces change with
        // whatever the seed sources return.
        StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("", (short) (seed ^ 0xffff81d5), (short) (SeedSourceF.getSeedValue() ^ 0xffff90b5))).append(left);
        short key = (short) (RandomSource.getSeedValue() ^ 0xffffe7f9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Shift each code point back by the key plus its position
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromValue(codec.toValue(ch) - (key + index));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(right);
        short firstKey = (short) (SeedProvider.getSeedValue() ^ 0x2a2);
        short secondKey = (short) (SeedProvider.getSeedValue() ^ 0xe29);
        // The trailing ')' closes the representation after the registry.
        return builder.append(ByteCodec.decode("", firstKey, secondKey)).append(registry).append(')').toString();
    }
}
