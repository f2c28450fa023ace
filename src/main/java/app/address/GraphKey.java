/*
 * Wraps an AccountRef graph as a BaseWrapper value whose equality and hash follow the graph alone.
 * toString first rebuilds a leading run of characters, then hands the builder, the graph and a
 * suffix to StringTables.appendObjectAndString.
 */
package app.address;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ReflectiveUtils;
import annotation.values.AccountRef;
import app.util3.Objects2;

public final class GraphKey extends BaseWrapper {
    public final AccountRef graph;

    public GraphKey(AccountRef graph) {
        this.graph = graph;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GraphKey)) return false;

        GraphKey other = (GraphKey) o;

        if (!Objects2.areEqual(graph, other.graph)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null graph hashes to 0, which keeps hashing usable when equals matches two null
        // graphs.
        return graph == null ? 0 : graph.hashCode();
    }

    @Override
    public final String toString() {
        short shift = (short) (SeedSourceF.seed() ^ 0xffffee74);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // Each code point is lowered by 3 * shift plus its position. For example, with shift 2
            // the character at index 1 drops by 7.
            codes[index] = codec.write(value - (shift + shift + shift + index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        // The suffix comes from ReflectiveUtils.decodeString, keyed by SeedProvider.seed() ^
        // 0x2e13.
        return StringTables.appendObjectAndString(builder, graph,
                ReflectiveUtils.decodeString("", (short) (SeedProvider.seed() ^ 0x2e13)));
    }
}
