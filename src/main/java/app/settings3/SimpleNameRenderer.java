/*
 * Renders a descriptor in a short form. A type parameter gives its identifier through
 * Detail.appendIdentifier. Any other descriptor gives the segments of the class id found by
 * ClassResolver, joined by AppUtils.joinTypes and passed to Detail.appendText. Each branch passes
 * a built message and its value to a null check before using the value.
 */
package app.settings3;

import app.ui.util.AppUtils;

import app.metadata.CardStateHolder;
import app.metadata.TypeParameterDescriptor;

import app.naming.ClassId;
import app.config2.Identifier;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.Flags;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

import app.resolve.ClassResolver;

import app.util3.Objects2;

public final class SimpleNameRenderer implements Renderer {
    public static final SimpleNameRenderer INSTANCE = new SimpleNameRenderer();

    @Override
    public final String render(CardStateHolder descriptor, Detail detail) {
        // The Detail check comes first, so it runs for every descriptor, whichever branch follows.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x44cf);
        int seed = SeedProvider.getSeedInt();
        Objects2.checkNotNull(detail,
                IntegrityChecker.decodeString("", key, (short) (~24165 & seed | ~seed & 0x5e65)));

        if (descriptor instanceof TypeParameterDescriptor) {
            Identifier name = ((TypeParameterDescriptor) descriptor).getName();

            short base = (short) (MersenneRandom.nextInt() ^ 0xffffd5e0);
            int seed1 = MersenneRandom.nextInt();
            short step = (short) (~-26368 & seed1 | ~seed1 & ~0x66ff);
            int[] codes = new int["".length()];
            int i = 0;

            CharCursor it = new CharCursor("");
            while (it.hasNext()) {
                int ch = it.nextChar();
                CharCodec codec = CharCodec.getByChar(ch);
                int code = codec.measure(ch);
                short mask = ShortTable.table[i % ShortTable.table.length];
                // The per-character offset starts at base and grows by step for each index; it is
                // then XORed with the table entry and subtracted from the code.
                int shift = i * step + base;
                codes[i] = codec.obtainOneChar(code - (~shift & mask | ~mask & shift));
                i++;
            }

            String s1 = new String(codes, 0, i);

            Objects2.checkValueNotNull(name, s1);
            return detail.appendIdentifier(name, false);
        }
        // Descriptors that are not type parameters rely on ClassResolver finding a class id, which
        // is null-checked before getSegments is called.
        ClassId classId = ClassResolver.resolve(descriptor);
        int seed2 = Flags.getFlags();
        int seed3 = Flags.getFlags();

        Objects2.checkValueNotNull(classId,
                CheckUtils.decodeWithKeys("", (short) (~-156 & seed2 | ~seed2 & ~0x9b),
                        (short) (~-254 & seed3 | ~seed3 & ~0xfd)));
        return detail.appendText(AppUtils.joinTypes(classId.getSegments()));
    }
}
