/*
 * Resolver that produces values through a supplier function and defers to ProviderResolver when
 * that supplier is null. It also implements CardSession. A null config is rejected before the
 * superclass constructor runs. The two static report methods assemble a formatted message from
 * run-time decoded strings and always end by throwing. resolve uses reportNullResult when the
 * superclass yields null, and invoke uses reportNull(2) when the superclass yields null.
 */
package app.lock;

import attributes.DefaultValueSupplier;
import attributes.SelectionProcessor;
import app.function.Function1;
import app.reflect2.ArgDecoder;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FormatDecoder;
import app.reflect2.KeySeed;
import app.reflect2.MaskSeed;
import app.reflect2.OffsetSeed;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftSeed;
import app.reflect2.SignatureUtils;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;
import app.savings2.Item;

public final class SupplierResolver extends ProviderResolver implements CardSession {
    /**
     * Holds the SelectionProcessor passed in as mainExecutor.
     */
    public final Function1 fallbackSupplier;
    /**
     * Set to DefaultValueSupplier.INSTANCE in the constructor and checked for null on every
     * resolve call.
     */
    public final Function1 supplier;

    public SupplierResolver(RxCallFactory config, Item androidId, SelectionProcessor mainExecutor) {
        // checkConfig runs as an argument expression, so the null test happens before the
        // superclass constructor sees config.
        super(checkConfig(config), androidId);
        this.supplier = DefaultValueSupplier.INSTANCE;
        this.fallbackSupplier = mainExecutor;
        // Clears the inherited cachedValue after the superclass constructor has run.
        cachedValue = null;
    }

    // Rejects a null config before it reaches the superclass constructor.
    private static RxCallFactory checkConfig(RxCallFactory config) {
        if (config == null) {
            reportNull(0);
            // reportNull(0) always throws an IllegalArgumentException, so this throw is not
            // reached. It keeps the compiler from requiring a return.
            throw null;
        }
        return config;
    }

