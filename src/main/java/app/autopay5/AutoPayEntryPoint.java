/*
 * Builds the ScreenResult for a RequestContext, choosing how by the variant fixed at construction.
 * Each call first derives two parameter names from per-call values drawn from PcgRandom and
 * KeySource, then passes the dependencies and the context to Checks.requireParameter under those
 * names. Variants 0 to 4 wrap an AutoPayFactory in a TypedInvoker and hand it to a Chain or to
 * context.flatMap. Any other variant merges one composed provider per entry type taken from the
 * dependencies.
 */
package app.autopay5;

import chain.Chain;
import checks.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import codec.MaskSource;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import codec.StringDecoder;
import app.autopay4.TypedInvoker;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import wiring.VoterUtils;

public final class AutoPayEntryPoint implements ScreenProvider {

    public final int variant;

    public final VoterUtils dependencies;

    /**
     * Keeps the variant and dependencies as given, with no checks; they are first checked when
     * provide runs.
     */
    public AutoPayEntryPoint(VoterUtils dependencies, int variant) {
        this.variant = variant;
        this.dependencies = dependencies;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        // Both fields are read into locals once, so every branch below uses the same pair of
        // values.
        int variant = this.variant;
        int iA = PcgRandom.next();
        int iC = PcgRandom.next();
        // The two shorts reduce to plain bit operations. The first is iA XOR the constant
        // 0xffffab27, because that constant is the bit pattern of -21721. The second is the
        // complement of iC XOR 0x53e2, because ~-21475 equals 0x53e2.
        String strB = StringDecoder.decode(
                "",
                (short) ((iA | 0xffffab27) & (~iA | ~-21721)),
                (short) (~-21475 & iC | ~iC & ~0x53e2)
        );
        VoterUtils dependencies = this.dependencies;
        int iQ = KeySource.next();
        // shift is the complement of iQ XOR 0x30eb, cut to 16 bits, since ~-12524 equals 0x30eb.
        short shift = (short) (~-12524 & iQ | ~iQ & ~0x30eb);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (a & a) + (a | a) equals 2a, so doubled is twice shift.
            int doubled = (shift & shift) + (shift | shift);
            // (doubled & shift) + (doubled | shift) equals doubled + shift, so each code point
            // becomes 3 * shift + index + value. For example, shift 2, index 1 and value 65 give 6
            // + 1 + 65 = 72.
            decoded[length] = codec.encode((doubled & shift) + (doubled | shift) + length + value);
            length++;
        }
        String dependenciesName = new String(decoded, 0, length);
        // The cases pair factory and invoker numbers differently: 5 and 3, 3 and 4, 4 and 5, 0 and
        // 1, 1 and 2. Case 1 alone uses context.flatMap instead of building a Chain.
        switch (variant) {
            case 0: {
                Checks.requireParameter(dependencies, dependenciesName);
                Checks.requireParameter(context, strB);
                AutoPayFactory factory = new AutoPayFactory(dependencies, 5);
                TypedInvoker invoker = new TypedInvoker(3, factory);
                return new Chain(context, invoker, 1);
            }
            case 1: {
                Checks.requireParameter(dependencies, dependenciesName);
                Checks.requireParameter(context, strB);
                AutoPayFactory factory = new AutoPayFactory(dependencies, 3);
                return context.flatMap(new TypedInvoker(4, factory));
            }
            case 2: {
                Checks.requireParameter(dependencies, dependenciesName);
                Checks.requireParameter(context, strB);
                AutoPayFactory factory = new AutoPayFactory(dependencies, 4);
                TypedInvoker invoker = new TypedInvoker(5, factory);
                return new Chain(context, invoker, 1);
            }
            case 3: {
                Checks.requireParameter(dependencies, dependenciesName);
                Checks.requireParameter(context, strB);
                AutoPayFactory factory = new AutoPayFactory(dependencies, 0);
                TypedInvoker invoker = new TypedInvoker(1, factory);
                return new Chain(context, invoker, 1);
            }
            case 4: {
                Checks.requireParameter(dependencies, dependenciesName);
                Checks.requireParameter(context, strB);
                AutoPayFactory factory = new AutoPayFactory(dependencies, 1);
                TypedInvoker invoker = new TypedInvoker(2, factory);
                return new Chain(context, invoker, 1);
            }
            default: {
                Checks.requireParameter(dependencies, dependenciesName);
                int iB = MaskSource.next();
                // sU is iB XOR 0xffffd23e, the bit pattern of -11714.
                short sU = (short) ((iB | 0xffffd23e) & (~iB | ~-11714));
                int[] decodedName = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short tableValue = ShortTable.VALUES[nameLength % ShortTable.VALUES.length];
                    int doubled = (sU & sU) + (sU | sU);
                    // Since + binds tighter than ^, the key is tableValue ^ (2 * sU + nameLength),
                    // and the decoded value is then added to it. The table entry repeats every
                    // ShortTable.VALUES.length characters.
                    decodedName[nameLength] = codec.encode((tableValue ^ (doubled & nameLength) + (doubled | nameLength)) + value);
                    // (n & 1) + (n | 1) equals n + 1.
                    nameLength = (nameLength & 1) + (nameLength | 1);
                }
                Checks.requireParameter(context, new String(decodedName, 0, nameLength));
                // one provider registered per entry type
                return RequestContext.merge(
                        context.ofType(ExtraEntry.class).compose((ScreenProvider) dependencies.extra),
                        context.ofType(CallbacksEntry.class).compose((ScreenProvider) dependencies.callbacks),
                        context.ofType(ListenerBEntry.class).compose((ScreenProvider) dependencies.listenerB),
                        context.ofType(FactoryEntry.class).compose((ScreenProvider) dependencies.factory),
                        context.ofType(ListenerAEntry.class).compose((ScreenProvider) dependencies.listenerA),
                        context.ofType(BinderEntry.class).compose((ScreenProvider) dependencies.binder));
            }
        }
    }
}
