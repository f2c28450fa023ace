/*
 * Holds one immutable set of request settings and supports copying, comparing, hashing and
 * printing it. The constructor stores fourteen values, and copy builds a new instance by taking
 * each field either from an existing instance or from a fresh argument, chosen by a bit mask.
 * Because the fields cannot be reassigned, the only way to change a value is to create another
 * instance. equals and hashCode cover the same fourteen fields. toString interleaves a computed
 * label with each field's value in declaration order.
 */
package app.flow24;

import java.util.List;

import app.dispatch3.BalanceHeader;
import app.balance.data.BalanceDetails;
import app.balance.data.ItemList;
import app.noop.Snapshot;
import app.net3.KeyValuePair;
import app.clause.Anchor2;
import app.account6.PaymentAccount;
import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.util3.Objects2;
import app.reflect2.ByteStreams;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

/**
 * Every field is public and final and is set once in the constructor, and there are no setters.
 */
public final class RequestOptions {

	public
	final
	BalanceHeader origin;
	public
	final
	ItemList cachePolicy;
	public
	final
	boolean secure;
	public final
	Snapshot auth;

	public final boolean retry;

	public final
	BalanceDetails transform;
	public final
	KeyValuePair proxy;
	public final
	Anchor2 session;
	public final
	PaymentAccount tracker;
	public final
	AccountRef listener;
	/**
	 * This is a raw List. equals compares it with Objects2.areEqual, and hashCode folds it in
	 * through StringTables.hashMixList.
	 */
	public final
	List headers;
	/**
	 * This value may be null. equals treats null as a value, and hashCode counts a null here as 0.
	 */
	public final
	Integer timeoutMs;
	public final
	boolean streaming;
	public final
	boolean verbose;

	/**
	 * The parameter order differs from the field order: headers, timeoutMs and streaming come
	 * before proxy, session and verbose. Positional callers must follow this order. Nothing is
	 * checked or copied, and the list reference is stored exactly as passed.
	 */
	public RequestOptions(BalanceHeader origin, ItemList cachePolicy, boolean secure, Snapshot auth, boolean retry, BalanceDetails transform, List headers, Integer timeoutMs, boolean streaming, KeyValuePair proxy, Anchor2 session, boolean verbose, PaymentAccount tracker, AccountRef listener) {
		this.origin = origin;
		this.cachePolicy = cachePolicy;
		this.secure = secure;
		this.auth = auth;
		this.retry = retry;
		this.transform = transform;
		this.headers = headers;
		this.timeoutMs = timeoutMs;
		this.streaming = streaming;
		this.proxy = proxy;
		this.session = session;
		this.verbose = verbose;
		this.tracker = tracker;
		this.listener = listener;
	}

	/** Each set bit of {@code mask} takes that field from {@code original}; {@code secure} otherwise becomes false. */
	public static RequestOptions copy(RequestOptions original, BalanceHeader origin, ItemList cachePolicy, Snapshot auth, boolean retry, BalanceDetails transform, List headers, Integer timeoutMs, boolean streaming, KeyValuePair proxy, Anchor2 session, boolean verbose, PaymentAccount tracker, AccountRef listener, int mask) {
		// The mask bits follow constructor order, from 1 for origin up to 8192 for listener. With
		// mask 0, every value comes from the arguments. With mask 5 (bits 1 and 4), origin and
		// secure come from original and the rest from the arguments. With mask 16383, the result
		// reproduces original field by field. Higher bits are ignored.
		origin = ((1 & mask) != 0) ? original.origin : origin;
		cachePolicy = ((2 & mask) != 0) ? original.cachePolicy : cachePolicy;
		// There is no secure argument, so a true value survives only when bit 4 is set. A clear
		// bit forces secure to false.
		boolean secure = ((4 & mask) != 0) ? original.secure : false;
		auth = ((8 & mask) != 0) ? original.auth : auth;
		retry = ((16 & mask) != 0) ? original.retry : retry;
		transform = ((32 & mask) != 0) ? original.transform : transform;
		headers = ((64 & mask) != 0) ? original.headers : headers;
		timeoutMs = ((128 & mask) != 0) ? original.timeoutMs : timeoutMs;
		streaming = ((256 & mask) != 0) ? original.streaming : streaming;
		proxy = ((512 & mask) != 0) ? original.proxy : proxy;
		session = ((1024 & mask) != 0) ? original.session : session;
		verbose = ((2048 & mask) != 0) ? original.verbose : verbose;
		tracker = ((4096 & mask) != 0) ? original.tracker : tracker;
		listener = ((8192 & mask) != 0) ? original.listener : listener;
		// The new instance holds the same object references, such as the headers list, as
		// whichever source each field came from.
		return new RequestOptions(origin, cachePolicy, secure, auth, retry, transform, headers, timeoutMs, streaming, proxy, session, verbose, tracker, listener);
	}

