/*
 * Adapts a Function1 to Event2: apply passes its value to the handler and casts the result to the
 * type picked by the caseId fixed at construction. The cast only checks the result and does not
 * convert it, so a handler returning another type fails with ClassCastException, while a null
 * result passes every cast. Several ids share a target: 4, 11, 18, 20, 23 and 26 all cast to
 * ScreenResult, 16 and 17 to Source2, and 24 and 27 to Base.
 */
package app.autopay4;

import app.autopay5.BaseKey;
import app.autopay5.FlagKey;
import app.autopay5.HandleKey;
import app.autopay5.Options2;
import app.autopay5.StateKey;
import app.balance.SourceRef;
import app.balance.ValueRef;
import app.billing.state.Base;
import app.billing.state.EmptyKey;
import app.billing.state.Holder;
import app.billing.state.ValueWrapper;
import app.billing.state.Wrapper;
import app.cards3.CardStatusBase;
import app.cards3.CardStatusValue;
import app.milarel.Handle;
import app.milarel.Sink2;
import app.milarel.Source2;
import app.milarel.Target;
import app.events.Event2;
import app.function.Function1;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

import app.screen.ScreenResult;
import app.screen.ScreenSource;

import app.util3.Objects2;

public final class TypedInvoker implements Event2 {
	public final int caseId;
	public final Function1 handler;

	public TypedInvoker(int caseId, Function1 handler) {
		this.caseId = caseId;
		this.handler = handler;
	}

	@Override
	public final Object apply(Object value) {
		int caseId = this.caseId;
		Function1 handler = this.handler;
		// The null-check message is decoded in place, character by character.
		short messageKey = (short) ~(RandomSource.nextInt2() ^ 0x2dec);
		// Key and step are drawn from RandomSource on every call; each character's code has the
		// key XORed with the index times the step subtracted from it.
		short messageStep = (short) (RandomSource.nextInt2() ^ 0xffffa457);
		int[] messageChars = new int["".length()];
		CharCursor messageCursor = new CharCursor("");
		int messageLength = 0;
		while (messageCursor.hasNext()) {
			int ch = messageCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			messageChars[messageLength] = codec.fromCode(code - (messageKey ^ (messageLength * messageStep)));
			messageLength++;
		}
		String message = new String(messageChars, 0, messageLength);
		// The same message guards the handler in every branch. For example, caseId 9 returns the
		// handler's result as a ValueRef, and caseId 22 is the only branch that does not return
		// the result.
		switch (caseId) {
			case 0:
				Objects2.requireNonNull(handler, message);
				return (AbstractValue) handler.invoke(value);
			case 1:
				Objects2.requireNonNull(handler, message);
				return (Options2) handler.invoke(value);
			case 2:
				Objects2.requireNonNull(handler, message);
				return (FlagKey) handler.invoke(value);
			case 3:
				Objects2.requireNonNull(handler, message);
				return (app.autopay5.Holder) handler.invoke(value);
			case 4:
				Objects2.requireNonNull(handler, message);
				return (ScreenResult) handler.invoke(value);
			case 5:
				Objects2.requireNonNull(handler, message);
				return (StateKey) handler.invoke(value);
			case 6:
				Objects2.requireNonNull(handler, message);
				return (HandleKey) handler.invoke(value);
			case 7:
				Objects2.requireNonNull(handler, message);
				return (BaseKey) handler.invoke(value);
			case 8:
				Objects2.requireNonNull(handler, message);
				return (SourceRef) handler.invoke(value);
			case 9:
				Objects2.requireNonNull(handler, message);
				return (ValueRef) handler.invoke(value);
			case 10:
				Objects2.requireNonNull(handler, message);
				return (ScreenSource) handler.invoke(value);
			case 11:
				Objects2.requireNonNull(handler, message);
				return (ScreenResult) handler.invoke(value);
			case 12:
				Objects2.requireNonNull(handler, message);
				return (CardStatusValue) handler.invoke(value);
			case 13:
				Objects2.requireNonNull(handler, message);
				return (CardStatusBase) handler.invoke(value);
			case 14:
				Objects2.requireNonNull(handler, message);
				return (Sink2) handler.invoke(value);
			case 15:
				Objects2.requireNonNull(handler, message);
				return (Handle) handler.invoke(value);
			case 16:
				Objects2.requireNonNull(handler, message);
				return (Source2) handler.invoke(value);
			case 17:
				Objects2.requireNonNull(handler, message);
				return (Source2) handler.invoke(value);
			case 18:
				Objects2.requireNonNull(handler, message);
				return (ScreenResult) handler.invoke(value);
			case 19:
				Objects2.requireNonNull(handler, message);
				return (Target) handler.invoke(value);
			case 20:
				Objects2.requireNonNull(handler, message);
				return (ScreenResult) handler.invoke(value);
			case 21:
				Objects2.requireNonNull(handler, message);
				return (Wrapper) handler.invoke(value);
			case 22:
				Objects2.requireNonNull(handler, message);
				// The handler's result is passed to b_2.C and not returned, so this case always
				// returns null to the caller.
				androidx.activity.b_2.C(handler.invoke(value));
				return null;
			case 23:
				Objects2.requireNonNull(handler, message);
				return (ScreenResult) handler.invoke(value);
			case 24:
				Objects2.requireNonNull(handler, message);
				return (Base) handler.invoke(value);
			case 25:
				Objects2.requireNonNull(handler, message);
				return (EmptyKey) handler.invoke(value);
			case 26:
				Objects2.requireNonNull(handler, message);
				return (ScreenResult) handler.invoke(value);
			case 27:
				Objects2.requireNonNull(handler, message);
				return (Base) handler.invoke(value);
			case 28:
				Objects2.requireNonNull(handler, message);
				return (Holder) handler.invoke(value);
			// Any caseId not listed, including negative values and values above 28, lands here and
			// is cast to ValueWrapper, so a wrong id shows up only when the result's type does not
			// match.
			default:
				Objects2.requireNonNull(handler, message);
				return (ValueWrapper) handler.invoke(value);
		}
	}
}
