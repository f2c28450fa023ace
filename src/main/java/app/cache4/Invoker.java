/*
 * Adapts a function object to java.util.function.Function so it can be used with
 * Map.computeIfAbsent. apply checks that the wrapped loader is present, invokes it with the
 * missing key and casts the result to a coroutine Mutex. ResponseCache creates its per-key locks
 * this way.
 */
package app.cache4;

import java.util.function.Function;

import app.billing.bill.DispatchLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

import kotlinx.coroutines.sync.Mutex;

public final class Invoker implements Function {
	public final oa0.k_2 loader;

	public Invoker(DispatchLambda function) {
		this.loader = function;
	}

	@Override
	public final Object apply(Object p0) {
		short s = (short) (SeedProvider.seed() ^ 0x3af0);
		short s1 = (short) (SeedProvider.seed() ^ 0x319c);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The offset mixes a table entry, chosen by i modulo the table length, with i * s1 +
			// s, so the table values repeat for labels longer than the table.
			codes[i] = codec.transform(codec.measure(ch) - (ShortTable.table[i % ShortTable.table.length] ^ (i * s1 + s)));
			i++;
		}
		String message = new String(codes, 0, i);
		oa0.k_2 loader = this.loader;
		Objects2.requireNonNull(loader, message);
		return (Mutex) loader.invoke(p0);
	}
}
