/*
 * Holds up to four dependencies and six providers for one of four wiring variants, chosen by which
 * constructor runs and recorded in variant. Each constructor builds its providers with a reference
 * back to this instance and an index, and source() later picks what to hand out according to
 * variant. The fourthDependency slot is overloaded: in variants 0 and 2 it stores the index-5
 * provider, while in variants 1 and 3 it stores a constructor argument.
 */
package app.biometric;

import app.auth.FeatureUseCase;
import app.disclosures2.AccountStatusMapper;
import app.dispatch3.ActionFactory;
import app.dispatch3.HandlerBuilder;
import app.dispatch7.SourceProvider;
import app.flags.client.FlagSource;
import app.flow11.Feed;
import app.flow4.FlowFactory;
import app.mapper.RequestContext;
import app.messaging2.MessageHistoryLoader;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.savings.cancel.CancelIntentTransformer;
import app.transfer.pay.ActionResolver;
import app.transfer.pay.StateWrapper;
import app.transfer2.TransactionMapper;
import app.transfer2.TransferFlowFactory;
import app.transfer2.TransferState;

public final class StateFlowFactory implements SourceProvider {
    /**
     * variant is fixed per constructor: 0 for the Feed one, 1 for the renderer one, 2 for the
     * HandlerBuilder one and 3 for the TransactionMapper one, and source() switches on it.
     */
    public final int variant;
    public final Object firstDependency;
    public final Object secondDependency;
    public final Object thirdDependency;
    public final Object fourthDependency;
    public final e90.n_2 firstProvider;
    public final e90.n_2 secondProvider;
    public final e90.n_2 thirdProvider;
    public final e90.n_2 fourthProvider;
    public final e90.n_2 fifthProvider;
    public final e90.n_2 sixthProvider;

    public StateFlowFactory(Feed repository, FlowFactory messagePublisher, AccountStatusMapper errorMapper) {
        // Variant 0 makes no t70.k_2.v0 call on any argument, unlike the other three constructors,
        // and stores its arguments as given.
        this.variant = 0;
        this.firstDependency = repository;
        this.secondDependency = messagePublisher;
        this.thirdDependency = errorMapper;
        this.firstProvider = new SettleAction(this, 0);
        this.secondProvider = new SettleAction(this, 1);
        this.thirdProvider = new SettleAction(this, 2);
        this.fourthProvider = new SettleAction(this, 3);
        this.fifthProvider = new SettleAction(this, 4);
        // The sixth slot holds an Owner2 rather than a SettleAction, and source() never returns it
        // for this variant because only fourthDependency is handed out.
        this.sixthProvider = new Owner2(0);
        this.fourthDependency = new SettleAction(this, 5);
    }

    public StateFlowFactory(HandlerBuilder handleBuilder, RequestContext requestContextProvider, FlagSource flagProvider) {
        this.variant = 2;
        // Decodes the parameter name passed to the null check below.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffcaa5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.decode(ch);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // (key & key) + (key | key) is key + key, so for a key of 3, sum starts at 6.
            int sum = (key & key) + (key | key);
            int carry = index;
            // This loop adds index to sum without using +: XOR keeps the carry-free bits and the
            // shifted AND moves the carries, and it stops when no carry is left. With sum 6 and
            // index 3 it passes through 5 and 1 and ends at 9.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (t | s) & (~t | ~s) is t XOR s, so each code is the table entry XOR the running sum,
            // plus the decoded character value.
            codes[index] = codec.encode(((tableValue | sum) & (~tableValue | ~sum)) + value);
            index++;
        }
        // This call takes flagProvider and runs before any field is assigned.
        t70.k_2.v0(flagProvider, new String(codes, 0, index));
        this.firstDependency = handleBuilder;
        this.secondDependency = requestContextProvider;
        this.thirdDependency = flagProvider;
        this.firstProvider = new ActionFactory(this, 0);
        this.secondProvider = new ActionFactory(this, 1);
        this.thirdProvider = new ActionFactory(this, 2);
        this.fourthProvider = new ActionFactory(this, 3);
        this.fifthProvider = new ActionFactory(this, 4);
        this.sixthProvider = new CancelIntentTransformer(1);
        this.fourthDependency = new ActionFactory(this, 5);
    }

    public StateFlowFactory(TransactionMapper intentSource, MessageHistoryLoader featureFlagChecker, TransferState pendingHandler, FlagSource system) {
        this.variant = 3;
        t70.k_2.v0(system,
                ArchiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffcdd8),
                (short) (PcgRandom.getInt() ^ 0xffffc0ea)));
        this.firstDependency = intentSource;
        this.secondDependency = featureFlagChecker;
        this.thirdDependency = pendingHandler;
        // Variant 3 keeps the FlagSource itself in fourthDependency, so source() returns
        // sixthProvider for it instead of this slot.
        this.fourthDependency = system;
        // All six providers here are TransferFlowFactory instances with indices 0 to 5, and
        // source() hands out the one with index 5.
        this.firstProvider = new TransferFlowFactory(this, 0);
        this.secondProvider = new TransferFlowFactory(this, 1);
        this.thirdProvider = new TransferFlowFactory(this, 2);
        this.fourthProvider = new TransferFlowFactory(this, 3);
        this.fifthProvider = new TransferFlowFactory(this, 4);
        this.sixthProvider = new TransferFlowFactory(this, 5);
    }

    public StateFlowFactory(androidx.appcompat.widget.x_2 renderer, FeatureUseCase actionHandler, FlagSource validator, StateWrapper effectWrapper) {
        this.variant = 1;
        t70.k_2.v0(validator,
                LibraryLocator.decodeString("",
                (short) (MersenneRandom.nextInt() ^ 0xffffc8d9)));
        this.firstDependency = renderer;
        this.secondDependency = actionHandler;
        this.thirdDependency = validator;
        this.fourthDependency = effectWrapper;
        // ActionResolver indices start at 1 here because index 0 is not stored. source() builds a
        // new ActionResolver(this, 0) on each call, and the fifth slot holds Owner2(11) instead.
        this.firstProvider = new ActionResolver(this, 1);
        this.secondProvider = new ActionResolver(this, 2);
        this.thirdProvider = new ActionResolver(this, 3);
        this.fourthProvider = new ActionResolver(this, 4);
        this.fifthProvider = new Owner2(11);
        this.sixthProvider = new ActionResolver(this, 5);
    }

    @Override
    public final e90.n_2 source() {
        // Variants 0 and 2 cast fourthDependency back to e90.n_2, which holds because their
        // constructors put a provider in that slot.
        int variant = this.variant;
        Object fourthDependency = this.fourthDependency;
        switch (variant) {
            case 0:
                return (e90.n_2) fourthDependency;
            case 1:
                // Variant 1 returns a new object on every call, while the other variants return
                // the same stored instance each time.
                return new ActionResolver(this, 0);
            case 2:
                return (e90.n_2) fourthDependency;
            default:
                // default covers variant 3, the only other value any constructor sets.
                return this.sixthProvider;
        }
    }
}
