/*
 * Modifier node that hands each laid-out tree node to a caller-supplied layoutAction. It
 * null-checks the node first, building the check's message from a key drawn from RandomSource.
 */
package app.layout3;

import app.function.Function1;
import app.geometry2.ModifierNodeBase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.tree.TreeLayoutListener;
import app.tree.TreeNode;
import app.util3.Objects2;

public final class LayoutModifier extends ModifierNodeBase
        implements TreeLayoutListener {
    /**
     * Must be set before layoutContent runs, because it is invoked without a null check.
     */
    public Function1 layoutAction;
    @Override
    public void layoutContent(TreeNode node) {
        // decodes the message for the null check
        short key = (short) (RandomSource.nextInt() ^ -6165);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key + key;
            int carry = key;
            // bitwise addition
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = index;
            // Adds the position the same way, so each code point is raised by three times the key
            // plus its index.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum + value);
            index++;
        }
        // layoutAction runs only after this check has passed.
        Objects2.checkNotNull(node, new String(codes, 0, index));
        layoutAction.invoke(node);
    }
}
