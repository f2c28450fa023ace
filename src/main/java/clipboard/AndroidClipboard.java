/*
 * Adapts an Android ClipboardManager to the d1_2 interface. The constructor gets the manager by a
 * reflective call on the Context, using class and method names and an argument string that are
 * rebuilt at run time. a reads the first item of the primary clip as text, and c publishes a
 * GmsClient's text as a plain-text clip with a boolean extra in its description. Both methods use
 * the field that the constructor assigned, so the constructor must have succeeded first.
 */
package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.PersistableBundle;

import androidx.compose.ui.platform.d1_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

import app.core4.GmsClient;

public final class AndroidClipboard implements d1_2 {

	/**
	 * Set once in the constructor from the reflective call's result, after a null check and a
	 * cast.
	 */
	public final ClipboardManager clipboardManager;

	public AndroidClipboard(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			int contextSeed = RandomSource2.seed();
			// Rejects a null context, using a decoded parameter name for the message.
			Objects2.checkParameter(context, LibraryLocator.decode("", (short) ((contextSeed | 0xffff8c0e) & (~contextSeed | ~-29682))));
			short argumentBase = (short) (RandomSource.seed() ^ 0xffffac86);
			int argumentSeed = RandomSource.seed();
			short argumentStep = (short) ((argumentSeed | 0xffffa1d1) & (~argumentSeed | ~-24111));
			int[] argumentCodes = new int["".length()];
			CharCursor argumentCursor = new CharCursor("");
			int argumentLength = 0;
			while (argumentCursor.hasNext()) {
				int ch = argumentCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.decode(ch);
				int offset = argumentLength * argumentStep;
				// Each code is reduced by (index * argumentStep) XOR argumentBase.
				argumentCodes[argumentLength] = codec.encode(value - ((offset | argumentBase) & (~offset | ~argumentBase)));
				argumentLength = (argumentLength & 1) + (argumentLength | 1);
			}
			String argument = new String(argumentCodes, 0, argumentLength);
			int classSeed = RandomSource2.seed();
			short classBase = (short) ((classSeed | 0xffffab73) & (~classSeed | ~-21645));
			int classStepSeed = RandomSource2.seed();
			short classStep = (short) (~-31200 & classStepSeed | ~classStepSeed & ~0x79df);
			int[] classCodes = new int["".length()];
			CharCursor classCursor = new CharCursor("");
			int classLength = 0;
			while (classCursor.hasNext()) {
				int ch = classCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.decode(ch);
				short tableValue = ShortTable.values[classLength % ShortTable.values.length];
				int offset = classLength * classStep;
				// (a & b) + (a | b) is offset + classBase, so mix = index * classStep + classBase.
				int mix = (offset & classBase) + (offset | classBase);
				classCodes[classLength] = codec.encode(value - (~mix & tableValue | ~tableValue & mix));
				classLength++;
			}
			// Loads the class whose name was just decoded; the method is looked up on this class.
			Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
			Class[] parameterTypes = {Class.forName(CheckUtils.decode("", (short) (RandomSource.seed() ^ 0xffffbae1),
					(short) (RandomSource.seed() ^ 0xffffe296)))};
			Object[] arguments = {argument};
			int methodSeed = SeedSourceD.seed();
			// getMethod finds only public methods with exactly one parameter of the decoded type.
			Method method = ownerClass.getMethod(FileUtils2.decode("", (short) ((methodSeed | 0xffffa7f0) & (~methodSeed | ~-22544))), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				// The context is the receiver, so it must be an instance of ownerClass, otherwise
				// invoke throws IllegalArgumentException.
				result = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				// Unwraps the reflective wrapper so callers see the exception that the invoked
				// method threw.
				throw e.getCause();
			}
			int messageSeed = SlotStore.seed();
			short messageShift = (short) (~-3520 & messageSeed | ~messageSeed & ~0xdbf);
			int[] messageCodes = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int ch = messageCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.decode(ch);
				short tableValue = ShortTable.values[messageLength % ShortTable.values.length];
				// mix = 2 * messageShift + index; the code adds tableValue XOR mix to the decoded
				// value.
				int mix = messageShift + messageShift + messageLength;
				messageCodes[messageLength] = codec.encode((~mix & tableValue | ~tableValue & mix) + value);
				messageLength = (messageLength & 1) + (messageLength | 1);
			}
			// A null result fails here with the decoded message, before the cast.
			Objects2.checkNotNull(result, new String(messageCodes, 0, messageLength));
			// A non-ClipboardManager result throws ClassCastException.
			clipboardManager = (ClipboardManager) result;
		} catch (Throwable thrown) {
			// Every throwable, including checked ones, is rethrown unchanged, and the outer
			// handler wraps nothing.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final GmsClient a() {
		String textContent = null;
		ClipData clip = clipboardManager.getPrimaryClip();
		if (clip != null) {
			if (clip.getItemCount() <= 0) {
				clip = null;
			}
			if (clip != null) {
				ClipData.Item clipItem = clip.getItemAt(0);
				if (clipItem != null) {
					CharSequence itemText = clipItem.getText();
					String itemString = null;
					if (itemText != null) {
						itemString = itemText.toString();
					}
					if (itemString != null) {
						textContent = itemString;
					}
				}
			}
		}
		if (textContent != null) {
			// The text is wrapped with a null second argument and the number 6.
			return new GmsClient(textContent, null, 6);
		}
		return null;
	}

	@Override
	public final void c(GmsClient value) {

		PersistableBundle bundle = new PersistableBundle();
		short extraBase = (short) (RandomSource2.seed() ^ 0xffffdfb0);
		int extraSeed = RandomSource2.seed();
		short extraShift = (short) (~-10217 & extraSeed | ~extraSeed & ~0x27e8);
		int[] extraCodes = new int["".length()];
		CharCursor extraCursor = new CharCursor("");
		int extraLength = 0;
		while (extraCursor.hasNext()) {
			int ch = extraCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.decode(ch);
			int offset = extraBase + extraLength;
			// (offset & code) + (offset | code) is offset + code, so each code gains extraBase +
			// index + extraShift.
			extraCodes[extraLength] = codec.encode((offset & code) + (offset | code) + extraShift);
			extraLength++;
		}
		// Stores a true boolean under the decoded key; it ends up in the clip description's
		// extras.
		bundle.putBoolean(new String(extraCodes, 0, extraLength), true);
		int labelSeed = SeedSourceD.seed();
		short labelShift = (short) (~-17851 & labelSeed | ~labelSeed & ~0x45ba);
		int[] labelCodes = new int["".length()];
		CharCursor labelCursor = new CharCursor("");
		int labelLength = 0;
		while (labelCursor.hasNext()) {
			int ch = labelCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.decode(ch);
			// The first carry loop doubles labelShift, and the second adds the index; the decoded
			// code is then reduced by that total.
			int sum = labelShift;
			int carry = labelShift;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int indexCarry = labelLength;
			while (indexCarry != 0) {
				int partial = sum ^ indexCarry;
				indexCarry = (sum & indexCarry) << 1;
				sum = partial;
			}
			labelCodes[labelLength] = codec.encode(code - sum);
			int increment = 1;
			while (increment != 0) {
				int partial = labelLength ^ increment;
				increment = (labelLength & increment) << 1;
				labelLength = partial;
			}
		}
		ClipData clipData = ClipData.newPlainText(new String(labelCodes, 0, labelLength), value.text);
		// The extras are attached to the description before setPrimaryClip, so they are published
		// with the clip.
		clipData.getDescription().setExtras(bundle);
		clipboardManager.setPrimaryClip(clipData);
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes the cast a no-op at run time, so the original throwable propagates
		// with its own type and the method never returns normally.
		throw (T) thrown;
	}
}
