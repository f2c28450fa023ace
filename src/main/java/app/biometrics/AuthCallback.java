/*
 * Adapts biometric prompt callbacks to three function objects given at construction. An error
 * sends its code and text to onError, and a cancel calls onCancel. A success takes the Cipher from
 * the result's crypto object and hands it to onSuccess wrapped in a CipherWrapper, or passes null
 * when there is no crypto object or cipher. Each handler forwards the call once and keeps no state
 * of its own.
 */
package app.biometrics;

import androidx.biometric.s_2;

import com.google.firebase.messaging.y_2;

import app.auth7.CipherWrapper;
import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.coroutine.Lists;
import runtime.Intrinsics;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import text.StringCipher;

import javax.crypto.Cipher;

public final class AuthCallback extends Lists {
	public final Function0 onCancel;
	public final Function1 onSuccess;
	public final Function2 onError;

	public AuthCallback(final Function0 onCancel, final Function1 onSuccess, final Function2 onError) {
		super();
		this.onCancel = onCancel;
		this.onSuccess = onSuccess;
		this.onError = onError;
	}

	@Override
	public final void onAuthenticationError(final int errorCode, final CharSequence errString) {
		final int seed = SeedSourceF.nextSeed();
		// key is the first seed xor'd with a constant, and step comes from a second seed.
		final short key = (short) ((seed | 0xffffd1fb) & (~seed | ~-11781));
		final short step = (short) (SeedSourceF.nextSeed() ^ 0xffffc96a);
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		// Decodes the null-check message
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec codec = CharCodec.of(ch);
			final int decoded = codec.decode(ch);
			final short mask = ShortTable.values[index % ShortTable.values.length];
			// offset ends as index * step + key. The inner loop adds by xor for the carry-free
			// bits and repeats with the shifted carry until none is left.
			int offset = index * step;
			int carry = key;
			while (carry != 0) {
				final int partial = offset ^ carry;
				carry = (offset & carry) << 1;
				offset = partial;
			}
			codes[index] = codec.encode(decoded - ((mask | offset) & (~mask | ~offset)));
			// (index & 1) + (index | 1) equals index + 1. For index 2 this is 0 + 3 = 3.
			index = (index & 1) + (index | 1);
		}
		Intrinsics.checkNotNullParameter(errString, new String(codes, 0, index));
		// errorCode is boxed so the generic two-argument function can take it.
		this.onError.invoke(Integer.valueOf(errorCode), errString);
	}

	@Override
	public final void onAuthenticationCancel() {
		this.onCancel.invoke();
	}

	@Override
	public final void onAuthenticationSucceeded(final s_2 result) {
		final int seed = RandomSource2.nextSeed();
		final int seed1 = RandomSource2.nextSeed();
		Intrinsics.checkNotNullParameter(result,
				StringCipher.decode("", (short) ((seed | 0xffffb33b) & (~seed | ~-19653)),
				(short) (~-16486 & seed1 | ~seed1 & ~0x4065)));
		final y_2 crypto = result.a;
		// The Cipher is read only when the crypto object is present; otherwise the success
		// callback gets null.
		final Cipher cipher = (crypto != null) ? (Cipher) crypto.d : null;
		final Function1 onSuccess = this.onSuccess;
		CipherWrapper get;
		if (cipher != null) {
			get = new CipherWrapper(cipher);
		} else {
			get = null;
		}
		onSuccess.invoke(get);
	}
}