    /**
     * Always throws. If index is not 2, it throws IllegalStateException with a two-argument
     * message. If index is 2, it throws IllegalArgumentException with a three-argument message.
     */
    public static void reportNullResult(int index) {
        String format;
        if (index != 2) {
            int seed = KeySeed.seed();
            short key = (short) (~-24472 & seed | ~seed & ~0x5f97);
            int seed1 = KeySeed.seed();
            short key1 = (short) ((seed1 | 0xffffba48) & (~seed1 | ~-17848));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // Each character is shifted up by both seeded keys plus its index.
                codes[i] = codec.fromValue(key + i + value + key1);
                i++;
            }
            format = new String(codes, 0, i);
        } else {
            int seed = SeedProvider.seed();
            format = TextDecoder.decode("", (short) ((seed | 0x47e) & (~seed | ~1150)));
        }
        // For example, index 0 gives two slots: the detail string goes in slot 0 and a decoded
        // string in slot 1. Index 2 gives three slots: a SignatureUtils pair in slot 0, the detail
        // in slot 1 and a StringDecoder pair in slot 2.
        Object[] args = new Object[index != 2 ? 2 : 3];
        int detailSeed = SeedProvider.seed();
        String detail = ArgDecoder.decode("", (short) (~157 & detailSeed | ~detailSeed & 0x9d));
        if (index != 2) {
            args[0] = detail;
        } else {
            int seed1 = SeedSourceF.seed();
            int seed2 = SeedSourceF.seed();
            args[0] = SignatureUtils.decodePair("", (short) (~-8027 & seed1 | ~seed1 & ~0x1f5a),
                    (short) (~-6280 & seed2 | ~seed2 & ~0x1887));
        }
        if (index != 2) {
            int seed1 = MaskSeed.seed();
            short key = (short) (~-9486 & seed1 | ~seed1 & ~0x250d);
            short key1 = (short) (MaskSeed.seed() ^ 0xffffe778);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[i] = codec.fromValue(key + i + codec.toValue(ch) - key1);
                i++;
            }
            args[1] = new String(codes, 0, i);
        } else {
            args[1] = detail;
        }
        if (index == 2) {
            int seed1 = MaskSeed.seed();
            args[2] = StringDecoder.decodePair("", (short) (~-23447 & seed1 | ~seed1 & ~0x5b96),
                    (short) (MaskSeed.seed() ^ 0xffffc6aa));
        }
        String message = String.format(format, args);
        // The exception type swaps with the index, which is the opposite of reportNull.
        throw index != 2 ? new IllegalStateException(message) : new IllegalArgumentException(message);
    }

    /**
     * Always throws. If index is not 2, it throws IllegalArgumentException with three arguments.
     * If index is 2, it throws IllegalStateException with two arguments. For reportNull(0), slot 0
     * comes from the subtracting XOR loop, slot 1 is the detail string, and slot 2 comes from the
     * ShiftSeed loop.
     */
    public static void reportNull(int index) {
        String format;
        if (index != 2) {
            int seed = PcgRandom.seed();
            format = FormatDecoder.decode("", (short) ((seed | 0xffff8e93) & (~seed | ~-29037)));
        } else {
            int seed = SeedProvider.seed();
            int seed1 = SeedProvider.seed();
            format = ByteCodec.decode("", (short) (~452 & seed | ~seed & 0x1c4), (short) (~12397 & seed1 | ~seed1 & 0x306d));
        }
        Object[] args = new Object[index != 2 ? 3 : 2];
        short key = (short) (OffsetSeed.seed() ^ 0xffffe652);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // The detail string shifts each character down by three times the key plus its index.
            // It is built for every index but used only in one slot.
            int shift = key + key + key + i;
            codes[i] = codec.fromValue(value - shift);
            i++;
        }
        String detail = new String(codes, 0, i);
        // Slot 0 is chosen by index. Index 1 adds key1 XOR position to each character. Index 2
        // reuses the detail string. Any other index subtracts key1 XOR position.
        if (index != 1) {
            if (index != 2) {
                int seed = OffsetSeed.seed();
                short key1 = (short) (~-2283 & seed | ~seed & ~0x8ea);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int j = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes1[j] = codec.fromValue(codec.toValue(ch) - (key1 ^ j));
                    j++;
                }
                args[0] = new String(codes1, 0, j);
            } else {
                args[0] = detail;
            }
        } else {
            int seed = SeedSourceF.seed();
            short key1 = (short) (~-12844 & seed | ~seed & ~0x322b);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int j = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int mask = key1 ^ j;
                codes1[j] = codec.fromValue(mask + value);
                j++;
            }
            args[0] = new String(codes1, 0, j);
        }
        if (index != 2) {
            args[1] = detail;
        } else {
            int seed = KeySeed.seed();
            args[1] = StringDecoder.decode("", (short) ((seed | 0xffff8794) & (~seed | ~-30828)));
        }
        // The third slot exists only when index is not 2. Each of its characters is shifted up by
        // twice key1 plus its position.
        if (index != 2) {
            int seed = ShiftSeed.seed();
            short key1 = (short) ((seed | 0xffffafc3) & (~seed | ~-20541));
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int j = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int shift = key1 + key1 + j;
                codes1[j] = codec.fromValue(shift + value);
                j++;
            }
            args[2] = new String(codes1, 0, j);
        }
        String message = String.format(format, args);
        throw index != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    @Override
    public final MaskedValue resolve(boolean attempted) {
        // A non-null supplier wins outright. It receives the attempted flag boxed as a Boolean,
        // and its result is wrapped unflagged.
        Function1 function1 = this.supplier;
        if (function1 != null) {
            return new MaskedValue(function1.invoke(Boolean.valueOf(attempted)), false);
        }
        MaskedValue maskedValue = super.resolve(attempted);
        if (maskedValue != null) {
            return maskedValue;
        }
        // A null result from the superclass ends in an IllegalStateException, so the return below
        // is not reached.
        reportNullResult(0);
        return null;
    }

    @Override
    public final Object invoke() {
        Object objInvoke = super.invoke();
        if (objInvoke != null) {
            return objInvoke;
        }
        // A null superclass result ends in an IllegalStateException from reportNull(2). A non-null
        // result is returned unchanged.
        reportNull(2);
        throw null;
    }
}
