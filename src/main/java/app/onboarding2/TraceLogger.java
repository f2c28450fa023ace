/*
 * Sends each visited event to the shared logger, with the level and text format decided by the
 * kind fixed at construction. Every call first builds a prefix m through
 * AppBootstrap.decodeStringTable. It also builds a helper string v by shifting the code points of
 * a literal, drawing fresh seeds from RandomSource2 and RandomSource each time. Kinds 2, 6, 14 and
 * 22 log m followed by the event at INFO, and every other kind, including unlisted values, logs
 * the event's own text at DEBUG. Before each log call, the text and v go to
 * Codec.Objects2.checkNotNull.
 */
package app.onboarding2;

import logging.LoggerHolder;
import logging2.LogLevel2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.text2.Event2;
import app.text2.SegmentVisitor;
import app.util3.Codec;

public final class TraceLogger implements SegmentVisitor {
	/**
	 * Fixed per instance; it chooses between the prefixed INFO form and the plain DEBUG form.
	 */
	public final int kind;

	public TraceLogger(int kind) {
		this.kind = kind;
	}

	@Override
	public final void visit(Event2 event) {
		final LoggerHolder log = LoggerHolder.INSTANCE;
		// Computed before the switch, so it is built even for kinds that never use it. Java
		// evaluates the two seed arguments left to right, so the first RandomSource2 value becomes
		// the first seed.
		final String m = AppBootstrap.decodeStringTable("",
				(short) (RandomSource2.nextInt() ^ 0xffffa48c), (short) (RandomSource2.nextInt() ^ 0xffffc3f9));
		// These two draws happen after the prefix's draws and in this order, so matrixSeed takes
		// the earlier value; each cast keeps only the low 16 bits.
		final short matrixSeed = (short) (RandomSource.nextInt2() ^ 0xffffedf5);
		final short step = (short) (RandomSource.nextInt2() ^ 0xffffa94a);
		// Decode the obfuscated string passed along with each message
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			final int offset = codec.toIndex(ch);
			// Multiplication binds before XOR, so the key is (index * step) ^ matrixSeed; with
			// index 2, step 3 and matrixSeed 5 the key is 6 ^ 5 = 3, which is added to the codec
			// offset.
			final int key = index * step ^ matrixSeed;
			codes[index] = codec.fromIndex(key + offset);
			index++;
		}
		// Only the first index code points of codes form v.
		final String v = new String(codes, 0, index);
		switch (kind) {
		// Runs only for kinds without a label and behaves the same as the plain DEBUG cases below.
		default: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 2: {
			// String concatenation turns a null event into the text null here, whereas the
			// toString branches throw a NullPointerException on a null event.
			final String text = m + event;
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.INFO, text, null);
			break;
		}
		case 6: {
			final String text = m + event;
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.INFO, text, null);
			break;
		}
		case 14: {
			final String text = m + event;
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.INFO, text, null);
			break;
		}
		case 22: {
			final String text = m + event;
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.INFO, text, null);
			break;
		}
		case 5: {
			// From here on, every listed kind is a plain DEBUG block identical to the default;
			// only the four prefixed kinds above differ.
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 4: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 3: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 21: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 20: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 19: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 18: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 17: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 16: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 15: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 13: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 12: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 11: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 10: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 9: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 8: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 7: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 1: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		case 0: {
			final String text = event.toString();
			Codec.Objects2.checkNotNull(text, v);
			log.getLogger().log(LogLevel2.DEBUG, text, null);
			break;
		}
		}
	}
}
