/*
 * Holds a module's descriptor and source element, checks every constructor argument for null, and
 * returns both through getters that fail instead of returning null. Each failed check passes a
 * code to $$$reportError: the constructor uses codes 0 to 3, getModuleDescriptor uses 5 and
 * getSource uses 6. $$$reportError builds a format string and its arguments from keyed
 * per-character transforms, with each key drawn from a random source and mixed with constants. It
 * then throws IllegalStateException for codes 4 to 6 and IllegalArgumentException for any other
 * code.
 */
package app.billing;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.codec.ShortKeyDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.codec.StringDecoderB;
import app.codec.TextDecoder;
import app.config2.Identifier;
import app.config4.Annotations;
import app.metadata.BuiltIns;
import app.metadata.MetadataOwner;
import app.metadata.SourceElement;

public abstract class AbstractModuleScope
        extends Context2
        implements MetadataOwner {

    /**
     * Source element given at construction; getSource returns it and reports code 6 if it is null.
     */
    public final SourceElement moduleSource;

    /**
     * Descriptor given at construction; getModuleDescriptor returns it and reports code 5 if it is
     * null.
     */
    public final BuiltIns moduleDescriptor;

    public AbstractModuleScope(BuiltIns descriptor, Annotations tokens, Identifier identifier, SourceElement element) {
        // The superclass constructor runs first and receives tokens and identifier before they are
        // checked; a null argument then aborts construction through the exception from
        // $$$reportError.
        super(tokens, identifier);
        if (descriptor == null) {
            $$$reportError(0);
        }

        if (tokens == null) {
            $$$reportError(1);
        }

        if (identifier == null) {
            $$$reportError(2);
        }

        if (element == null) {
            $$$reportError(3);
        }

        // Reached only when all four checks pass, because $$$reportError never returns normally.
        this.moduleDescriptor = descriptor;
        this.moduleSource = element;
    }

    @Override
    public BuiltIns getBuiltIns() {
        // Returns this object, obtained through asOwner.
        return asOwner();
    }

    @Override
    public SourceElement getSource() {
        SourceElement source;
        SourceElement globalSourceElement = moduleSource;
        if (globalSourceElement != null) {
            source = globalSourceElement;
        } else {
            $$$reportError(6);
            // Never reached because $$$reportError always throws; the throw tells the compiler
            // this branch ends, so source is definitely assigned below.
            throw null;
        }

        return source;
    }

    @Override
    public BuiltIns getModuleDescriptor() {
        BuiltIns builtIns;
        BuiltIns signature = moduleDescriptor;
        if (signature != null) {
            builtIns = signature;
        } else {
            $$$reportError(5);
            throw null;
        }

        return builtIns;
    }

    public MetadataOwner asOwner() {
        return this;
    }

    // Builds the message for a failed null check and always throws.
    public static void $$$reportError(int errorCode) {
        String format;
        // Codes 4 to 6 cover getter failures and take a format decoded with two keys; every other
        // code uses a format decoded with one key.
        if (errorCode != 4 && errorCode != 5 && errorCode != 6) {
            int formatSeed = RandomSource.nextInt();
            format = ArchiveUtils.decodeString("",
                    (short) ((formatSeed | 0xffffa25a) & (~formatSeed | ~-23974)));
        } else {
            int formatSeed = RandomSource.nextInt();
            int formatSeed2 = RandomSource.nextInt();
            format = SignatureUtils.decodeString("",
                    (short) (~-10112 & formatSeed | ~formatSeed & ~0x277f), (short) ((formatSeed2 | 0xffffec2f) & (~formatSeed2 | ~-5073)));
        }
        // Three arguments for constructor codes and two for codes 4 to 6; args[2] is filled only
        // in the three-slot case further down, so these counts must stay in step.
        Object[] args = new Object[errorCode != 4 && errorCode != 5 && errorCode != 6 ? 3 : 2];
        int seed = SeedProvider.nextInt();
        // Each key is a random int mixed with constants and cast to short, which keeps only its
        // low 16 bits.
        short key = (short) (~-31978 & seed | ~seed & ~0x7ce9);
        // One slot per char of the source; the String built below uses only the first index
        // entries, one per code point the cursor yields.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.forCode(point);
            int value = codec.decode(point);
            // (a & b) + (a | b) equals a + b, so doubled is 2 * key and each code point is lowered
            // by 2 * key + index; with key 3 at index 2 that is 8.
            int doubled = (key & key) + (key | key);
            codes[index] = codec.encode(value - ((doubled & index) + (doubled | index)));
            // Adds 1 to index with XOR and a shifted AND instead of +; from 3 this gives sum 2
            // carry 2, then sum 0 carry 4, then sum 4 carry 0, ending at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String decoded = new String(codes, 0, index);
        switch (errorCode) {
            case 1: {
                int seedA = SeedSourceD.nextInt();
                short keyA = (short) (~-19775 & seedA | ~seedA & ~0x4d3e);
                int seedB = SeedSourceD.nextInt();
                short keyB = (short) (~-11880 & seedB | ~seedB & ~0x2e67);
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    int value = codec.decode(point);
                    // The mask cycles through ShortTable by position modulo its length, so input
                    // of any length stays in range.
                    short mask = ShortTable.table[pos % ShortTable.table.length];
                    int shift = (keyA & keyA) + (keyA | keyA) + pos * keyB;
                    // (m | s) & (~m | ~s) equals m ^ s, so each output is value + (mask ^ (2 *
                    // keyA + pos * keyB)).
                    out[pos] = codec.encode(((mask | shift) & (~mask | ~shift)) + value);
                    // Increments pos: from 2 this gives (2 & 1) + (2 | 1) = 0 + 3 = 3.
                    pos = (pos & 1) + (pos | 1);
                }
                args[0] = new String(out, 0, pos);
                break;
            }
            case 2: {
                int seedA = SeedSourceF.nextSeed();
                short keyA = (short) (~-8645 & seedA | ~seedA & ~0x21c4);
                int seedB = SeedSourceF.nextSeed();
                short keyB = (short) (~-15639 & seedB | ~seedB & ~0x3d16);
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    int value = codec.decode(point);
                    int shift = (keyA & pos) + (keyA | pos);
                    // Yields value + keyA + pos - keyB.
                    out[pos] = codec.encode((shift & value) + (shift | value) - keyB);
                    pos = (pos & 1) + (pos | 1);
                }
                args[0] = new String(out, 0, pos);
                break;
            }
            case 3: {
                short keyA = (short) (RandomSource.nextInt() ^ 0xffffe8be);
                int seedB = RandomSource.nextInt();
                short keyB = (short) ((seedB | 0xffff9243) & (~seedB | ~-28093));
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    // Subtracts keyA + pos here, then the carry loop below adds keyB.
                    int value = codec.decode(point) - ((keyA & pos) + (keyA | pos));
                    int carry = keyB;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    out[pos] = codec.encode(value);
                    pos = (pos & 1) + (pos | 1);
                }
                args[0] = new String(out, 0, pos);
                break;
            }
            case 4:
            case 5:
            case 6: {
                // Codes 4 to 6 reuse the string decoded above as their first argument.
                args[0] = decoded;
                break;
            }
            default: {
                args[0] = StringDecoderB.decode("", (short) (SeedProvider.nextInt() ^ 0xffffd878));
                break;
            }
        }
        // Second argument: the decoded string for constructor codes, a position-keyed loop for
        // each of 5 and 6, and ShortKeyDecoder for 4.
        if (errorCode != 4) {
            if (errorCode != 5) {
                if (errorCode != 6) {
                    args[1] = decoded;
                } else {
                    short keyA = (short) (SeedSourceF.nextSeed() ^ 0xffffb244);
                    int[] out = new int["".length()];
                    CharCursor partCursor = new CharCursor("");
                    int pos = 0;
                    while (partCursor.hasNext()) {
                        int point = partCursor.next();
                        CharCodec codec = CharCodec.forCode(point);
                        int value = codec.decode(point);
                        // The carry loop makes shift equal keyA + pos, so each output is value -
                        // keyA - pos.
                        int shift = keyA;
                        int carry = pos;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        out[pos] = codec.encode(value - shift);
                        pos++;
                    }
                    args[1] = new String(out, 0, pos);
                }
            } else {
                short keyA = (short) (RandomSource2.nextInt() ^ 0xffff96d0);
                int seedB = RandomSource2.nextInt();
                short keyB = (short) (~-32440 & seedB | ~seedB & ~0x7eb7);
                int[] out = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int pos = 0;
                while (partCursor.hasNext()) {
                    int point = partCursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    // Each output is value - (keyA + pos) - keyB.
                    out[pos] = codec.encode(codec.decode(point) - ((keyA & pos) + (keyA | pos)) - keyB);
                    pos = (pos & 1) + (pos | 1);
                }
                args[1] = new String(out, 0, pos);
            }
        } else {
            int seedA = MersenneRandom.nextInt();
            args[1] = ShortKeyDecoder.decode("",
                    (short) ((seedA | 0x4d66) & (~seedA | ~19814)));
        }
        // Only the three-slot array used for constructor codes gets a third argument.
        if (errorCode != 4 && errorCode != 5 && errorCode != 6) {
            args[2] = TextDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffb02b));
        }
        String message = String.format(format, args);
        // Getter codes 4 to 6 throw IllegalStateException; every other code, including
        // out-of-range ones, throws IllegalArgumentException.
        switch (errorCode) {
            case 4:
            case 5:
            case 6: {
                throw new IllegalStateException(message);
            }
            default: {
                throw new IllegalArgumentException(message);
            }
        }
    }
}
