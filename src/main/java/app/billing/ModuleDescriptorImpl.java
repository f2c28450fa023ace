/*
 * Module descriptor with empty annotations and the Names.KOTLIN_REFLECT_FQ_NAME name, holding a
 * module and a PackageFragmentProviderImpl created from that same module. The constructor and both
 * getters send a null case into throwIllegalArgument with a small integer code, which selects the
 * message text and the exception type. toString puts runtime-built text around the module's name.
 * Both fields are set once in the constructor, so the provider is always made from the module
 * stored beside it.
 */
package app.billing;

import annotations.EmptyAnnotations;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.metadata.BuiltIns;
import metadata.NamedModule;
import app.config2.Names;
import packages.PackageFragmentProvider;
import packages.PackageFragmentProviderImpl;

public final class ModuleDescriptorImpl extends AbstractModuleDescriptor {
    public final NamedModule module;
    public final PackageFragmentProviderImpl packageFragmentProvider;

    /**
     * A null module is rejected with code 0, which ends in IllegalArgumentException; the check
     * runs before the provider is created, so PackageFragmentProviderImpl is never built from
     * null.
     */
    public ModuleDescriptorImpl(ModuleDescriptor module) {
        super(EmptyAnnotations.INSTANCE, Names.KOTLIN_REFLECT_FQ_NAME);
        if (module == null) {
            throwIllegalArgument(0);
            // Never reached, since throwIllegalArgument cannot return normally; the throw tells
            // the compiler the branch ends here.
            throw null;
        }
        this.module = module;
        this.packageFragmentProvider = new PackageFragmentProviderImpl(module);
    }

