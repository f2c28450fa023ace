/*
 * Serializes a ClientConfig into a JSON writer field by field, and rejects any attempt to read one
 * back. write first builds text strings from per-character arithmetic and passes them with
 * jsonWriter, context2 and the config to Objects2.requireParameter. It then visits thirteen config
 * fields in a fixed order; each field that holds a ConstantValue gets a property name and its
 * value, written by a codec built from Defaults and the sibling adapters in this package. write
 * emits only name/value pairs and never opens or closes an object, so the caller must do that
 * around it. read builds three strings and ends by throwing.
 */
package app.codec3;

import com.launchdarkly.sdk.android.o0_2;

import app.api.Codec;
import app.api.Context2;
import app.api.ConstantValue;
import app.api.Defaults;
import app.api.Options2;
import app.compose.util2.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.KeySource;
import app.reflect2.LineDecoder;
import app.reflect2.MaskSource;
import app.reflect2.MessageDecoder;
import app.reflect2.NonceSource;
import app.reflect2.OffsetSource;
import app.reflect2.PepperSource;
import app.reflect2.SaltSource;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.SymbolDecoder;
import app.reflect2.TermDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import app.reflect2.TweakSource;
import app.reflect2.WordDecoder;
import app.settings.ClientConfig;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class FullRecordAdapter implements Codec {
	/**
	 * Shared instance; the class has no other fields, so one object can serve every call.
	 */
	public static final FullRecordAdapter INSTANCE = new FullRecordAdapter();

	@Override
	public final void write(JsonWriter jsonWriter, Context2 context2, Object value) {
		ClientConfig clientConfig = (ClientConfig) value;
		int seed = SaltSource.value();
		// The two constants are bitwise complements of each other, so this keeps exactly the bits
		// where seed agrees with the constant (the complement of seed XOR that constant), and the
		// cast keeps the low 16 bits.
		short key = (short) (~-8628 & seed | ~seed & ~0x21b3);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// (a & b) + (a | b) equals a + b, so doubled is 2*key and the next line subtracts
			// 3*key + pos from each code; with key 2 and pos 1, a code of 100 becomes 93.
			int doubled = (key & key) + (key | key);
			codes[pos] = codec.fromCode(code - ((doubled & key) + (doubled | key) + pos));
			pos++;
		}
		// The string decoded above goes to requireParameter along with the writer; the same
		// pattern follows for context2 and the config object.
		Objects2.requireParameter(jsonWriter, new String(codes, 0, pos));
		int contextSeed = SaltSource.value();
		Objects2.requireParameter(context2, TextDecoder.decode("", (short) ((contextSeed | 0xffff8cdf) & (~contextSeed | ~-29473))));
		Objects2.requireParameter(clientConfig, WordDecoder.decode("", (short) (MaskSource.value() ^ 0x31d4)));
		o0_2 primaryKey = clientConfig.primaryKey;
		// Any field that is not a ConstantValue is skipped entirely, so neither its name nor its
		// value reaches the output.
		if (primaryKey instanceof ConstantValue) {
			int nameSeed = MaskSource.value();
			short nameKey = (short) (~4070 & nameSeed | ~nameSeed & 0xfe6);
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				CharCodec codec = CharCodec.of(ch);
				// Adds key + index to each code, using the same (a & b) + (a | b) sum identity.
				nameCodes[nameLength] = codec.fromCode((nameKey & nameLength) + (nameKey | nameLength) + codec.toCode(ch));
				// Ripple-carry addition of 1: XOR adds without carry and the shifted AND carries,
				// so this is nameLength++; nameLength is both the write index and the final string
				// length.
				int carry = 1;
				while (carry != 0) {
					int next = nameLength ^ carry;
					carry = (nameLength & carry) << 1;
					nameLength = next;
				}
			}
			jsonWriter.name(new String(nameCodes, 0, nameLength));
			Defaults.constant(Defaults.TEXT).write(jsonWriter, context2, (ConstantValue) primaryKey);
		}
		o0_2 secondaryKey = clientConfig.secondaryKey;
		if (secondaryKey instanceof ConstantValue) {
			int nameSeed = NonceSource.value();
			short nameKey = (short) (~-22839 & nameSeed | ~nameSeed & ~0x5936);
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toCode(ch);
				// Adding nameKey to itself bit by bit gives sum = 2*key; offset is then 2*key +
				// index, and that amount is added to the code. With key 3 at index 2, a code of 50
				// becomes 58.
				int sum = nameKey;
				int carry = nameKey;
				while (carry != 0) {
					int next = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = next;
				}
				int offset = (sum & nameLength) + (sum | nameLength);
				nameCodes[nameLength] = codec.fromCode((offset & code) + (offset | code));
				nameLength++;
			}
			jsonWriter.name(new String(nameCodes, 0, nameLength));
			// The value is written through a nullable wrapper around StatusSerializer, so a null
			// inside the constant is handled by that wrapper rather than by this method.
			Defaults.constant(Defaults.nullable(StatusSerializer.instance)).write(jsonWriter, context2, (ConstantValue) secondaryKey);
		}
		o0_2 tokenKey = clientConfig.tokenKey;
		if (tokenKey instanceof ConstantValue) {
			short nameKey = (short) (OffsetSource.value() ^ 0xffff880c);
			int nameSeed = OffsetSource.value();
			short nameStep = (short) ((nameSeed | 0xffffc2dd) & (~nameSeed | ~-15651));
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toCode(ch);
				int scaled = nameLength * nameStep;
				// ~a & b | ~b & a is a XOR b, so each code is reduced by key ^ (index*step); with
				// key 5, step 3 and index 2 the subtraction is 5 ^ 6 = 3.
				nameCodes[nameLength] = codec.fromCode(code - (~nameKey & scaled | ~scaled & nameKey));
				int carry = 1;
				while (carry != 0) {
					int next = nameLength ^ carry;
					carry = (nameLength & carry) << 1;
					nameLength = next;
				}
			}
			jsonWriter.name(new String(nameCodes, 0, nameLength));
			Defaults.constant(Defaults.nullable(new Options2(ErrorSerializer.instance, false))).write(jsonWriter, context2, (ConstantValue) tokenKey);
		}
		o0_2 endpoint = clientConfig.endpoint;
		if (endpoint instanceof ConstantValue) {
			int nameSeed = ShiftSource.value();
			int nameSeed2 = ShiftSource.value();
			// Both key arguments come from separate ShiftSource calls; Java evaluates arguments
			// left to right, so the first call feeds the first key.
			jsonWriter.name(TermDecoder.decode("", (short) (~-18074 & nameSeed | ~nameSeed & ~0x4699),
					(short) (~-28748 & nameSeed2 | ~nameSeed2 & ~0x704b)));
			Defaults.constant(Defaults.nullable(Defaults.list(Defaults.nullable(ResponseSerializer.instance)))).write(jsonWriter, context2, (ConstantValue) endpoint);
		}
		o0_2 fallbackEndpoint = clientConfig.fallbackEndpoint;
		if (fallbackEndpoint instanceof ConstantValue) {
			int nameSeed = SaltSource.value();
			int nameSeed2 = SaltSource.value();
			jsonWriter.name(FieldDecoder.decode("", (short) (~-27273 & nameSeed | ~nameSeed & ~0x6a88),
					(short) ((nameSeed2 | 0xffff8545) & (~nameSeed2 | ~-31419))));
			Defaults.constant(Defaults.SCALAR).write(jsonWriter, context2, (ConstantValue) fallbackEndpoint);
		}
		o0_2 timeout = clientConfig.timeout;
		if (timeout instanceof ConstantValue) {
			int nameSeed = NonceSource.value();
			short nameKey = (short) (~-8566 & nameSeed | ~nameSeed & ~0x2175);
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toCode(ch);
				// doubled and tripled give 2*key and 3*key; sum adds the index, then the carry
				// loop adds the code, so each output is code + 3*key + index.
				int doubled = (nameKey & nameKey) + (nameKey | nameKey);
				int tripled = (doubled & nameKey) + (doubled | nameKey);
				int sum = (tripled & nameLength) + (tripled | nameLength);
				while (code != 0) {
					int next = sum ^ code;
					code = (sum & code) << 1;
					sum = next;
				}
				nameCodes[nameLength] = codec.fromCode(sum);
				int carry = 1;
				while (carry != 0) {
					int next = nameLength ^ carry;
					carry = (nameLength & carry) << 1;
					nameLength = next;
				}
			}
			jsonWriter.name(new String(nameCodes, 0, nameLength));
			Defaults.constant(Defaults.SCALAR).write(jsonWriter, context2, (ConstantValue) timeout);
		}
		o0_2 retryPolicy = clientConfig.retryPolicy;
		if (retryPolicy instanceof ConstantValue) {
			int nameSeed = PepperSource.value();
			jsonWriter.name(SymbolDecoder.decode("", (short) (~-28765 & nameSeed | ~nameSeed & ~0x705c)));
			Defaults.constant(Defaults.nullable(ListRecordAdapter.INSTANCE)).write(jsonWriter, context2, (ConstantValue) retryPolicy);
		}
		o0_2 proxyHost = clientConfig.proxyHost;
		if (proxyHost instanceof ConstantValue) {
			int nameSeed = NonceSource.value();
			int nameSeed2 = NonceSource.value();
			jsonWriter.name(LineDecoder.decode("", (short) (~-9053 & nameSeed | ~nameSeed & ~0x235c),
					(short) ((nameSeed2 | 0xffffea86) & (~nameSeed2 | ~-5498))));
			Defaults.constant(Defaults.TEXT).write(jsonWriter, context2, (ConstantValue) proxyHost);
		}
		o0_2 proxyPort = clientConfig.proxyPort;
		if (proxyPort instanceof ConstantValue) {
			int nameSeed = TweakSource.value();
			short nameKey = (short) ((nameSeed | 0xffffb414) & (~nameSeed | ~-19436));
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				CharCodec codec = CharCodec.of(ch);
				// Subtracts 2*key + index from each code.
				nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameKey + nameLength));
				nameLength++;
			}
			jsonWriter.name(new String(nameCodes, 0, nameLength));
			Defaults.constant(Defaults.nullable(TokenCodec.INSTANCE)).write(jsonWriter, context2, (ConstantValue) proxyPort);
		}
		o0_2 userAgent = clientConfig.userAgent;
		if (userAgent instanceof ConstantValue) {
			int nameSeed = PepperSource.value();
			short nameKey = (short) (~-4995 & nameSeed | ~nameSeed & ~0x1382);
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				CharCodec codec = CharCodec.of(ch);
				// + binds tighter than ^, so this subtracts TABLE[index mod table length] XOR (key
				// + index); the modulo makes the table repeat for strings longer than it.
				nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (ShortTable.TABLE[nameLength % ShortTable.TABLE.length] ^ (nameKey & nameLength) + (nameKey | nameLength)));
				// (n & 1) + (n | 1) is n + 1.
				nameLength = (nameLength & 1) + (nameLength | 1);
			}
			jsonWriter.name(new String(nameCodes, 0, nameLength));
			Defaults.constant(Defaults.nullable(NestedRecordAdapter.INSTANCE)).write(jsonWriter, context2, (ConstantValue) userAgent);
		}
		o0_2 cacheDir = clientConfig.cacheDir;
		if (cacheDir instanceof ConstantValue) {
			int nameSeed = KeySource.value();
			short nameKey = (short) (~-19419 & nameSeed | ~nameSeed & ~0x4bda);
			int nameSeed2 = KeySource.value();
			short nameStep = (short) (~-14818 & nameSeed2 | ~nameSeed2 & ~0x39e1);
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				CharCodec codec = CharCodec.of(ch);
				// Subtracts key + index, then the carry loop adds nameStep, giving code - key -
				// index + step.
				int sum = codec.toCode(ch) - (nameKey + nameLength);
				int carry = nameStep;
				while (carry != 0) {
					int next = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = next;
				}
				nameCodes[nameLength] = codec.fromCode(sum);
				nameLength = (nameLength & 1) + (nameLength | 1);
			}
			jsonWriter.name(new String(nameCodes, 0, nameLength));
			Defaults.constant(Defaults.TEXT).write(jsonWriter, context2, (ConstantValue) cacheDir);
		}
		o0_2 logLevel = clientConfig.logLevel;
		if (logLevel instanceof ConstantValue) {
			int nameSeed = OffsetSource.value();
			short nameKey = (short) ((nameSeed | 0xffffd540) & (~nameSeed | ~-10944));
			int nameSeed2 = OffsetSource.value();
			short nameStep = (short) ((nameSeed2 | 0xffffb133) & (~nameSeed2 | ~-20173));
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toCode(ch);
				int offset = (nameKey & nameLength) + (nameKey | nameLength);
				// Computes code + key + index - step.
				nameCodes[nameLength] = codec.fromCode((offset & code) + (offset | code) - nameStep);
				int carry = 1;
				while (carry != 0) {
					int next = nameLength ^ carry;
					carry = (nameLength & carry) << 1;
					nameLength = next;
				}
			}
			jsonWriter.name(new String(nameCodes, 0, nameLength));
			Defaults.constant(Defaults.nullable(ValueRecordAdapter.INSTANCE)).write(jsonWriter, context2, (ConstantValue) logLevel);
		}
		o0_2 sessionId = clientConfig.sessionId;
		if (sessionId instanceof ConstantValue) {
			// The first SaltSource call feeds the first key and the second feeds the second,
			// because arguments are evaluated left to right.
			jsonWriter.name(TokenDecoder.decode("", (short) (SaltSource.value() ^ 0xffff8c79), (short) (SaltSource.value() ^ 0xffffee91)));
			// sessionId is written as a nullable list of text values.
			Defaults.constant(Defaults.nullable(Defaults.list(Defaults.TEXT))).write(jsonWriter, context2, (ConstantValue) sessionId);
		}
	}

	@Override
	public final Object read(JsonReader jsonReader, Context2 context2) {
		// Deserialization is not supported: the method builds a label, a detail string and a third
		// message, and checkJsonToken's result is thrown, so read never returns a value.
		int seed = ShiftSource.value();
		short key = (short) (~-3244 & seed | ~seed & ~0xcab);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// Carry-loop addition of key and pos; the next line subtracts key + pos from the code.
			int sum = key;
			int carry = pos;
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			codes[pos] = codec.fromCode(code - sum);
			int step = 1;
			while (step != 0) {
				int next = pos ^ step;
				step = (pos & step) << 1;
				pos = next;
			}
		}
		String label = new String(codes, 0, pos);
		int seed2 = TweakSource.value();
		String detail = MessageDecoder.decode("", (short) (~-9940 & seed2 | ~seed2 & ~0x26d3),
				(short) (TweakSource.value() ^ 0xffff97e9));
		short key2 = (short) (NonceSource.value() ^ 0xffffc201);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int pos2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// Two carry loops add key to key twice, so sum is 3*key; the code is then reduced by
			// 3*key + pos2.
			int sum = key2;
			int carry = key2;
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			int carry2 = key2;
			while (carry2 != 0) {
				int next = sum ^ carry2;
				carry2 = (sum & carry2) << 1;
				sum = next;
			}
			codes2[pos2] = codec.fromCode(code - ((sum & pos2) + (sum | pos2)));
			pos2++;
		}
		// Whatever checkJsonToken returns is thrown; if it throws itself, that exception
		// propagates instead.
		throw ComposeUtils.checkJsonToken(jsonReader, label, context2, detail, new String(codes2, 0, pos2));
	}
}
