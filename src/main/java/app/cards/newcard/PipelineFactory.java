/*
 * Builds a screen pipeline in one of two setups, chosen by the constructor and kept in kind. In
 * setup 0 the factory makes two RequestRouter objects that point back at it. Its provide call
 * splits the request into a Label stream and an Option stream, composes each with one router and
 * merges the two results. In setup 1 it holds an ActionHandler and merges four streams. Confirm
 * events go to that handler. Load, message and account events each pass through a Chain, made from
 * a ResponseMapper around a TransferFlowMapper over one shared data source.
 */
package app.cards.newcard;

import app.billing.state.Label;
import app.billing.state.Option;
import app.card2.CardHelpers;
import app.chain.Chain;
import app.codec8.AccountEvent;
import app.codec8.ConfirmEvent;
import app.codec8.LoadEvent;
import app.codec8.Message2;
import app.dispatch3.ResponseMapper;
import app.dispatch7.ActionHandler;
import app.mapper.PipelineHolder;
import app.model.Dispatcher;
import app.net.adapter.MultiHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.transfer.AccountListMapper;
import app.transfer.TransferDataSource;
import app.transfer.TransferDependencies;
import app.transfer.ui.TransferFlowMapper;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.j3_2;

public final class PipelineFactory implements ScreenProvider {
    /**
     * Set to 0 by the three-argument constructor and to 1 by the four-argument one; provide treats
     * any value other than 0 the same as 1.
     */
    public final int kind;
    /**
     * Composed with the Label stream in kind 0 and with the ConfirmEvent stream in kind 1.
     */
    public final ScreenProvider delegate;
    /**
     * Kind 0 holds the CardHelpers here; kind 1 holds the AccountListMapper, which provide casts
     * to TransferDataSource.
     */
    public final Object extra;
    public final Object extraTwo;
    /**
     * source and target are not read in this file; RequestRouter and ActionHandler get the whole
     * factory instead.
     */
    public final Object source;
    public final Object target;

    public PipelineFactory(j3_2 cacheStore, MultiHolder multiHolder, CardHelpers cardHelpers) {
        this.kind = 0;
        this.source = cacheStore;
        this.target = multiHolder;
        this.extra = cardHelpers;
        // The routers receive this while extraTwo may still be unassigned; RequestRouter's
        // constructor only stores the reference and reads no field.
        this.delegate = new RequestRouter(this, 0);
        this.extraTwo = new RequestRouter(this, 1);
    }

    public PipelineFactory(PipelineHolder pipelineHolder, Dispatcher dispatcher, AccountListMapper accountListMapper, TransferDependencies transferDependencies) {
        this.kind = 1;
        this.source = pipelineHolder;
        this.target = dispatcher;
        this.extra = accountListMapper;
        this.extraTwo = transferDependencies;
        // Kind 1 puts no router in extraTwo; that slot holds the transfer dependencies instead.
        this.delegate = new ActionHandler(8, this);
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int kind = this.kind;
        // Per-character key: the loop below subtracts ShortTable.table[index % length] XOR (seed +
        // index) from each code.
        short seed = (short) (SeedProvider.getSeedInt() ^ 0x58fd);
        // decode the obfuscated text character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.codeOf(ch);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int sum = seed;
            int carry = index;
            // Adds index to sum using XOR for the bits and AND shifted left for the carry,
            // repeating until no carry is left; for sum 5 and index 3 the sum goes 6, 4, 0, 8
            // while the carry goes 2, 4, 8, 0, giving 8.
            while (carry != 0) {
                int bits = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = bits;
            }
            codes[index] = codec.transform(value - (tableValue ^ sum));
            // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b always equals a
            // + b; index ends as the count of codes and sets the String length.
            index = (index & 1) + (index | 1);
        }
        String firstText = new String(codes, 0, index);
        ScreenProvider screenProvider = this.delegate;
        int seed1 = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // Both short keys reduce to XOR forms: the first is seed1 XOR -1403 and the second is
        // seed2 XOR -16445.
        String secondText = SignatureUtils.decodeWith("", (short) ((seed1 | 0xfffffa85) & (~seed1 | ~-1403)),
                (short) (~-16445 & seed2 | ~seed2 & ~0x403c));
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                Objects2.requireNonNull(context, secondText);
                // Each typed stream is composed with its own router, and merge joins the two
                // results into one.
                RequestContext merged = RequestContext.merge(context.ofType(Label.class).compose(screenProvider),
                        context.ofType(Option.class).compose((ScreenProvider) extraTwo));
                Objects2.requireNonNullChecked(merged, firstText);
                return merged;
            }
            default: {
                Objects2.requireNonNull(context, secondText);
                // One slot for each event type routed below; the order of the slots is the order
                // passed to merge.
                ScreenResult[] screenResultArr = new ScreenResult[4];
                screenResultArr[0] = context.ofType(ConfirmEvent.class).compose(screenProvider);
                RequestContext chain = context.ofType(LoadEvent.class);
                TransferDataSource transferDataSource;
                // All three flow mappers share one TransferDataSource cast from extra and differ
                // only in their first argument, 0, 1 or 2, paired with ResponseMapper codes 6, 7
                // and 8.
                TransferFlowMapper transferFlowMapper = new TransferFlowMapper(0, transferDataSource = (TransferDataSource) this.extra);
                ResponseMapper responseMapper = new ResponseMapper(6, transferFlowMapper);
                screenResultArr[1] = new Chain(chain, responseMapper, 1);
                RequestContext chain2 = context.ofType(Message2.class);
                TransferFlowMapper transferFlowMapper2 = new TransferFlowMapper(1, transferDataSource);
                ResponseMapper responseMapper2 = new ResponseMapper(7, transferFlowMapper2);
                screenResultArr[2] = new Chain(chain2, responseMapper2, 1);
                RequestContext chain3 = context.ofType(AccountEvent.class);
                TransferFlowMapper transferFlowMapper3 = new TransferFlowMapper(2, transferDataSource);
                ResponseMapper responseMapper3 = new ResponseMapper(8, transferFlowMapper3);
                screenResultArr[3] = new Chain(chain3, responseMapper3, 1);
                RequestContext merged = RequestContext.merge(screenResultArr);
                Objects2.requireNonNullChecked(merged, firstText);
                return merged;
            }
        }
    }
}