    /**
     * Builds a formatted message and throws, never returning. Codes 1 and 2 give
     * IllegalStateException with two format arguments; any other code gives
     * IllegalArgumentException with three. Example: i = 2 puts the shared decodeString text in
     * slot 0 and the ByteStreams text in slot 1, then throws IllegalStateException.
     */
    public static void throwIllegalArgument(int i) {
        String format;
        // The format pattern comes from a character loop for codes other than 1 and 2, and from
        // ByteCodec.decodeString for codes 1 and 2.
        if (i != 1 && i != 2) {
            int seedInt = RandomSource.nextInt2();
            short key = (short) (~-2933 & seedInt | ~seedInt & ~0xb74);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character code is lowered by (key & index) + (key | index), which equals
                // key + index.
                codes[index] = codec.fromValue(codec.toValue(ch) - ((key & index) + (key | index)));
                // Same as index + 1: for index 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            format = new String(codes, 0, index);
        } else {
            format = ByteCodec.decodeString("",
                    (short) (SlotStore.getIntHashSeed() ^ 0xffff8656), (short) (SlotStore.getIntHashSeed() ^ 0xfffff682));
        }
        // The array size must match the number of arguments the pattern uses: three for the
        // IllegalArgumentException codes, two for codes 1 and 2.
        Object[] objArr = new Object[i != 1 && i != 2 ? 3 : 2];
        // Computed for every code; it fills slot 0 for codes 1 and 2 and slot 1 for every other
        // code.
        String decodeString = CheckUtils.decodeString("",
                (short) (RandomSource.nextInt2() ^ 0xffff9e04));
        if (i != 1 && i != 2) {
            if (i != 3) {
                int seedInt = RandomSource.nextInt2();
                short key = (short) ((seedInt | 0xffffbbe9) & (~seedInt | ~-17431));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromValue(codec.toValue(ch) - (key ^ index));
                    int carry = 1;
                    // Adds carry to index with XOR and shifted AND until no carry remains, so
                    // index grows by exactly one per character.
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                objArr[0] = new String(codes, 0, index);
            } else {
                int seedInt = SeedProvider.getSeedInt();
                objArr[0] = NetProbe.decodeText("", (short) ((seedInt | 0x58d0) & (~seedInt | ~22736)));
            }
        } else {
            objArr[0] = decodeString;
        }
        if (i != 1) {
            if (i != 2) {
                objArr[1] = decodeString;
            } else {
                int seedInt = SeedSourceD.getSeed();
                objArr[1] = ByteStreams.decodeString("", (short) (~-9466 & seedInt | ~seedInt & ~0x24f9));
            }
        } else {
            short key = (short) (SeedSourceD.getSeed() ^ 0xffffea1c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // (key & key) + (key | key) is 2 * key; the loop below adds index to it, so each
                // code is raised by 2 * key + index.
                int shift = (key & key) + (key | key);
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = codec.fromValue((shift & value) + (shift | value));
                index = (index & 1) + (index | 1);
            }
            objArr[1] = new String(codes, 0, index);
        }
        // Slot 2 exists only for the IllegalArgumentException codes: code 3 uses the table-keyed
        // text and the other codes use the step-keyed text.
        if (i != 1 && i != 2) {
            if (i != 3) {
                int seedInt = PcgRandom.getInt();
                short key = (short) (~-24727 & seedInt | ~seedInt & ~0x6096);
                short step = (short) (PcgRandom.getInt() ^ 0xffffc3cc);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts (index * step) XOR key, so the offset changes with each position.
                    codes[index] = codec.fromValue(codec.toValue(ch) - (index * step ^ key));
                    index++;
                }
                objArr[2] = new String(codes, 0, index);
            } else {
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffc18d);
                int seedInt = MersenneRandom.nextInt();
                short step = (short) (~-6012 & seedInt | ~seedInt & ~0x177b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    // ShortTable.values is indexed modulo its length, so positions past the end of
                    // the table wrap around to its start.
                    short tableKey = ShortTable.values[index % ShortTable.values.length];
                    int mask = index * step + key;
                    // (tableKey | mask) & (~tableKey | ~mask) is tableKey XOR mask, where mask =
                    // index * step + key.
                    codes[index] = codec.fromValue(value - ((tableKey | mask) & (~tableKey | ~mask)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                objArr[2] = new String(codes, 0, index);
            }
        }
        // The exception type is chosen by the same code test that sized objArr, so the argument
        // count always matches the branch taken.
        String message = String.format(format, objArr);
        throw i != 1 && i != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    @Override
    public final BuiltIns getModule() {
        NamedModule moduleDescriptor = this.module;
        if (moduleDescriptor == null) {
            throwIllegalArgument(2);
            throw null;
        }
        return moduleDescriptor;
    }

    @Override
    public final PackageFragmentProvider getPackageFragmentProvider() {
        // Returns the provider built in the constructor; a null field leads to
        // IllegalStateException through code 1.
        PackageFragmentProviderImpl packageFragmentProviderImpl = this.packageFragmentProvider;
        if (packageFragmentProviderImpl == null) {
            throwIllegalArgument(1);
            throw null;
        }
        return packageFragmentProviderImpl;
    }

    @Override
    public final String toString() {
        int seedInt;
        int seedInt2;
        StringBuilder append = new StringBuilder(CheckUtils.decodeWithKeys("",
                (short) (((seedInt = RandomSource2.nextInt()) | 0xfffff7e2) & (~seedInt | ~-2078)),
                (short) (((seedInt2 = RandomSource2.nextInt()) | 0xffff91c5) & (~seedInt2 | ~-28219)))).append(this.module.getName());
        int seedInt3 = MersenneRandom.nextInt();
        short key = (short) (~-7587 & seedInt3 | ~seedInt3 & ~0x1da2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // shift starts at 2 * key and the loop adds key, giving 3 * key; total then adds index
            // and the character value. Example: key 2 and index 1 give shift 6 and total 7 plus
            // the value.
            int shift = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int total = (shift & index) + (shift | index);
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            codes[index] = codec.fromValue(total);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return append.append(new String(codes, 0, index)).toString();
    }
}
