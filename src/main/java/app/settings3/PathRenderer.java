/*
 * Renders a descriptor either as its bare identifier, for type parameters, or as the names
 * collected while climbing its containers. Every call first builds a message in a character loop
 * and null-checks the Detail with it, and the type-parameter branch does the same for the name.
 * The collected names are passed in collection order, own name first, to AppUtils.joinTypes
 * through a ListView.
 */
package app.settings3;

import app.collections.ListView;

import app.ui.util.AppUtils;

import app.metadata.CardStateHolder;
import app.metadata.Declaration;
import app.metadata.ModuleDescriptor;
import app.metadata.TypeParameterDescriptor;

import app.config2.Identifier;

import java.util.ArrayList;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class PathRenderer implements Renderer {
    public static final PathRenderer INSTANCE = new PathRenderer();

    @Override
    public final String render(CardStateHolder descriptor, Detail detail) {
        // The climb cursor starts at the descriptor itself.
        Declaration originalDescriptor = descriptor;

        int seed = SeedProvider.getSeedInt();
        short key = (short) (~32542 & seed | ~seed & 0x7f1e);
        int[] codes = new int["".length()];
        int b = 0;

        CharCursor it = new CharCursor("");
        while (it.hasNext()) {
            int ch = it.nextChar();
            CharCodec codec = CharCodec.getByChar(ch);
            int code = codec.measure(ch);
            // (key & key) + (key | key) is key + key; the carry loop then adds key again and the
            // next loop adds b, e.g. key 2 and b 1 give 4, then 6, then 7.
            int shift = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            int offset = b;
            while (offset != 0) {
                int partial = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = partial;
            }
            // Adds shift to the character code, since (x & y) + (x | y) equals x + y.
            codes[b] = codec.obtainOneChar((shift & code) + (shift | code));

            // Increments b by one.
            b = (b & 1) + (b | 1);
        }

        String s2 = new String(codes, 0, b);
        Objects2.checkNotNull(detail, s2);
        if (descriptor instanceof TypeParameterDescriptor) {

            Identifier name = ((TypeParameterDescriptor) descriptor).getName();
            int seedHash = SlotStore.getIntHashSeed();
            short nameKey = (short) (~-18751 & seedHash | ~seedHash & ~0x493e);
            int[] nameCodes = new int["".length()];
            int nameIndex = 0;
            CharCursor it2 = new CharCursor("");
            while (it2.hasNext()) {
                int ch = it2.nextChar();
                CharCodec codec = CharCodec.getByChar(ch);
                int code = codec.measure(ch);
                short mask = ShortTable.table[nameIndex % ShortTable.table.length];
                int doubled = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // doubled is twice nameKey, and nameIndex is added to it here.
                int shift = (doubled & nameIndex) + (doubled | nameIndex);
                // The mask and shift are XORed, and the result is added to the character code.
                nameCodes[nameIndex] = codec.obtainOneChar(((mask | shift) & (~mask | ~shift)) + code);
                int one = 1;
                while (one != 0) {
                    int next = nameIndex ^ one;
                    one = (nameIndex & one) << 1;
                    nameIndex = next;
                }
            }

            String s3 = new String(nameCodes, 0, nameIndex);
            Objects2.checkValueNotNull(name, s3);

            // Type parameters skip the container walk and go straight to the Detail, with false as
            // the second argument.
            return detail.appendIdentifier(name, false);
        }
        ArrayList list = new ArrayList();
        // The do-while adds the descriptor's own name before any test, so the list is never empty.
        // It keeps adding names only while the container reached is a ModuleDescriptor, and it
        // stops at the first container of another type or at null, without adding that container's
        // name.
        do {
            Identifier name2 = originalDescriptor.getName();
            list.add(name2);
            originalDescriptor = originalDescriptor.getContainingDeclaration();
        } while (originalDescriptor instanceof ModuleDescriptor);
        return AppUtils.joinTypes(new ListView(list));
    }
}
