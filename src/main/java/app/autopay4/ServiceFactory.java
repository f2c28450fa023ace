/*
 * Supplies a ScreenResult for a RequestContext, choosing one of five pipelines by the kind fixed
 * at construction. Kinds 0, 2 and 3 wrap the request in a Chain whose CaseFunction codes are 29,
 * 28 and 27. Kind 1 builds a PaymentSingle with code 26, and any other kind merges typed
 * sub-streams of the request. context and request are checked for null before any pipeline is
 * built.
 */
package app.autopay4;

import androidx.appcompat.widget.x_2;

import app.autopay.CaseFunction;

import app.operators.Chain;
import app.operators.PaymentSingle;

import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

import app.util3.Objects2;

public final class ServiceFactory implements ScreenProvider {
	public final int kind;
	public final x_2 context;

	public ServiceFactory(x_2 context, int kind) {
		this.kind = kind;
		this.context = context;
	}

	@Override
	public final ScreenResult provide(RequestContext request) {
		int kind = this.kind;
		// Both messages are decoded on every call before the switch, even when kind falls to the
		// default branch, which decodes its own request message.
		String requestMessage = NetProbe.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffe36c));
		x_2 context = this.context;
		String contextMessage = ByteStreams.decodeString("", (short) (SeedSourceF.nextValue() ^ 0xffffe2eb));
		switch (kind) {
			case 0:
				Objects2.requireNonNull(context, contextMessage);
				Objects2.requireNonNull(request, requestMessage);
				// Each Context2 gets its own code (1, 3, 0 and 2 for kinds 0 to 3) and is wrapped
				// in a CaseFunction; these codes are all that differs among cases 0, 2 and 3.
				Context2 ctx = new Context2(1, context);
				CaseFunction caseFunction = new CaseFunction(29, ctx);
				return new Chain(request, caseFunction, 1);
			case 1:
				Objects2.requireNonNull(context, contextMessage);
				Objects2.requireNonNull(request, requestMessage);
				Context2 ctx2 = new Context2(3, context);
				CaseFunction caseFunction2 = new CaseFunction(26, ctx2);
				return new PaymentSingle(2, request, caseFunction2, false);
			case 2:
				Objects2.requireNonNull(context, contextMessage);
				Objects2.requireNonNull(request, requestMessage);
				Context2 ctx3 = new Context2(0, context);
				CaseFunction caseFunction3 = new CaseFunction(28, ctx3);
				return new Chain(request, caseFunction3, 1);
			case 3:
				Objects2.requireNonNull(context, contextMessage);
				Objects2.requireNonNull(request, requestMessage);
				Context2 ctx4 = new Context2(2, context);
				CaseFunction caseFunction4 = new CaseFunction(27, ctx4);
				return new Chain(request, caseFunction4, 1);
			default:
				Objects2.requireNonNull(context, contextMessage);
				Objects2.requireNonNull(request, LibraryLocator.decryptString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff2bf)));
				// Splits the request into four streams by value type (NoneValue, OtherValue,
				// IntCode, ItemBase), composes each with the value held in context field e, f, g
				// or h in turn, and merges the four results; each of those fields must hold a
				// ScreenProvider or its cast fails.
				return RequestContext.merge(request.ofType(NoneValue.class).compose((ScreenProvider) context.e), request.ofType(OtherValue.class).compose((ScreenProvider) context.f), request.ofType(IntCode.class).compose((ScreenProvider) context.g), request.ofType(ItemBase.class).compose((ScreenProvider) context.h));
		}
	}
}
