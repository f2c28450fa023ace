/*
 * Supplies one screen-result pipeline, chosen by the fixed position given at construction. provide
 * first builds two message texts and uses them to check the repository and the request context
 * against null. It then wires handlers around the repository: positions 0, 2 and 3 flatMap the
 * context through a TransferHandler, and position 1 chains one. Position 4 chains a FunctionBridge
 * over the repository's first element, and any other value merges six typed sub-results into one.
 * The repository is shared by every branch, and position is final, so each instance always takes
 * the same branch.
 */
package app.transfer2;

import app.biometric.StateFlowFactory;
import app.chain.Chain;
import app.flow.MappingFunction;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class TransferFlowFactory implements ScreenProvider {

    /**
     * Selects the branch in provide; any value outside 0 to 4 falls through to the default merge
     * branch.
     */
    public final int position;
    public final StateFlowFactory repository;

    public TransferFlowFactory(StateFlowFactory repository, int position) {
        this.position = position;
        this.repository = repository;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int position = this.position;
        int bits = MersenneRandom.nextInt();
        short hiddenLiteral = (short) (bits & (~-23844) | (~bits) & ~23843);
        int bits2 = MersenneRandom.nextInt();
        short hiddenLiteral2 = (short) (bits2 ^ 0xffffb066);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int origin = codec.measure(ch);
            // Since (a & b) + (a | b) equals a + b, delta is hiddenLiteral + idx, so each code is
            // origin + hiddenLiteral + idx - hiddenLiteral2.
            int delta = (hiddenLiteral & idx) + (hiddenLiteral | idx);
            int shifted = (delta & origin) + (delta | origin);
            codes[idx] = codec.transform(shifted - (hiddenLiteral2));
            // Adds 1 to idx through XOR and shifted carries, repeating until the carry is zero.
            int step = 1;
            int cur = idx;
            while (step != 0) {
                int temp = cur ^ step;
                step = (cur & step) << 1;
                cur = temp;
            }
            idx = cur;
        }
        // decoded is the null-check message for context in cases 0 to 3.
        String decoded = new String(codes, 0, idx);

        StateFlowFactory d = repository;
        int bits3 = SlotStore.getIntHashSeed();
        short hiddenLiteral3 = (short) (bits3 & (~-9293) | (~bits3) & ~9292);
        int bits4 = SlotStore.getIntHashSeed();
        short hiddenLiteral4 = (short) (bits4 & (~-12953) | (~bits4) & ~12952);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int idx2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int origin2 = codec2.measure(ch2);
            // The table entry is chosen by index modulo the table length, so it wraps around for
            // positions beyond the table's size.
            int keyBase = ShortTable.table[idx2 % ShortTable.table.length];
            int delta2 = (hiddenLiteral3 + hiddenLiteral3) + idx2 * hiddenLiteral4;
            // The expression (a | b) & (~a | ~b) is a bitwise XOR of the table entry and delta2.
            int key = (keyBase | delta2) & (~keyBase | ~delta2);
            int current = key;
            int step2 = origin2;
            // Adds origin2 to key through repeated carries; for key 5 and origin 3 the loop goes 6
            // with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, giving
            // 8.
            while (step2 != 0) {
                int temp = current ^ step2;
                step2 = (current & step2) << 1;
                current = temp;
            }
            codes2[idx2] = codec2.transform(current);
            idx2 += 1;
        }
        // decoded2 is the repository null-check message, which every branch uses first.
        String decoded2 = new String(codes2, 0, idx2);

        // Each branch checks d before context, so when both are null the repository failure is the
        // one reported.
        switch (position) {
            case 0:
                String message = decoded2;
                Objects2.requireNonNull(d, message);
                String message2 = decoded;
                Objects2.requireNonNull(context, message2);
                TransferHandler command = new TransferHandler(d, 5);
                MappingFunction transaction = new MappingFunction(16, command);
                return context.flatMap(transaction);
            case 1:
                String message3 = decoded2;
                Objects2.requireNonNull(d, message3);
                String message4 = decoded;
                Objects2.requireNonNull(context, message4);
                TransferHandler command2 = new TransferHandler(d, 0);
                MappingFunction transaction2 = new MappingFunction(15, command2);
                // Unlike cases 0, 2 and 3, this branch wraps the context in a Chain instead of
                // calling flatMap.
                return new Chain(context, transaction2, 1);
            case 2:
                String message5 = decoded2;
                Objects2.requireNonNull(d, message5);
                String message6 = decoded;
                Objects2.requireNonNull(context, message6);
                TransferHandler command3 = new TransferHandler(d, 7);
                MappingFunction transaction3 = new MappingFunction(11, command3);
                return context.flatMap(transaction3);
            case 3:
                String message7 = decoded2;
                Objects2.requireNonNull(d, message7);
                String message8 = decoded;
                Objects2.requireNonNull(context, message8);
                TransferHandler command4 = new TransferHandler(d, 9);
                MappingFunction transaction4 = new MappingFunction(14, command4);
                return context.flatMap(transaction4);
            case 4:
                String message9 = decoded2;
                Objects2.requireNonNull(d, message9);

                // Case 4 builds its own context message here rather than reusing decoded.
                int bits5 = PcgRandom.getInt();
                short hiddenLiteral5 = (short) (bits5 ^ 0xffff9ecb);
                int bits6 = PcgRandom.getInt();
                short hiddenLiteral6 = (short) (bits6 & (~-11241) | (~bits6) & ~11240);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int idx3 = 0;
                while (cursor3.hasNext()) {
                    int ch3 = cursor3.nextChar();
                    CharCodec codec3 = CharCodec.forCode(ch3);
                    int origin3 = codec3.measure(ch3);
                    // Each code is origin3 - (hiddenLiteral5 + idx3) - hiddenLiteral6, with idx3
                    // raised by one per character through the carry loop below.
                    int shifted3 = origin3 - (hiddenLiteral5 + idx3);
                    codes3[idx3] = codec3.transform(shifted3 - (hiddenLiteral6));
                    int step3 = 1;
                    int cur2 = idx3;
                    while (step3 != 0) {
                        int temp = cur2 ^ step3;
                        step3 = (cur2 & step3) << 1;
                        cur2 = temp;
                    }
                    idx3 = cur2;
                }
                String message10 = new String(codes3, 0, idx3);

                Objects2.requireNonNull(context, message10);
                // Only this branch reads repository.first, and the cast throws ClassCastException
                // if that field holds anything other than a TransactionMapper.
                FunctionBridge commandList = new FunctionBridge(0, (TransactionMapper) repository.first);
                MappingFunction commandList2 = new MappingFunction(12, commandList);
                return new Chain(context, commandList2, 1);
            default:
                String message11 = decoded2;
                Objects2.requireNonNull(d, message11);
                String message12 = StringDecoder.decodeStringTable("", (short) (SeedSourceD.nextSeed() ^ 0xffffb0ea));
                Objects2.requireNonNull(context, message12);
                // Six slots hold one sub-result per payload type; five are composed with the
                // matching repository part, while the Payload stream is instead mapped through
                // STATE_CAST.
                ScreenResult[] results = new ScreenResult[6];
                results[0] = context.ofType(CardStateHolder.class).compose(d.primary);
                results[1] = context.ofType(ConnectionMetadata.class).compose(d.secondary);
                RequestContext cardModel = context.ofType(Payload.class);
                final ModelCaster transactionMapper = ModelCaster.STATE_CAST;
                MappingFunction transaction6 = new MappingFunction(13, transactionMapper);
                results[2] = new Chain(cardModel, transaction6, 1);
                results[3] = context.ofType(ConfirmTransferDataHolder.class).compose(d.tertiary);
                results[4] = context.ofType(CurrencyRecord.class).compose(d.quaternary);
                results[5] = context.ofType(TransferResultHolder.class).compose(d.quinary);
                // Joins all six sub-results into the single result returned for the default
                // position.
                return RequestContext.merge(results);
        }
    }
}
