/*
 * Wires a biometric prompt into Compose. authenticateFragment puts a FragmentActivity into the
 * stateFlow composition local and composes its content beneath it. authenticate, called inside
 * that content, reads the activity back and builds a remembered u_2 bound to the activity's
 * fragment manager. It also stores an executor and an AuthCallback that route error, success and
 * cancel to the caller's functions, then runs effects that hand over the credentials and cipher.
 * Both functions register a restart block so Compose can call them again with the same arguments.
 */
package app.biometrics;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.m_2;
import androidx.biometric.u_2;
import androidx.biometric.y_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.compose.runtime.Composer;
import composer.Composers;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.cards.ui.CompositionRecordWithParent;
import composer.EffectsKt;
import app.cards.ui.ProviderValue;
import content.ExecutorHolder;
import app.content2.ExecutorProvider;
import app.auth7.CipherWrapper;
import app.auth7.Credentials;
import app.billing.bill.DispatchLambda;
import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import groups.ComposeGroups;
import lambdas.RestartGroupLambda;
import lambdas.SafeIterable;
import kotlin.Unit;
import locals.ProviderValues;
import restart.WMapAnnotation;
import runtime.Intrinsics;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import text.ClassNameDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import text.RandomSource3;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import text.StringCipher;
import text.StringMask;
import text.StringRotor;
import text.StringScrambler;
import text.StringShift;
import text.StringXor;
import app.dialog2.TaggedHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public abstract class BiometricAuth {
	/**
	 * Holds the FragmentActivity that authenticate reads. Its default comes from NullProvider.
	 */
	public static final ProvidableCompositionLocal stateFlow;

	static {
		stateFlow = ProviderValues.provideDefault(NullProvider.INSTANCE);
	}

	/**
	 * n carries the caller's change flags, and n2 marks which parameters were left at their
	 * default. Only cipherWrapper (bit 2 of n2) gets a default value, which is null.
	 */
	public static final void authenticate(final Credentials credentials, final CipherWrapper cipherWrapper, final Function2 function2, final Function1 function3, final Function0 function4, final Composer composer, int n, final int n2) {
		try {
			CipherWrapper cipherWrapper2 = cipherWrapper;
			final int seed = RandomSource2.nextSeed();
			Intrinsics.checkNotNullParameter(credentials, StringMask.decode("", (short) (~-371 & seed | ~seed & ~0x172)));
			final int seed1 = MersenneRandom.nextInt();
			final int seed2 = MersenneRandom.nextInt();
			Intrinsics.checkNotNullParameter(function2,
					StringShift.decode("", (short) (~-21966 & seed1 | ~seed1 & ~0x55cd),
					(short) ((seed2 | 0xffff9a35) & (~seed2 | ~-26059))));
			final int seed3 = RandomSource.nextSeed();
			final int seed4 = RandomSource.nextSeed();
			Intrinsics.checkNotNullParameter(function3,
					StringXor.decode("",
					(short) ((seed3 | 0xfffffff1) & (~seed3 | ~-15)), (short) (~-1312 & seed4 | ~seed4 & ~0x51f)));
			final short key = (short) (MersenneRandom.nextInt() ^ 0xffffdb30);
			final int seed5 = MersenneRandom.nextInt();
			Intrinsics.checkNotNullParameter(function4, StringCipher.decode("", key, (short) ((seed5 | 0xffffadbe) & (~seed5 | ~-21058))));
			final Composer composer2 = (Composer) composer;
			composer2.startGroup(-2075383563);
			// Change flags of each parameter, built from the caller's flags
			int dirty;
			// Each parameter owns three bits of dirty: bits 1–3 for credentials, 4–6 for
			// cipherWrapper, and so on up to 13–15 for function4. A defaulted parameter is marked
			// 6 in its slot. If the caller gave no flags, the composer is asked, giving 4
			// (changed) or 2 (unchanged) shifted into the slot.
			if ((n2 & 0x1) != 0) {
				dirty = n | 0x6;
			} else if ((n & 0xE) == 0x0) {
				dirty = (composer2.changed(credentials) ? 4 : 2) | n;
			} else {
				dirty = n;
			}
			final int n4 = n2 & 0x2;
			if (n4 != 0) {
				dirty |= 0x30;
			} else if ((n & 0x70) == 0x0) {
				// cipherWrapper is compared with changed, which uses equality, while the three
				// functions use changedInstance, which uses identity.
				dirty |= (composer2.changed(cipherWrapper) ? 32 : 16);
			}
			if ((n2 & 0x4) != 0) {
				dirty |= 0x180;
			} else if ((n & 0x380) == 0x0) {
				dirty |= (composer2.changedInstance(function2) ? 256 : 128);
			}
			if ((n2 & 0x8) != 0) {
				dirty |= 0xC00;
			} else if ((n & 0x1C00) == 0x0) {
				dirty |= (composer2.changedInstance(function3) ? 2048 : 1024);
			}
			if ((n2 & 0x10) != 0) {
				dirty |= 0x6000;
			} else if ((n & 0xE000) == 0x0) {
				dirty |= (composer2.changedInstance(function4) ? 16384 : 8192);
			}
			// Skipping needs every slot to report 2 and the composer to allow it: 2 + 16 + 128 +
			// 1024 + 8192 = 9362. A slot reporting 4 (changed) masks to 0 and prevents skipping.
			if ((dirty & 46811) == 9362 && composer2.isSkipping()) {
				composer2.skipCurrentGroup();
			} else {
				if (n4 != 0) {
					// When n2 marks the cipher as defaulted, it becomes null, and that null is
					// what the effects below receive.
					cipherWrapper2 = null;
				}
				// Reads the activity that authenticateFragment bound to the local. A null result
				// stops composition with an IllegalArgumentException.
				final FragmentActivity fragmentActivity = (FragmentActivity) composer2.consume(stateFlow);
				if (fragmentActivity == null) {
					final short key1 = (short) (RandomSource2.nextSeed() ^ 0xffff9814);
					final int[] codes = new int["".length()];
					final CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						final int ch = cursor.next();
						final CharCodec codec = CharCodec.of(ch);
						final int decoded = codec.decode(ch);
						int sum = key1;
						int carry = key1;
						while (carry != 0) {
							final int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						// The carry loop doubles key1 into sum, and each code point is lowered by
						// that sum plus its position.
						codes[index] = codec.encode(decoded - (sum + index));
						index++;
					}
					final String message = new String(codes, 0, index);
					throw new IllegalArgumentException(message);
				}
				// The prompt objects are built only when this slot holds Composers.EMPTY. Later
				// recompositions reuse the same u_2, executor and callback, so the callback keeps
				// the three functions from the composition that created it.
				Object value = ComposeGroups.rememberedValue(composer2, -1602907263, -492369756);
				if (value == Composers.EMPTY) {
					final Object mainExecutor = ExecutorHolder.lock;
					Executor executor;
					// API 28 and above take the activity's main executor directly. Older levels
					// build one from a Handler on a Looper.
					if (Build.VERSION.SDK_INT >= 28) {
						executor = ExecutorProvider.mainExecutor(fragmentActivity);
					} else {
						// Looks up the activity's looper by reflection
						final int seed6 = SeedSourceD.nextSeed();
						final Class<?> activityClass = Class.forName(ClassNameDecoder.decode("",
								(short) ((seed6 | 0xffff89e2) & (~seed6 | ~-30238))));
						final Class[] parameterTypes = new Class[0];
						final Object[] arguments = new Object[0];
						final short key2 = (short) (RandomSource3.nextSeed() ^ 0xffff9bb1);
						final int[] codes = new int["".length()];
						final CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							final int ch = cursor.next();
							final CharCodec codec = CharCodec.of(ch);
							int decoded = codec.decode(ch);
							final short mask = ShortTable.values[index % ShortTable.values.length];
							// offset becomes key2 + key2 + index, then total becomes (mask xor
							// offset) plus the decoded code point. All these additions run through
							// xor-and-carry loops, and the last loop adds 1 to index.
							int offset = key2 + key2;
							int carry = index;
							while (carry != 0) {
								final int partial = offset ^ carry;
								carry = (offset & carry) << 1;
								offset = partial;
							}
							int total = mask ^ offset;
							while (decoded != 0) {
								final int partial = total ^ decoded;
								decoded = (total & decoded) << 1;
								total = partial;
							}
							codes[index] = codec.encode(total);
							int increment = 1;
							while (increment != 0) {
								final int partial = index ^ increment;
								increment = (index & increment) << 1;
								index = partial;
							}
						}
						// The method is looked up with no parameter types and invoked on the
						// activity with no arguments. Its result is cast to Looper below.
						final Method method = activityClass.getMethod(new String(codes, 0, index), parameterTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(fragmentActivity, arguments);
						} catch (final InvocationTargetException ex) {
							// Unwraps the exception thrown by the invoked method so the caller
							// sees it directly. The outer catch passes it on through rethrow.
							throw ex.getCause();
						}
						final Looper looper = (Looper) result;
						final Handler handler = new Handler(looper);
						executor = new m_2(handler);
					}
					// The argument order maps function4 to cancel, function3 to success and
					// function2 to error.
					final AuthCallback authCallback = new AuthCallback(function4, function3, function2);
					final u_2 authFragment = new u_2();
					value = authFragment;
					// This check runs after the callback and u_2 are made. A null executor throws
					// before anything is remembered.
					if (executor == null) {
						final int seed7 = SeedSourceD.nextSeed();
						final String message = StringScrambler.decode("",
								(short) ((seed7 | 0xffffc845) & (~seed7 | ~-14267)), (short) (SeedSourceD.nextSeed() ^ 0xffff9689));
						throw new IllegalArgumentException(message);
					}
					final FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
					// Gets the y_2 for this activity through TaggedHolder. It stores the executor
					// and callback, while u_2 stores the fragment manager.
					final y_2 forProvider = (y_2) new TaggedHolder(fragmentActivity).get(y_2.class);
					authFragment.a = supportFragmentManager;
					forProvider.a = executor;
					forProvider.b = authCallback;
					composer2.rememberValue(value);
				}
				composer2.endGroup(false);
				final u_2 authFragment2 = (u_2) value;
				composer2.endGroup(false);
				// The first effect receives the credentials, the chosen cipher and the shared u_2.
				// The second is given Unit as its key and a DispatchLambda over the same u_2.
				EffectsKt.runEffect(new SafeIterable(credentials, cipherWrapper2, authFragment2, 6), composer2);
				EffectsKt.launchEffect(Unit.INSTANCE, new DispatchLambda(3, authFragment2), composer2);
			}
			final CompositionRecordWithParent endRestartGroup = composer2.endRestartGroup();
			if (endRestartGroup != null) {
				// The restart block replays this call with the same arguments and both flag words,
				// so Compose can recompose it on its own.
				endRestartGroup.recomposeBlock = new WMapAnnotation(credentials, cipherWrapper2, function2, function3, function4, n, n2, 5);
			}
		} catch (final Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static final void authenticateFragment(final FragmentActivity fragmentActivity, final Function2 function2, final Composer composer, int n) {
		final int seed = SeedSourceF.nextSeed();
		final short key = (short) ((seed | 0xffffef90) & (~seed | ~-4208));
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec codec = CharCodec.of(ch);
			final int decoded = codec.decode(ch);
			final short mask = ShortTable.values[index % ShortTable.values.length];
			int offset = key;
			int carry = index;
			while (carry != 0) {
				final int partial = offset ^ carry;
				carry = (offset & carry) << 1;
				offset = partial;
			}
			codes[index] = codec.encode(decoded - ((mask | offset) & (~mask | ~offset)));
			index = (index & 1) + (index | 1);
		}
		// Uses the same code-point arithmetic as AuthCallback.onAuthenticationError, with offset =
		// key + index and no step factor.
		Intrinsics.checkNotNullParameter(fragmentActivity, new String(codes, 0, index));
		final int seed1 = RandomSource2.nextSeed();
		final int seed2 = RandomSource2.nextSeed();
		Intrinsics.checkNotNullParameter(function2,
				StringRotor.decode("", (short) (~-9483 & seed1 | ~seed1 & ~0x250a),
				(short) ((seed2 | 0xffff98ec) & (~seed2 | ~-26388))));
		final Composer composer2 = (Composer) composer;
		composer2.startGroup(330521652);
		// Binding the activity here is what lets authenticate, composed inside function2, read it
		// from stateFlow.
		final ProviderValue[] provides = { stateFlow.provides(fragmentActivity) };
		// n & 112 keeps only function2's change bits (4–6), and 8 is added before they are passed
		// to ProviderValues.compose.
		final int flags = n & 112;
		ProviderValues.compose(provides, function2, composer2, flags | 8);
		final CompositionRecordWithParent endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.recomposeBlock = new RestartGroupLambda(fragmentActivity, function2, n, 20);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The cast to T is erased, so any throwable leaves unchanged, including checked ones from
		// Class.forName or getMethod. This method never returns, so the throw at its call site is
		// never reached.
		throw (T) thrown;
	}
}
