/*
 * Packs several small functions into one Function1, choosing among them by $id and casting payload
 * to whatever that branch needs. Id 1 resolves a name in the built-ins package of a BuiltInsBase
 * module and returns the classifier only when it is a ModuleDescriptor, otherwise throwing
 * AssertionError. Id 2 adds a non-null ClassDescriptor to a ClassCollector's results. Id 3 and any
 * id other than 1 and 2 return isCandidate's result. Error messages are assembled at run time by
 * decoding characters with keys taken from seed sources.
 */
package app.tree;

import annotations.ClassCollector;
import app.builtins.BuiltInsBase;
import builtins.BuiltInsNames;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.FormatDecoder;
import cipher.KeySource;
import cipher.LabelDecoder;
import cipher.MaskSource;
import cipher.NameDecoder;
import cipher.NonceSource;
import cipher.SaltSource;
import app.reflect2.ShortTable;
import cipher.TextDecoder;
import kotlin.Unit;
import app.function.Function1;
import lookup.LookupLocation;
import metadata.ClassDescriptor;
import metadata.ClassifierDescriptor;
import metadata.DeclarationDescriptor;
import metadata.DescriptorUtils;
import app.metadata.ModuleDescriptor;
import modules.ModuleContext;
import modules.PackageView;
import app.config2.ClassName;
import app.config2.Identifier;
import scope.ClassifierScope;

public final class DispatchFunction implements Function1 {
    public final int $id;
    /**
     * Its type depends on $id: a BuiltInsBase for 1, a ClassCollector for 2, a
     * DeclarationDescriptor for 3 and a ModuleDescriptor otherwise. A wrong pairing fails with
     * ClassCastException on first use.
     */
    public final Object payload;

    public DispatchFunction(int n, Object obj) {
        this.$id = n;
        this.payload = obj;
    }

