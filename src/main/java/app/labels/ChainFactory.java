/*
 * Supplies a ScreenResult for a RequestContext and picks one of three wirings by the mode fixed at
 * construction. Mode 0 wraps a PendingTransactionsMapper over the owner in a TypedInvoker and
 * builds a Chain. Mode 1 does the same wrapping but flatMaps the context through it. Any other
 * mode splits the context by payload type and merges three streams composed with providers taken
 * from the owner. Each branch first checks its inputs against null, using messages built from
 * seeds read at call time.
 */
package app.labels;

import androidx.appcompat.widget.i4_2;

import e90.RequestContext;
import e90.ScreenProvider;
import e90.ScreenResult;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PresetsRepository;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

import q90.Chain;

import app.util3.Objects2;

public final class ChainFactory implements ScreenProvider {
    /**
     * Selects the branch in apply; only 0 and 1 have their own cases, and every other value takes
     * the merging branch.
     */
    public final int mode;
    public final i4_2 owner;

    public ChainFactory(i4_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final ScreenResult apply(RequestContext requestContext) {
        int mode = this.mode;
        int seedInt = SeedProvider.getSeedInt();
        // Because ~-15869 is 0x3dfc, this is the complement of seedInt ^ 0x3dfc cut to 16 bits; a
        // seedInt of 0 gives 0xc203, which is -15869 as a short.
        short seed = (short) (~-15869 & seedInt | ~seedInt & ~0x3dfc);
        int i10 = 0;
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int i11 = seed + i10;
            // Each code point's measured value has seed + index subtracted before it is
            // transformed back, so position 0 shifts by seed and position 1 by seed + 1.
            iArr[i10] = charCodec.transform(charCodec.measure(nextChar) - i11);
            i10++;
        }
        // Only the first i10 slots were filled, so the string is cut to that count.
        String str = new String(iArr, 0, i10);
        i4_2 owner = this.owner;
        String decodeText = PresetsRepository.decodeToText("",
                (short) (SlotStore.getIntHashSeed() ^ 0xffff97cc),
                (short) (SlotStore.getIntHashSeed() ^ 0xffff8de4));
        switch (mode) {
            case 0:
                // Null checks run inside each branch, and the owner is always checked before the
                // context.
                Objects2.requireNotNull(owner, decodeText);
                Objects2.requireNotNull(requestContext, str);
                // Kind 1 makes TypedInvoker cast the mapper's output to CardStateHolder.
                TypedInvoker invoker = new TypedInvoker(1, new PendingTransactionsMapper(owner, 1));
                return new Chain(requestContext, invoker, 1);
            case 1:
                Objects2.requireNotNull(owner, decodeText);
                Objects2.requireNotNull(requestContext, str);
                TypedInvoker invoker2 = new TypedInvoker(0, new PendingTransactionsMapper(owner, 2));
                // Kind 0 casts each mapped result to ScreenResult, which flatMap then consumes.
                return requestContext.flatMap(invoker2);
            default:
                Objects2.requireNotNull(owner, decodeText);
                // The default branch uses its own seed from RandomSource rather than the one used
                // above.
                short intHashSeed = (short) (RandomSource.nextInt2() ^ 0xffffb07e);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i13 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CharCodec charCodec2 = CharCodec.forCode(nextChar2);
                    int measured = charCodec2.measure(nextChar2);
                    int offset = intHashSeed + intHashSeed + intHashSeed;
                    // adds the index by carry propagation
                    int carry = i13;
                    // The loop ends once no carry is left; with offset 3*seed and i13 = 2 the
                    // result is 3*seed + 2, the same as int addition, wraparound included.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    iArr2[i13] = charCodec2.transform(measured - offset);
                    // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3
                    // it gives 1 + 3 = 4.
                    i13 = (i13 & 1) + (i13 | 1);
                }
                Objects2.requireNotNull(requestContext, new String(iArr2, 0, i13));
                // Each stream keeps only the elements of one type and composes them with a
                // provider read from the owner, cast to ScreenProvider; a failed cast throws here.
                return RequestContext.merge(
                        requestContext.ofType(ConfirmTransferDataHolder.class).compose((ScreenProvider) owner.f),
                        requestContext.ofType(DetailVariant.class).compose((ScreenProvider) owner.h),
                        requestContext.ofType(Payload.class).compose((ScreenProvider) owner.g)
                );
        }
    }
}