	@Override
	public final boolean equals(Object o) {
		// The identity check returns early before any field is compared.
		if (this == o) return true;
		// The class is final, so this instanceof test accepts only RequestOptions itself.
		if (!(o instanceof RequestOptions other)) return false;
		BalanceHeader otherOrigin = other.origin;
		// Reference fields go through Objects2.areEqual, and booleans are compared with !=. The
		// first mismatch returns false without checking the remaining fields.
		if (!Objects2.areEqual(origin, otherOrigin)) return false;
		if (!Objects2.areEqual(this.cachePolicy, other.cachePolicy)) return false;
		if (this.secure != other.secure) return false;
		if (!Objects2.areEqual(this.auth, other.auth)) return false;
		if (this.retry != other.retry) return false;
		if (!Objects2.areEqual(this.transform, other.transform)) return false;
		if (!Objects2.areEqual(this.headers, other.headers)) return false;
		if (!Objects2.areEqual(this.timeoutMs, other.timeoutMs)) return false;
		if (this.streaming != other.streaming) return false;
		if (!Objects2.areEqual(this.proxy, other.proxy)) return false;
		if (!Objects2.areEqual(this.session, other.session)) return false;
		if (this.verbose != other.verbose) return false;
		if (!Objects2.areEqual(this.tracker, other.tracker)) return false;
		if (!Objects2.areEqual(this.listener, other.listener)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// origin is dereferenced without a null check, as are proxy and tracker further down.
		// hashCode therefore needs those three to be non-null, while every other reference adds 0
		// when it is null.
		int hash = origin.hashCode() * 31;
		hash = (hash + ((this.cachePolicy == null) ? 0 : this.cachePolicy.hashCode())) * 31;
		// Each boolean adds 1 or 0 before the running hash is multiplied by 31. For example, if
		// origin hashes to 2, the hash becomes 62. A null cachePolicy then gives 62*31=1922, and a
		// true secure gives (1922+1)*31=59613. Overflow simply wraps in int arithmetic.
		hash = (hash + ((this.secure) ? 1 : 0)) * 31;
		hash = (hash + ((this.auth == null) ? 0 : this.auth.hashCode())) * 31;
		hash = (hash + ((this.retry) ? 1 : 0)) * 31;
		hash = (hash + ((this.transform == null) ? 0 : this.transform.hashCode())) * 31;
		// headers goes through a helper that receives the running hash and the multiplier, rather
		// than the inline add-then-multiply step used for the other fields.
		hash = StringTables.hashMixList(this.headers, hash, 31);
		hash = (hash + ((this.timeoutMs == null) ? 0 : this.timeoutMs.hashCode())) * 31;
		hash = (hash + ((this.streaming) ? 1 : 0)) * 31;
		hash = (hash + this.proxy.hashCode()) * 31;
		hash = (hash + ((this.session == null) ? 0 : this.session.hashCode())) * 31;
		hash = (hash + ((this.verbose) ? 1 : 0)) * 31;
		hash = (hash + this.tracker.hashCode()) * 31;
		// The final field is added without a trailing multiplication.
		hash = (hash + ((this.listener == null) ? 0 : this.listener.hashCode()));
		return hash;
	}

	@Override
	public final String toString() {
		// Each label is rebuilt code point by code point with its own key mix.
		short originBase = (short) (PcgRandom.getInt() ^ ~0x132a);
		// Each key is a random-source result XORed with a constant and cast to short. This keeps
		// only the low 16 bits, which are sign-extended when used in the int arithmetic below.
		short originStep = (short) (PcgRandom.getInt() ^ 0xffffe7f2);
		// The array is sized by the source's char count. The loop writes one slot per code point,
		// and a string never has more code points than chars, so the writes stay in bounds. new
		// String then reads only the first originLength slots.
		int[] originChars = new int["".length()];
		CharCursor originCursor = new CharCursor("");
		int originLength = 0;
		while (originCursor.hasNext()) {
			int codePoint = originCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// Each code point is decoded by the codec chosen for it, shifted, and re-encoded by
			// that same codec. Here the shift is (index*step)^base. For example, with base 4, step
			// 3 and index 2, (6^4)=2 is added.
			originChars[originLength] = codec.encode(((originLength * originStep) ^ originBase) + decoded);
			originLength++;
		}
		// StringBuilder.append(Object) writes "null" when the field is null, so printing does not
		// fail on null fields the way hashCode does.
		StringBuilder builder = new StringBuilder(new String(originChars, 0, originLength)).append(origin);

		short cachePolicyKey = (short) (SeedSourceF.nextValue() ^ 0xffffcbf3);
		int[] cachePolicyChars = new int["".length()];
		CharCursor cachePolicyCursor = new CharCursor("");
		int cachePolicyLength = 0;
		while (cachePolicyCursor.hasNext()) {
			int codePoint = cachePolicyCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// In this variant, the shift is key*3 plus the index. For example, key 1 at index 0
			// adds 3, and at index 1 it adds 4.
			cachePolicyChars[cachePolicyLength] = codec.encode(cachePolicyKey * 3 + cachePolicyLength + decoded);
			cachePolicyLength++;
		}
		builder.append(new String(cachePolicyChars, 0, cachePolicyLength)).append(cachePolicy);

		short secureKey = (short) (SeedSourceF.nextValue() ^ 0xffffc689);
		int[] secureChars = new int["".length()];
		CharCursor secureCursor = new CharCursor("");
		int secureLength = 0;
		while (secureCursor.hasNext()) {
			int codePoint = secureCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// The table is read modulo its length, so labels longer than the table reuse its
			// entries from the start.
			short tableValue = ShortTable.table[secureLength % ShortTable.table.length];
			secureChars[secureLength] = codec.encode(((secureKey * 2 + secureLength) ^ tableValue) + decoded);
			secureLength++;
		}
		// The boolean fields are appended as true or false.
		builder.append(new String(secureChars, 0, secureLength)).append(secure);

		short authBase = (short) (SeedSourceF.nextValue() ^ ~0xb32);
		short authOffset = (short) (SeedSourceF.nextValue() ^ 0xffff9cac);
		int[] authChars = new int["".length()];
		CharCursor authCursor = new CharCursor("");
		int authLength = 0;
		while (authCursor.hasNext()) {
			int codePoint = authCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// This variant adds two separate keys plus the index to every code point.
			authChars[authLength] = codec.encode(authBase + authLength + decoded + authOffset);
			authLength++;
		}
		builder.append(new String(authChars, 0, authLength)).append(auth);

		short retryKey = (short) (RandomSource.nextInt() ^ ~0xe2b);
		int[] retryChars = new int["".length()];
		CharCursor retryCursor = new CharCursor("");
		int retryLength = 0;
		while (retryCursor.hasNext()) {
			int codePoint = retryCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// This variant subtracts instead of adds: twice the key plus the index is taken off
			// each code point.
			retryChars[retryLength] = codec.encode(decoded - (retryKey * 2 + retryLength));
			retryLength++;
		}
		builder.append(new String(retryChars, 0, retryLength)).append(retry);

		// This label comes from a helper given a single 16-bit key, not from an inline loop.
		builder.append(ByteOps.decodeString("", (short) (SeedSourceF.nextValue() ^ ~0x4924))).append(transform);

		short headersBase = (short) (RandomSource.nextInt() ^ ~0x1ef);
		short headersOffset = (short) (RandomSource.nextInt() ^ ~0x1f89);
		int[] headersChars = new int["".length()];
		CharCursor headersCursor = new CharCursor("");
		int headersLength = 0;
		while (headersCursor.hasNext()) {
			int codePoint = headersCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// The index-dependent base is subtracted and the offset added. For example, base 5,
			// offset 2 and index 1 give a net shift of -4.
			headersChars[headersLength] = codec.encode(decoded - (headersBase + headersLength) + headersOffset);
			headersLength++;
		}
		builder.append(new String(headersChars, 0, headersLength)).append(headers);

		// This helper receives two keys, each built the same way from a separate random-source
		// call.
		builder.append(CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ ~0x519), (short) (RandomSource2.nextInt() ^ ~0x7ad6))).append(timeoutMs);

