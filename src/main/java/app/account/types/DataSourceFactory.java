/*
 * Builds reactive pipelines for account-type data, choosing which request flow to pull from the
 * RequestHolder and which mapper or filter to chain onto it from the integer kind fixed at
 * construction. buildFlow returns a RequestContext pipeline and buildResult returns a Single, and
 * each switches on the same kind field independently, so a given kind can take a specific branch
 * in one method and the default branch in the other. Both methods only read the two final fields.
 */
package app.account.types;

import app.accounts4.CallDispatcher;
import app.accessibility.ResultMapper;
import actionmapping.ActionMapper;
import app.dispatch11.RequestHolder;
import app.feature.mapping.ProbeFunction;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.mapping.DispatchWrapper;
import app.mapping8.EventMapper;
import app.model24.CallbackDispatcher;
import app.payment.CreditCardFilter;
import app.savings.SavingsFilter;
import app.security.KeyedInvoker;
import app.util3.Objects2;
import reactive.RequestContext;
import reactive.Single;
import filters.FlowTypePredicate;
import reactive.operators.Chain;
import reactive.operators.SingleChain;
import reactive.operators.SingleFallback;

/**
 * Immutable pairing of a selector and the request source whose flows it wires; the object holds no
 * other state, so repeated calls rebuild fresh pipelines each time.
 */
public final class DataSourceFactory {
    public final int kind;
    public final RequestHolder source;

    /**
     * Every branch, including default, stores the same source, so any int is accepted as kind;
     * kind 0, which buildFlow handles specially, reaches the default branch here.
     */
    public DataSourceFactory(int kind, RequestHolder source) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = source;
                return;
            case 2:
                this.source = source;
                return;
            case 3:
                this.source = source;
                return;
            case 4:
                this.source = source;
                return;
            case 5:
                this.source = source;
                return;
            case 6:
                this.source = source;
                return;
            case 7:
                this.source = source;
                return;
            default:
                this.source = source;
                return;
        }
    }

    /**
     * Kinds 0, 1, 2 and 6 get dedicated wiring; every other kind, such as 3, 4, 5 or 7, falls to
     * the sync-flow branch with the secondary action mapper.
     */
    public final RequestContext buildFlow() {
        int k = kind;
        RequestHolder holder = source;
        switch (k) {
            case 0: {
                // Kind 0 alone starts from the refresh chain rather than a retry or sync flow.
                RequestContext ctx = holder.createRefreshChain();
                AccountTypeMapper mapper = AccountTypeMapper.INSTANCE;
                CallbackDispatcher dispatcher = new CallbackDispatcher(1, mapper);
                return new Chain(ctx, dispatcher, 1);
            }
            case 1: {
                RequestContext ctx = holder.createRetryFlow();
                ProbeFunction probe = ProbeFunction.INSTANCE;
                // The retry flow is lifted through a CallDispatcher with operator code 24; this
                // lifted context, not the raw one, is what gets labelled and returned.
                RequestContext mapped = ctx.lift(new CallDispatcher(24, probe));
                short key = (short) (SeedSourceF.getHashSeed() ^ 0xffff84d4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    int mixed = key + key + key;
                    codes[index] = codec.transform(measured - ((mixed & index) + (mixed | index)));
                    // Since (a & b) + (a | b) equals a + b, this steps index by one, e.g. 4
                    // becomes (0) + (5) = 5.
                    index = (index & 1) + (index | 1);
                }
                // The label built above, cut to the number of characters written, is attached to
                // the returned pipeline.
                Objects2.attach(mapped, new String(codes, 0, index));
                return mapped;
            }
            case 2: {
                Chain chain = holder.createRetryFlow();
                EventMapper mapper = EventMapper.instance;
                ResultMapper resultMapper = new ResultMapper(25, mapper);
                return new Chain(chain, resultMapper, 1);
            }
            case 6: {
                Chain chain = holder.createRetryFlow();
                ActionMapper primary = ActionMapper.PRIMARY;
                KeyedInvoker invoker = new KeyedInvoker(21, primary);
                return new Chain(chain, invoker, 1);
            }
            default: {
                Chain chain = holder.createSyncFlow();
                ActionMapper secondary = ActionMapper.SECONDARY;
                KeyedInvoker invoker = new KeyedInvoker(22, secondary);
                return new Chain(chain, invoker, 1);
            }
        }
    }

    /**
     * Kinds 3 and 4 get dedicated wiring; all others, including every kind that buildFlow treats
     * specially, use the savings filter.
     */
    public final Single buildResult() {
        int k = kind;
        RequestHolder holder = source;
        switch (k) {
            case 3: {
                RequestContext ctx = holder.createRefreshChain();
                CreditCardFilter filter = CreditCardFilter.INSTANCE;
                DispatchWrapper wrapper = new DispatchWrapper(22, filter);
                return new SingleChain(ctx, wrapper);
            }
            case 4: {
                RequestContext ctx = holder.createRefreshChain();
                FlowTypePredicate predicate = FlowTypePredicate.INSTANCE;
                KeyedInvoker invoker = new KeyedInvoker(11, predicate);
                // The chain is wrapped twice with the same FALSE value: as a default on the chain
                // and as the SingleFallback value, so the resulting Single yields false when the
                // predicate chain produces nothing.
                RequestContext chained = new Chain(ctx, invoker, 1);
                Boolean flag = Boolean.FALSE;
                Chain withFlag = chained.withDefault(flag);
                return new SingleFallback(withFlag, flag);
            }
            default: {
                RequestContext ctx = holder.createRefreshChain();
                SavingsFilter filter = SavingsFilter.instance;
                DispatchWrapper wrapper = new DispatchWrapper(23, filter);
                return new SingleChain(ctx, wrapper);
            }
        }
    }
}