    /**
     * Returns a boxed Boolean so invoke can hand it back as its Object result.
     */
    public final Boolean isCandidate(ClassDescriptor obj) {
        int id = this.$id;
        boolean z = true;
        Object payload = this.payload;
        switch (id) {
            case 3:
                // This is an identity comparison, so it is true only when the outer class is the
                // payload object itself.
                return obj.getOuterClass() != (DeclarationDescriptor) payload ? false : z;
            default:
                if (!DescriptorUtils.isLocal(obj.getVisibility())) {
                    ModuleDescriptor moduleDescriptor = (ModuleDescriptor) payload;
                    // A null module goes to fail(3). If fail returns normally, throw null raises a
                    // NullPointerException, so this path never yields a value.
                    if (moduleDescriptor == null) {
                        DescriptorUtils.fail(3);
                        throw null;
                    }
                    // A non-local class is a candidate only when findClassifier, starting from
                    // rootModule, finds nothing for it in this module.
                    if (DescriptorUtils.findClassifier(DescriptorUtils.rootModule, obj, moduleDescriptor) != null) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.$id;
        Object object2 = this.payload;
        switch (n) {
            case 1: {
                Identifier name = (Identifier) object;
                ModuleContext module = ((BuiltInsBase) object2).getModule();
                ClassName packageName = BuiltInsNames.builtInsPackage;
                // The cast assumes getPackage returns a PackageView. A null memberScope goes
                // through fail(11) and throw null, as in isCandidate.
                ClassifierScope scope = ((PackageView) module.getPackage(packageName)).memberScope;
                if (scope == null) {
                    BuiltInsBase.fail(11);
                    throw null;
                }
                ClassifierDescriptor classifier = scope.getContributedClassifier(name, LookupLocation.FROM_BUILTINS);
                if (classifier != null) {
                    // Only a ModuleDescriptor is returned. Any other classifier is reported with
                    // both the looked-up name and the classifier itself.
                    if (classifier instanceof ModuleDescriptor) {
                        return (ModuleDescriptor) classifier;
                    }
                    // Decode the error message prefix.
                    short base = (short) (KeySource.value() ^ 0xfffffa16);
                    int[] codes = new int["".length()];
                    CharCursor chars = new CharCursor("");
                    int i = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        // The mask cycles through ShortTable: with 4 entries, i = 5 uses
                        // values[1].
                        short mask = ShortTable.values[i % ShortTable.values.length];
                        int key = base + i;
                        // (mask | key) & (~mask | ~key) is mask XOR key. With mask 6 and key 3 it
                        // gives 5, which is subtracted from the decoded character.
                        codes[i] = codec.encode(decoded - ((mask | key) & (~mask | ~key)));
                        i++;
                    }
                    String prefix = new String(codes, 0, i);
                    StringBuilder builder = new StringBuilder(prefix).append(name);
                    int seed = SaltSource.value();
                    int seed1 = SaltSource.value();
                    String message = builder.append(TextDecoder.decodeTwoKey("",
                            (short) ((seed | 0xffff9da0) & (~seed | ~-25184)), (short) (~-19468 & seed1 | ~seed1 & ~0x4c0b)))
                            .append(classifier).toString();
                    throw new AssertionError(message);
                }
                // Decode the error message prefix.
                int seed = MaskSource.value();
                // The casts truncate the seeds to 16 bits, so base and offset are sign-extended
                // when they are added to ints.
                short base = (short) ((seed | 0xffffdedd) & (~seed | ~-8483));
                int seed1 = MaskSource.value();
                short offset = (short) ((seed1 | 0xffffee06) & (~seed1 | ~-4602));
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int i = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    int key = base + i;
                    // (key & decoded) + (key | decoded) equals key + decoded. With key 5 and
                    // decoded 3 it gives 1 + 7 = 8, and offset is then subtracted.
                    codes[i] = codec.encode((key & decoded) + (key | decoded) - offset);
                    // (i & 1) + (i | 1) is i + 1: i = 2 gives 0 + 3 = 3.
                    i = (i & 1) + (i | 1);
                }
                String prefix = new String(codes, 0, i);
                // When no classifier is found, the message names the package-qualified child
                // instead of the bare name.
                StringBuilder builder = new StringBuilder(prefix).append(packageName.child(name));
                int seed2 = NonceSource.value();
                int seed3 = NonceSource.value();
                String message = builder.append(LabelDecoder.decode("",
                        (short) ((seed2 | 0xffffe606) & (~seed2 | ~-6650)), (short) (~-6961 & seed3 | ~seed3 & ~0x1b30)))
                        .toString();
                throw new AssertionError(message);
            }
            case 2: {
                ClassDescriptor descriptor = (ClassDescriptor) object;
                if (descriptor != null) {
                    ((ClassCollector) object2).results.add(descriptor);
                    return Unit.INSTANCE;
                }
                // A null descriptor builds three format arguments and throws
                // IllegalArgumentException instead of returning.
                Object[] args = new Object[3];
                int seed = KeySource.value();
                // lastArg is decoded first but placed last, in args[2].
                String lastArg = NameDecoder.decode("", (short) (~-18589 & seed | ~seed & ~0x489c));
                int seed1 = SaltSource.value();
                args[0] = TextDecoder.decodeOneKey("",
                        (short) ((seed1 | 0xfffff247) & (~seed1 | ~-3513)));
                int seed2 = MaskSource.value();
                int seed3 = MaskSource.value();
                args[1] = FormatDecoder.decode("",
                        (short) ((seed2 | 0xffff8229) & (~seed2 | ~-32215)), (short) (~-3731 & seed3 | ~seed3 & ~0xe92));
                args[2] = lastArg;
                // Decode the message format.
                int seed4 = SaltSource.value();
                short base = (short) (~-27705 & seed4 | ~seed4 & ~0x6c38);
                int[] codes = new int[""
                        .length()];
                CharCursor chars = new CharCursor("");
                int i = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    int sum = base;
                    int carry = base;
                    // The carry loop adds carry to sum without using +. Because both start at
                    // base, the result is 2 * base: base 3 gives 0 with carry 6, then 6.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each character is lowered by 2 * base + i, since (sum & i) + (sum | i)
                    // equals sum + i.
                    codes[i] = codec.encode(decoded - ((sum & i) + (sum | i)));
                    i = (i & 1) + (i | 1);
                }
                // The decoded text serves as the format string that args fill.
                String message = String.format(new String(codes, 0, i), args);
                throw new IllegalArgumentException(message);
            }
            case 3:
                return this.isCandidate((ClassDescriptor) object);
            default:
                return this.isCandidate((ClassDescriptor) object);
        }
    }
}