		short streamingBase = (short) (MersenneRandom.nextInt() ^ ~0x5af);
		short streamingStep = (short) (MersenneRandom.nextInt() ^ 0xffffd501);
		int[] streamingChars = new int["".length()];
		CharCursor streamingCursor = new CharCursor("");
		int streamingLength = 0;
		while (streamingCursor.hasNext()) {
			int codePoint = streamingCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			short tableValue = ShortTable.table[streamingLength % ShortTable.table.length];
			// This variant combines the table entry with the base and a per-index step through XOR
			// before adding the result.
			streamingChars[streamingLength] = codec.encode((tableValue ^ (streamingBase * 2 + streamingLength * streamingStep)) + decoded);
			streamingLength++;
		}
		builder.append(new String(streamingChars, 0, streamingLength)).append(streaming);

		short proxyKey = (short) (SeedProvider.getSeedInt() ^ 0x5c45);
		int[] proxyChars = new int["".length()];
		CharCursor proxyCursor = new CharCursor("");
		int proxyLength = 0;
		while (proxyCursor.hasNext()) {
			int codePoint = proxyCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// The shift grows by one per index: key, key+1, key+2 and so on are subtracted in
			// turn.
			proxyChars[proxyLength] = codec.encode(decoded - (proxyKey + proxyLength));
			proxyLength++;
		}
		builder.append(new String(proxyChars, 0, proxyLength)).append(proxy);

