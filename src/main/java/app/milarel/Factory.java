/*
 * Builds a screen result for a request context, choosing one of five pipelines by the $id fixed at
 * construction. Every call first builds two check messages, then verifies that the source holder
 * and the receiver are non-null before building anything. For $id 0 it takes ofType views of the
 * receiver for five header types, composes each with a different flow of the source, and merges
 * the results. Other ids wrap a CreditScreenMapper over the same source in a TypedInvoker and
 * chain it onto the receiver.
 */
package app.milarel;

import app.autopay4.TypedInvoker;
import app.calendar.CalendarStyleHolder;
import app.chain.Chain;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class Factory implements ScreenProvider {
    /**
     * Selects the branch in provide: 0, 1, 2 and 3 each have their own pipeline, and any other
     * value falls to the default one.
     */
    public final int $id;

    /**
     * Holder whose flows and mapper slots every branch reads; it must be non-null when provide
     * runs.
     */
    public final CalendarStyleHolder source;

    public Factory(final CalendarStyleHolder source, int $id) {
        this.$id = $id;
        this.source = source;
    }

    @Override
    public final ScreenResult provide(final RequestContext $receiver) {
        // key and step come from two separate seed reads, each narrowed to 16 bits by the cast;
        // they feed only the first decoding loop below.
        final int seed = SlotStore.getIntHashSeed();
        final short key = (short) (~-13549 & seed | ~seed & ~0x34ec);
        final int seed1 = SlotStore.getIntHashSeed();
        final short step = (short) ((seed1 | 0xffff9113) & (~seed1 | ~-28397));
        // Decode the encrypted literals used in the null checks.
        final int[] decoded = new int["".length()];
        // The array is sized to the source text's length and each cursor step fills one entry;
        // index counts them, so new String(decoded, 0, index) uses only filled entries, as code
        // points.
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Each character is shifted down by its key-plus-position offset and then by step:
            // position 0 subtracts key + step, and position 1 subtracts key + 1 + step.
            decoded[index] = codec.toChar(codec.toInt(ch) - (key + index) - step);
            index++;
        }
        // This message serves the receiver check in branches 1, 2, 3 and the default; branch 0
        // builds its own.
        final String receiverCheckText = new String(decoded, 0, index);
        // An independent decode for the source-check message, where the offset is three times key2
        // plus the position.
        final short key2 = (short) (RandomSource.nextInt2() ^ 0xfffff026);
        final int[] decoded2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            final int ch = cursor2.next();
            final CharCodec codec = CharCodec.of(ch);
            decoded2[index2] = codec.toChar(codec.toInt(ch) - (key2 + key2 + key2 + index2));
            index2++;
        }
        final String sourceCheckText = new String(decoded2, 0, index2);
        switch ($id) {
            case 0: {
                // Source is checked first in every branch, so a null source fails before the
                // receiver is examined.
                Objects2.checkParameterNotNull(source, sourceCheckText);
                final int seed2 = SeedProvider.getSeedInt();
                final short key3 = (short) ((seed2 | 0xdb3) & (~seed2 | ~3507));
                final int[] decoded3 = new int["".length()];
                final CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    final int ch = cursor3.next();
                    final CharCodec codec = CharCodec.of(ch);
                    // This decode combines key3 and position with XOR instead of addition.
                    decoded3[index3] = codec.toChar(codec.toInt(ch) - (key3 ^ index3));
                    index3++;
                }
                Objects2.checkParameterNotNull($receiver, new String(decoded3, 0, index3));
                // Five typed views of the receiver (Empty, Name, Token, Base, Flag) are each
                // composed with a different source flow, cast to ScreenProvider, and merged. The
                // pairing is fixed: for example, Token pairs with firstFlow and Empty with
                // thirdFlow.
                return RequestContext.merge($receiver.ofType(Empty.class).compose((ScreenProvider) source.thirdFlow),
                        $receiver.ofType(Name.class).compose((ScreenProvider) source.fifthFlow),
                        $receiver.ofType(Token.class).compose((ScreenProvider) source.firstFlow),
                        $receiver.ofType(Base.class).compose((ScreenProvider) source.secondFlow),
                        $receiver.ofType(Flag.class).compose((ScreenProvider) source.sixthFlow));
            }
            case 1: {
                Objects2.checkParameterNotNull(source, sourceCheckText);
                Objects2.checkParameterNotNull($receiver, receiverCheckText);
                // Branch 1 uses mapper slot 3 under invoker code 14 and chains it onto the
                // receiver with the constant 1 that every Chain here receives.
                final CreditScreenMapper marker2 = new CreditScreenMapper(source, 3);
                final TypedInvoker toggle2 = new TypedInvoker(14, marker2);
                return new Chain($receiver, toggle2, 1);
            }
            case 2: {
                Objects2.checkParameterNotNull(source, sourceCheckText);
                Objects2.checkParameterNotNull($receiver, receiverCheckText);
                final CreditScreenMapper step2 = new CreditScreenMapper(source, 1);
                // Branch 2 has two stages. The receiver is first flat-mapped through slot 1
                // (invoker code 18), and the resulting context, not the original receiver, is then
                // chained with slot 2 (code 19).
                final RequestContext link = $receiver.flatMap(new TypedInvoker(18, step2));
                final CreditScreenMapper route2 = new CreditScreenMapper(source, 2);
                final TypedInvoker mapper = new TypedInvoker(19, route2);
                return new Chain(link, mapper, 1);
            }
            case 3: {
                Objects2.checkParameterNotNull(source, sourceCheckText);
                Objects2.checkParameterNotNull($receiver, receiverCheckText);
                // Branch 3 pairs mapper slot 4 with invoker code 15.
                final CreditScreenMapper toggle3 = new CreditScreenMapper(source, 4);
                final TypedInvoker marker3 = new TypedInvoker(15, toggle3);
                return new Chain($receiver, marker3, 1);
            }
            default: {
                Objects2.checkParameterNotNull(source, sourceCheckText);
                Objects2.checkParameterNotNull($receiver, receiverCheckText);
                // Any $id outside 0 to 3, negatives included, lands here and uses slot 0 with
                // invoker code 17.
                final CreditScreenMapper link2 = new CreditScreenMapper(source, 0);
                final TypedInvoker mapper2 = new TypedInvoker(17, link2);
                return new Chain($receiver, mapper2, 1);
            }
        }
    }
}
