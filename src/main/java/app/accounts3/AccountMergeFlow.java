/*
 * Builds a stream that starts from a CacheLoader source, passes its output through a Chain step,
 * and runs mergeAccountsRequests for each list it yields. The result is handed to AppUtils.flowOf
 * as a flow. The constructor only stores its two collaborators, and nothing runs until observe is
 * called.
 */
package app.accounts3;

import app.deps.ServiceHolder;
import app.flows.FlowSource;
import app.loader3.RequestGenerator;
import app.loader3.TypedInvoker;
import app.reactive.RequestContext;
import app.reactive.ops.Chain;
import app.reactive.sources.DeferredSource;
import app.state4.SavingsAccountRepository;
import app.ui.util.AppUtils;

public final class AccountMergeFlow implements FlowSource {
	public final RequestGenerator requestGenerator;
	public final SavingsAccountRepository coroutineContext;

	public AccountMergeFlow(ServiceHolder serviceHolder, SavingsAccountRepository savingsAccountRepository) {
		this.requestGenerator = serviceHolder;
		this.coroutineContext = savingsAccountRepository;
	}

	@Override
	public final kotlinx.coroutines.flow.c_2 observe() {
		RequestContext requestContext = new DeferredSource(new CacheLoader(8, this)).build();
		ListChunker listChunkerPartition = ListChunker.instance;
		TypedInvoker predicate = new TypedInvoker(9, listChunkerPartition);
		RequestContext chainF = new Chain(requestContext, predicate, 0);
		// This is a bound reference to mergeAccountsRequests on this instance. Its descriptor says
		// it takes a java.util.List and returns an io.reactivex Completable.
		MethodName methodName = new MethodName(1, this, AccountMergeFlow.class, "mergeAccountsRequests", "mergeAccountsRequests(Ljava/util/List;)Lio/reactivex/Completable;", 0);
		TypedInvoker function1 = new TypedInvoker(10, methodName);
		// flatMapCompletable runs the referenced merge for each list that Chain emits.
		// toObservable turns the combined result back into a stream that flowOf can wrap.
		RequestContext objH = chainF.flatMapCompletable(function1).toObservable();
		return AppUtils.flowOf(objH);
	}
}
