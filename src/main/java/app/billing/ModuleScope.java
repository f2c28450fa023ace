/*
 * Holds a module descriptor and a package fragment provider on top of AbstractModuleDescriptor,
 * and returns them through getters that fail rather than return null. The three-argument
 * constructor supplies Names.quaternary as the identifier and delegates to the four-argument one,
 * whose checks run first. Every failed check passes a code to $$$reportError. That method builds a
 * format string and two or three arguments from keyed per-character transforms. It then throws
 * IllegalStateException for codes 7 and 8, which come from the getters, and
 * IllegalArgumentException for any other code.
 */
package app.billing;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.codec.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.codec.PairKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.codec.SeedSourceG;
import app.codec.ShortKeyDecoder;
import app.reflect2.ShortTable;
import app.codec.TextDecoder;
import app.config2.Identifier;
import app.config2.Names;
import app.config4.Annotations;
import app.metadata.BuiltIns;
import app.scope.PackageFragmentProvider;
import app.scope.ProviderSource;

public final class ModuleScope
        extends AbstractModuleDescriptor {

    /**
     * Descriptor passed to either constructor; getModuleDescriptor reports code 8 if it is null.
     */
    public final BuiltIns moduleDescriptor;

    /**
     * Provider taken from the constructor's source argument without a null check; getScopeProvider
     * reports code 7 if it is null.
     */
    public final PackageFragmentProvider scopeProvider;

    public ModuleScope(BuiltIns descriptor, ProviderSource source, Annotations annotations) {
        // Delegates with Names.quaternary as the identifier; the four-argument constructor checks
        // descriptor and annotations first, so their nulls surface there as codes 3 and 5.
        this(descriptor, source, annotations, Names.quaternary);
        if (descriptor == null) {
            $$$reportError(0);
        }


        if (annotations == null) {
            $$$reportError(2);
        }


    }

    public ModuleScope(BuiltIns descriptor, ProviderSource source, Annotations annotations, Identifier identifier) {
        // The superclass receives annotations and identifier before they are checked.
        super(annotations, identifier);
        if (descriptor == null) {
            $$$reportError(3);
        }


        if (annotations == null) {
            $$$reportError(5);
        }

        if (identifier == null) {
            $$$reportError(6);
        }


        // Reached only if every check passed, because $$$reportError always throws.
        this.moduleDescriptor = descriptor;
        this.scopeProvider = source;
    }

    @Override
    public final BuiltIns getModuleDescriptor() {
        BuiltIns result;
        BuiltIns builtIns = moduleDescriptor;
        if (builtIns != null) {
            result = builtIns;
        } else {
            $$$reportError(8);
            // Never reached because $$$reportError always throws; it ends the branch for the
            // compiler.
            throw null;
        }

        return result;
    }

    @Override
    public final PackageFragmentProvider getScopeProvider() {
        // A missing provider is reported with code 7 rather than 8.
        PackageFragmentProvider scopeProvider = this.scopeProvider;
        if (scopeProvider != null) {
            return scopeProvider;
        }

        $$$reportError(7);
        throw null;
    }

    // Builds the message for a failed null check and always throws.
    public static void $$$reportError(int code) {
        String template;
        // Codes 7 and 8 come from the getters and take their template from TextDecoder; every
        // other code builds it inline.
        if (code != 7 && code != 8) {
            short key = (short) (RandomSource2.nextInt() ^ 0xffffef76);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int point = cursor.next();
                CharCodec codec = CharCodec.forCode(point);
                int value = codec.decode(point);
                // shift starts at 2 * key and the carry loop adds key once more, so each code
                // point is lowered by 3 * key + index; with key 2 at index 1 that is 7.
                int shift = key + key;
                int carry = key;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = codec.encode(value - (shift + index));
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
            }
            template = new String(codes, 0, index);
        } else {
            template = TextDecoder.decode("",
                    (short) (MersenneRandom.nextInt() ^ 0x482d));
        }
        // Three slots for constructor codes and two for getter codes; the third switch below
        // writes args[2] only outside 7 and 8, keeping within the array.
        Object[] args = new Object[code != 7 && code != 8 ? 3 : 2];
        // Serves as the first argument for codes 7 and 8 and as the second for every other code.
        String decoded = MaskDecoder.decode("",
                (short) (SeedProvider.nextInt() ^ 0xffff942c));
        switch (code) {
            case 1:
            case 4: {
                short keyA = (short) (SeedProvider.nextInt() ^ 0xffffb296);
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    int value = codec.decode(point);
                    // The two carry loops add keyA twice to keyA, so shift is 3 * keyA and each
                    // output is value + 3 * keyA + pos.
                    int shift = keyA;
                    int carry = keyA;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int carry2 = keyA;
                    while (carry2 != 0) {
                        int sum = shift ^ carry2;
                        carry2 = (shift & carry2) << 1;
                        shift = sum;
                    }
                    out[pos] = codec.encode((shift & pos) + (shift | pos) + value);
                    pos = (pos & 1) + (pos | 1);
                }
                args[0] = new String(out, 0, pos);
                break;
            }
            case 2:
            case 5: {
                short keyA = (short) (SeedProvider.nextInt() ^ 0xffffb2fd);
                int seedB = SeedProvider.nextInt();
                // Codes 2 and 5 take their first argument from ShortKeyDecoder with two keys.
                args[0] = ShortKeyDecoder.decodePair("", keyA, (short) ((seedB | 0xffff8e94) & (~seedB | ~-29036)));
                break;
            }
            case 6: {
                int seedA = SeedSourceD.nextInt();
                // Code 6 uses PairKeyDecoder with two keys from SeedSourceD.
                args[0] = PairKeyDecoder.decode("", (short) (~-14567 & seedA | ~seedA & ~0x38e6),
                        (short) (SeedSourceD.nextInt() ^ 0xffffd2bf));
                break;
            }
            // Getter codes use the shared decoded string as their first argument.
            case 7:
            case 8: {
                args[0] = decoded;
                break;
            }
            case 9: {
                short keyA = (short) (RandomSource2.nextInt() ^ 0xffffcc31);
                int seedB = RandomSource2.nextInt();
                short keyB = (short) ((seedB | 0xffffeca4) & (~seedB | ~-4956));
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    int value = codec.decode(point);
                    // Each output is value - ((pos * keyB) ^ keyA), since the bitwise expression
                    // is an XOR.
                    int shift = pos * keyB;
                    out[pos] = codec.encode(value - ((shift | keyA) & (~shift | ~keyA)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = sum;
                    }
                }
                // pos has grown by one per code point, so the String takes exactly the entries
                // written.
                args[0] = new String(out, 0, pos);
                break;
            }
            case 10: {
                int seedA = SeedSourceF.nextSeed();
                short keyA = (short) (~-28949 & seedA | ~seedA & ~0x7114);
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    int value = codec.decode(point);
                    // shift is 2 * keyA, then the carry loop adds pos; the output is value +
                    // shift, written in the (a & b) + (a | b) form.
                    int shift = keyA + keyA;
                    int carry = pos;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    out[pos] = codec.encode((shift & value) + (shift | value));
                    pos++;
                }
                args[0] = new String(out, 0, pos);
                break;
            }
            default: {
                int seedA = SeedProvider.nextInt();
                short keyA = (short) (~-24304 & seedA | ~seedA & ~0x5eef);
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    // Adds keyA and the position to each code point.
                    out[pos] = codec.encode(keyA + pos + codec.decode(point));
                    pos = (pos & 1) + (pos | 1);
                }
                args[0] = new String(out, 0, pos);
                break;
            }
        }
        // Second argument: the decoded string for constructor codes, with a loop of its own for
        // each of 7 and 8.
        if (code != 7) {
            if (code != 8) {
                args[1] = decoded;
            } else {
                short keyA = (short) (PcgRandom.nextInt() ^ 0xffffa23a);
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    int value = codec.decode(point);
                    // The mask cycles through ShortTable by position modulo its length.
                    short mask = ShortTable.table[pos % ShortTable.table.length];
                    int shift = (keyA & keyA) + (keyA | keyA) + pos;
                    // This is shift ^ mask with shift = 2 * keyA + pos; the next line adds it to
                    // value.
                    int mixed = ~shift & mask | ~mask & shift;
                    out[pos] = codec.encode((mixed & value) + (mixed | value));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = sum;
                    }
                }
                args[1] = new String(out, 0, pos);
            }
        } else {
            short keyA = (short) (SeedProvider.nextInt() ^ 0xffffc274);
            int seedB = SeedProvider.nextInt();
            short keyB = (short) (~-12025 & seedB | ~seedB & ~0x2ef8);
            int[] out = new int["".length()];
            CharCursor partCursor = new CharCursor("");
            int pos = 0;
            while (partCursor.hasNext()) {
                int point = partCursor.next();
                CharCodec codec = CharCodec.forCode(point);
                int value = codec.decode(point);
                // The first carry loop makes shift equal keyA + pos and the second adds value into
                // it, so each output is value + keyA + pos + keyB.
                int shift = keyA;
                int carry = pos;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                while (value != 0) {
                    int sum = shift ^ value;
                    value = (shift & value) << 1;
                    shift = sum;
                }
                out[pos] = codec.encode(shift + keyB);
                pos++;
            }
            args[1] = new String(out, 0, pos);
        }
        // Third argument only for constructor codes; 7 and 8 stop at two arguments to match the
        // array.
        switch (code) {
            case 7:
            case 8: {
                break;
            }
            case 9: {
                int seedA = SeedSourceF.nextSeed();
                short keyA = (short) ((seedA | 0xffffd718) & (~seedA | ~-10472));
                int seedB = SeedSourceF.nextSeed();
                short keyB = (short) ((seedB | 0xffff80e7) & (~seedB | ~-32537));
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    // Subtracts keyA + pos, then adds keyB through the (a & b) + (a | b) form.
                    int value = codec.decode(point) - (keyA + pos);
                    out[pos] = codec.encode((value & keyB) + (value | keyB));
                    pos = (pos & 1) + (pos | 1);
                }
                args[2] = new String(out, 0, pos);
                break;
            }
            case 10: {
                int seedA = SeedSourceG.nextInt();
                short keyA = (short) (~-20319 & seedA | ~seedA & ~0x4f5e);
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    int value = codec.decode(point);
                    short mask = ShortTable.table[pos % ShortTable.table.length];
                    int shift = keyA + pos;
                    // Lowers each code point by (keyA + pos) ^ mask, since the bitwise expression
                    // is an XOR.
                    out[pos] = codec.encode(value - (~shift & mask | ~mask & shift));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = sum;
                    }
                }
                args[2] = new String(out, 0, pos);
                break;
            }
            default: {
                int seedA = SeedSourceF.nextSeed();
                short keyA = (short) ((seedA | 0xffffc989) & (~seedA | ~-13943));
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    int value = codec.decode(point);
                    // The carry loops build shift = 2 * keyA + pos, so each output is value - 2 *
                    // keyA - pos.
                    int shift = keyA;
                    int carry = keyA;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int carry2 = pos;
                    while (carry2 != 0) {
                        int sum = shift ^ carry2;
                        carry2 = (shift & carry2) << 1;
                        shift = sum;
                    }
                    out[pos] = codec.encode(value - shift);
                    // Adds 1 to pos with the same carry loop used for the sums above.
                    int step = 1;
                    while (step != 0) {
                        int sum = pos ^ step;
                        step = (pos & step) << 1;
                        pos = sum;
                    }
                }
                args[2] = new String(out, 0, pos);
                break;
            }
        }
        // Fills the template's specifiers from args in order.
        String msg = String.format(template, args);
        // Getter codes 7 and 8 become IllegalStateException and every other code becomes
        // IllegalArgumentException.
        throw (code == 7 || code == 8) ? new IllegalStateException(msg) : new IllegalArgumentException(msg);
    }
}
