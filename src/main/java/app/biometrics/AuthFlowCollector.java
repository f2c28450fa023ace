/*
 * Runs as a suspendable two-argument lambda that collects the registry's resultFlow into the given
 * Endpoint. create copies the captured registry and collector into a fresh instance for a new
 * continuation. invoke builds such an instance and starts it with Unit. invokeSuspend is a
 * two-state machine driven by label: state 0 starts collection, and state 1 is where it resumes
 * after collection suspended.
 */
package app.biometrics;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;
import app.auth7.Endpoint;
import app.function.Function2;
import kotlinx.coroutines.flow.w0_2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class AuthFlowCollector extends ArityCompletionLambda implements Function2 {
	/**
	 * This is 0 before collection starts and 1 after. Any other value reaches the default branch,
	 * which throws.
	 */
	public int label;
	public final BiometricsListenerRegistry flowSource;
	public final Endpoint collector;

	public AuthFlowCollector(final BiometricsListenerRegistry flowSource, final Endpoint collector, final Continuation continuation) {
		super(2, continuation);
		this.flowSource = flowSource;
		this.collector = collector;
	}

	@Override// ArityCompletionLambda
	public final Continuation create(final Object o, final Continuation continuation) {
		return new AuthFlowCollector(this.flowSource, this.collector, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		return ((AuthFlowCollector) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override// ArityCompletionLambda
	public final Object invokeSuspend(final Object o) {
		final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.label) {
		default: {
			final int seed = MersenneRandom.nextInt();
			final short key = (short) (~-29350 & seed | ~seed & ~0x72a5);
			final int[] codes = new int["".length()];
			final CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				final int ch = cursor.next();
				final CharCodec codec = CharCodec.of(ch);
				// (key & index) + (key | index) equals key + index, so each code point is shifted
				// by key plus its position.
				codes[index] = codec.encode((key & index) + (key | index) + codec.decode(ch));
				index = (index & 1) + (index | 1);
			}
			final String message = new String(codes, 0, index);
			throw new IllegalStateException(message);
		}
		case 1: {
			f3_2.q1(o);
			break;
		}
		case 0: {
			f3_2.q1(o);
			final w0_2 resultFlow = this.flowSource.resultFlow;
			// This is set before the call so that, if collection suspends and the continuation
			// later resumes, invokeSuspend lands in case 1 instead of collecting again.
			this.label = 1;
			// COROUTINE_SUSPENDED tells the caller to wait. Any other result means collection
			// finished inline, and Unit is returned.
			if (resultFlow.a(this.collector, this) == coroutine_SUSPENDED) {
				return coroutine_SUSPENDED;
			}
			break;
		}
		}
		return Unit.INSTANCE;
	}
}
