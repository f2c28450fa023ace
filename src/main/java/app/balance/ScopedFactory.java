/*
 * ScreenProvider that uses a fixed kind to choose what it builds for each request from one stored
 * context. Kind 0 yields a Chain and kind 1 a PaymentSingle, each wrapping a TypedInvoker over a
 * Context2 of the context. Any other kind binds three fields of the context to the request's
 * DefaultKey, TagKey and BaseKey slots and combines them. The null-check messages are decoded
 * before the switch on every call.
 */
package app.balance;

import androidx.appcompat.widget.i4_2;

import app.autopay4.TypedInvoker;
import app.chain.Chain;
import app.chain.PaymentSingle;
import app.util3.Objects2;
import app.provider.RequestContext;
import app.provider.ScreenProvider;
import app.provider.ScreenResult;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

public final class ScopedFactory implements ScreenProvider {

	public final int kind;

	public final i4_2 context;

	public ScopedFactory(i4_2 context, int kind) {
		super();
		this.kind = kind;
		this.context = context;
	}

	@Override
	public final ScreenResult create(RequestContext request) {
		int kind = this.kind;
		short base = (short) (PcgRandom.getInt() ^ 0xffff9f97);
		// decode the obfuscated null-check message for the request
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			codes[index] = codec.encode(codec.decode(ch) - (base + index));
			index++;
		}
		String requestMessage = new String(codes, 0, index);
		i4_2 context = this.context;
		int first = PcgRandom.getInt();
		int second = PcgRandom.getInt();
		String contextMessage = ByteCodec.decodeString(
			"",
			(short) (first ^ 0xffff9db9),
			(short) ~(second ^ 0x77b9)
		);
		// In every branch, context and request must both be non-null, and the checks run before
		// any object is built.
		switch (kind) {
			case 0: {
				Objects2.requireNonNull(context, contextMessage);
				Objects2.requireNonNull(request, requestMessage);
				// Kind 0 passes invoker code 8, Context2 flag 1 and Chain argument 1. Kind 1 uses
				// invoker code 10, Context2 flag 0, and PaymentSingle arguments 2 and false.
				return new Chain(request, new TypedInvoker(8, new Context2(context, 1)), 1);
			}

			case 1: {
				Objects2.requireNonNull(context, contextMessage);
				Objects2.requireNonNull(request, requestMessage);
				return new PaymentSingle(2, request, new TypedInvoker(10, new Context2(context, 0)), false);
			}

			default: {
				Objects2.requireNonNull(context, contextMessage);
				// The default branch decodes its own request message with a fresh key instead of
				// reusing requestMessage.
				short key = (short) (SeedProvider.getSeedInt() ^ 0x5d5);
				// decode a second null-check message for the request
				int[] defaultCodes = new int["".length()];
				CharCursor defaultCursor = new CharCursor("");
				int defaultIndex = 0;
				while (defaultCursor.hasNext()) {
					int ch = defaultCursor.next();
					CharCodec codec = CharCodec.forCode(ch);
					defaultCodes[defaultIndex] = codec.encode(codec.decode(ch) - (key + key + defaultIndex));
					defaultIndex++;
				}
				Objects2.requireNonNull(request, new String(defaultCodes, 0, defaultIndex));
				// Fields f, g and h are cast to ScreenProvider, so a field holding any other type
				// throws ClassCastException here.
				return RequestContext.of(
					request.resolve(DefaultKey.class).bind((ScreenProvider) context.f),
					request.resolve(TagKey.class).bind((ScreenProvider) context.g),
					request.resolve(BaseKey.class).bind((ScreenProvider) context.h)
				);
			}
		}
	}
}
