/*
 * Pairs an ItemGroup with a PaymentSession as an immutable value. The constructor rejects a null
 * in either, equals and hashCode combine both fields, and toString interleaves decoded text pieces
 * with the two fields.
 */
package app.address;

import app.model12.ItemGroup;
import app.model12.PaymentSession;
import app.account3.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class SessionKey extends ComposeUtils {
	public final ItemGroup endpoint;
	public final PaymentSession credentials;

	public SessionKey(ItemGroup endpoint, PaymentSession credentials) {
		// Decode the obfuscated check message.
		short key = (short) (PcgRandom.seed() ^ 0xffffe500);
		short step = (short) (PcgRandom.seed() ^ 0xfffffb50);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int idx = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Multiplication binds tighter than XOR, so the added offset is (idx * step) ^ key,
			// changing with every position.
			codes[idx] = codec.transform((idx * step ^ key) + codec.measure(ch));
			idx++;
		}
		Objects2.checkParameterNotNull(endpoint, new String(codes, 0, idx));
		// Both checks run before either field is assigned, so a null credentials leaves no partly
		// built object.
		Objects2.checkParameterNotNull(credentials, FileUtils2.decode("", (short) (SeedSourceD.seed() ^ 0xffffc53d)));
		this.endpoint = endpoint;
		this.credentials = credentials;
	}

	@Override public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SessionKey)) return false;
		SessionKey other = (SessionKey) o;
		// Equality needs both fields to match; order of comparison does not change the result.
		if (!Objects2.areEqual(endpoint, other.endpoint)) return false;
		if (!Objects2.areEqual(credentials, other.credentials)) return false;
		return true;
	}

	@Override public final int hashCode() {
		// Hash is 31 times the endpoint hash plus the credentials hash, e.g. hashes 2 and 5 give
		// 67; neither field can be null because the constructor checks them.
		return endpoint.hashCode() * 31 + credentials.hashCode();
	}

	@Override public final String toString() {
		short key = (short) (SeedSourceD.seed() ^ 0xfffff7bf);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int idx = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The offset doubles the key, adds the position and XORs a table entry chosen by idx
			// modulo the table length.
			int mixed = (key + key + idx) ^ ShortTable.values[idx % ShortTable.values.length];
			codes[idx] = codec.transform(mixed + codec.measure(ch));
			idx++;
		}
		StringBuilder sb = new StringBuilder(new String(codes, 0, idx));
		sb.append(endpoint);
		short offset = (short) (PcgRandom.seed() ^ 0xffffbb01);
		short bias = (short) (PcgRandom.seed() ^ 0xffffd4d5);
		codes = new int["".length()];
		cursor = new CharCursor("");
		idx = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Middle piece placed between endpoint and credentials; offset, position and bias are
			// all added.
			codes[idx] = codec.transform(offset + idx + codec.measure(ch) + bias);
			idx++;
		}
		sb.append(new String(codes, 0, idx));
		sb.append(credentials);
		short shift = (short) (MersenneRandom.seed() ^ 0xffffe38d);
		codes = new int["".length()];
		cursor = new CharCursor("");
		idx = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Final piece subtracts twice the shift plus the position from each code.
			codes[idx] = codec.transform(codec.measure(ch) - (shift + shift + idx));
			idx++;
		}
		sb.append(new String(codes, 0, idx));
		return sb.toString();
	}
}