		short sessionBase = (short) (RandomSource2.nextInt() ^ ~0x5eb5);
		short sessionOffset = (short) (RandomSource2.nextInt() ^ 0xfffff9d9);
		int[] sessionChars = new int["".length()];
		CharCursor sessionCursor = new CharCursor("");
		int sessionLength = 0;
		while (sessionCursor.hasNext()) {
			int codePoint = sessionCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// Both the index-dependent base and the offset are subtracted from each code point.
			sessionChars[sessionLength] = codec.encode(decoded - (sessionBase + sessionLength) - sessionOffset);
			sessionLength++;
		}
		builder.append(new String(sessionChars, 0, sessionLength)).append(session);

		// As with transform and timeoutMs, the verbose label is produced by a helper call instead
		// of a loop.
		builder.append(ProbeUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffffc65))).append(verbose);

		short trackerKey = (short) (MersenneRandom.nextInt() ^ 0xffff85c1);
		int[] trackerChars = new int["".length()];
		CharCursor trackerCursor = new CharCursor("");
		int trackerLength = 0;
		while (trackerCursor.hasNext()) {
			int codePoint = trackerCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// XOR with the index varies the shift non-linearly. For example, key 6 gives 6, 7, 4
			// for indexes 0, 1, 2.
			trackerChars[trackerLength] = codec.encode(decoded - (trackerKey ^ trackerLength));
			trackerLength++;
		}
		builder.append(new String(trackerChars, 0, trackerLength)).append(tracker);

		short listenerKey = (short) (SeedProvider.getSeedInt() ^ 0x5ee5);
		int[] listenerChars = new int["".length()];
		CharCursor listenerCursor = new CharCursor("");
		int listenerLength = 0;
		while (listenerCursor.hasNext()) {
			int codePoint = listenerCursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int decoded = codec.decode(codePoint);
			// This is the additive counterpart of the tracker loop, adding key^index instead of
			// subtracting it.
			listenerChars[listenerLength] = codec.encode((listenerKey ^ listenerLength) + decoded);
			listenerLength++;
		}
		builder.append(new String(listenerChars, 0, listenerLength)).append(listener);

		// The output lists all fourteen fields in declaration order, each preceded by its label
		// and followed at the end by a closing piece from ByteStreams.decodeString.
		return builder.append(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ ~0x419a))).toString();
	}
}
