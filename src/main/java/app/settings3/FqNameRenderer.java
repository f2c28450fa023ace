/*
 * Renders a descriptor as a qualified name by walking up its containing declarations. renderFqName
 * turns the descriptor's own name into text and returns it alone for type parameters. Otherwise it
 * takes a prefix from the container: recursively from a ModuleDescriptor, or from the class id
 * segments of a PackageFragment. render only null-checks its Detail argument and then delegates,
 * so the result never depends on the Detail.
 */
package app.settings3;

import app.billing.PackageData;

import app.ui.util.AppUtils;

import app.metadata.CardStateHolder;
import app.metadata.Declaration;
import app.metadata.ModuleDescriptor;
import app.metadata.PackageFragment;
import app.metadata.TypeParameterDescriptor;

import app.naming.ClassId;
import app.config2.Identifier;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Flags;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class FqNameRenderer implements Renderer {
    public static final FqNameRenderer INSTANCE = new FqNameRenderer();

    public static String renderFqName(CardStateHolder descriptor) {
        Identifier name = descriptor.getName();
        int i4 = SeedSourceD.getSeed();
        int i5 = SeedSourceD.getSeed();
        Objects2.checkValueNotNull(name,
                ArchiveUtils.decode("", (short) ((i4 | 0xfffffa21) & (~i4 | ~-1503)),
                        (short) (~-6209 & i5 | ~i5 & ~0x1840)));

        String typeToString = AppUtils.typeToString(name);
        // A type parameter stops the walk without any prefix.
        if (descriptor instanceof TypeParameterDescriptor) {
            return typeToString;
        }

        // The container is null-checked below before its type decides how the prefix is made.
        Declaration card = descriptor.getContainingDeclaration();
        short p = (short) (Flags.getFlags() ^ 0xffffb029);
        int[] codes = new int["".length()];
        int c = 0;

        CharCursor it = new CharCursor("");
        while (it.hasNext()) {
            int n = it.nextChar();
            CharCodec codec = CharCodec.getByChar(n);
            int m = codec.measure(n);
            int doubled = p + p;
            // Subtracts doubled + c, because (doubled & c) + (doubled | c) is an addition, e.g. 6
            // and 3 give 2 + 7 = 9.
            codes[c] = codec.obtainOneChar(m - ((doubled & c) + (doubled | c)));
            int one = 1;
            while (one != 0) {
                int next = c ^ one;
                one = (c & one) << 1;
                c = next;
            }
        }
        String s = new String(codes, 0, c);

        Objects2.checkValueNotNull(card, s);

        String prefix;
        if (card instanceof ModuleDescriptor) {
            // The recursion climbs one container per call and ends at a container that is neither
            // a ModuleDescriptor nor a PackageFragment.
            prefix = renderFqName((CardStateHolder) card);
        } else if (card instanceof PackageFragment) {
            // The cast assumes that each PackageFragment reaching this point is also a
            // PackageData; any other implementation would raise ClassCastException.
            ClassId classId = ((PackageData) card).source.getClassId();
            int i3 = SeedSourceF.getSeed();
            short p2 = (short) ((i3 | 0xffffa1f5) & (~i3 | ~-24075));
            int[] idCodes = new int["".length()];
            int i8 = 0;
            CharCursor it0 = new CharCursor("");
            while (it0.hasNext()) {
                int m = it0.nextChar();
                CharCodec codec = CharCodec.getByChar(m);
                int v3 = codec.measure(m);
                short mask = ShortTable.table[i8 % ShortTable.table.length];
                int shift = (p2 & i8) + (p2 | i8);
                idCodes[i8] = codec.obtainOneChar(v3 - (~shift & mask | ~mask & shift));
                // Increments i8 by one: (i8 & 1) + (i8 | 1) equals i8 + 1.
                i8 = (i8 & 1) + (i8 | 1);
            }
            Objects2.checkValueNotNull(classId, new String(idCodes, 0, i8));
            prefix = AppUtils.joinTypes(classId.getSegments());
        } else {
            // Any other kind of container gives no prefix, which leaves just the name.
            prefix = null;
        }

        // The prefix is used only when it is non-null and not equal to the literal it is compared
        // with; otherwise the bare name is returned.
        return prefix != null && !Objects2.equal(prefix, "") ? prefix + "" + typeToString : typeToString;
    }

    @Override
    public final String render(CardStateHolder descriptor, Detail detail) {
        int i5 = Flags.getFlags();
        int i5b = Flags.getFlags();

        Objects2.checkNotNull(detail,
               SignatureUtils.decodeWith("", (short) (~-27387 & i5 | ~i5 & ~0x6afa),
                       (short) (~-7173 & i5b | ~i5b & ~0x1c04)));

        return renderFqName(descriptor);
    }
}
