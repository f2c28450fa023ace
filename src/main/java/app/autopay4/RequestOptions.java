/*
 * Holds one set of request options: an endpoint, a cache policy, two header specs, a non-null
 * interceptor list, a retry count, a timeout spec, a cache flag and client options, all final.
 * Instances come from the constructor or from copy, which takes each field either from an existing
 * instance or from its own arguments according to a bit mask. equals and hashCode read the same
 * nine fields, and toString prints every field after a label built at run time.
 */
package app.autopay4;

import annotation.values.AccountRef;
import app.clause.TextSpecBase;
import app.collection.ListHashing;
import app.coroutine.Lists;
import app.dispatch3.BalanceHeader;
import app.entry.Entry;
import app.hash.HashCombiner;
import app.noop.Snapshot;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.RouteUtil2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SeedSourceG;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.style5.StyleConstant;
import app.util3.Objects2;

import java.util.List;

public final class RequestOptions {
	/**
	 * Shared static list of two Entry objects built with identical arguments, so every caller sees
	 * the same list.
	 */
	public static final List defaults = Lists.asList(new Entry[]{new Entry("", false, "", StyleConstant.DEFAULT), new Entry("", false, "", StyleConstant.DEFAULT)});
	public final BalanceHeader endpoint;
	public final AccountRef cachePolicy;
	public final TextSpecBase primaryHeaders;
	public final TextSpecBase secondaryHeaders;
	public final List interceptors;
	public final Integer retryCount;
	public final TextSpecBase timeoutConfig;
	public final boolean cacheEnabled;
	public final Snapshot clientOptions;

	public RequestOptions(BalanceHeader endpoint, AccountRef cachePolicy, TextSpecBase primaryHeaders, TextSpecBase secondaryHeaders, List interceptors, Integer retryCount, TextSpecBase timeoutConfig, boolean cacheEnabled, Snapshot clientOptions) {
		// Only interceptors is checked against null here; every other field, including endpoint,
		// which hashCode uses without a guard, is stored as given.
		Objects2.requireNonNull(interceptors, ProbeUtil.decodeString("", (short) (SeedSourceF.nextValue() ^ 0xffffef29)));
		this.endpoint = endpoint;
		this.cachePolicy = cachePolicy;
		this.primaryHeaders = primaryHeaders;
		this.secondaryHeaders = secondaryHeaders;
		this.interceptors = interceptors;
		this.retryCount = retryCount;
		this.timeoutConfig = timeoutConfig;
		this.cacheEnabled = cacheEnabled;
		this.clientOptions = clientOptions;
	}

	/**
	 * mask has one bit per field in declaration order: 1 endpoint, 2 cachePolicy, 4
	 * primaryHeaders, 8 secondaryHeaders, 16 interceptors, 32 retryCount, 64 timeoutConfig, 128
	 * cacheEnabled, 256 clientOptions. A set bit takes the field from source and a clear bit takes
	 * the matching argument. For example, mask 33 (1 + 32) keeps source's endpoint and retryCount
	 * and uses the arguments for the rest, while mask 511 takes all nine fields from source.
	 */
	public static RequestOptions copy(RequestOptions source, BalanceHeader endpoint, AccountRef cachePolicy, List interceptors, Integer retryCount, boolean cacheEnabled, Snapshot clientOptions, int mask) {
		Snapshot resolvedClientOptions = clientOptions;
		Integer resolvedRetry = retryCount;
		AccountRef resolvedCachePolicy = cachePolicy;
		List resolvedInterceptors = interceptors;
		BalanceHeader resolvedEndpoint = endpoint;
		if ((mask & 1) != 0) {
			resolvedEndpoint = source.endpoint;
		}
		if ((mask & 2) != 0) {
			resolvedCachePolicy = source.cachePolicy;
		}
		// The three text specs have no argument of their own, so when bit 4, 8 or 64 is clear they
		// stay null going into the checks below.
		TextSpecBase resolvedHeadersA = null;
		if ((mask & 4) != 0) {
			resolvedHeadersA = source.primaryHeaders;
		}
		TextSpecBase resolvedHeadersB = null;
		if ((mask & 8) != 0) {
			resolvedHeadersB = source.secondaryHeaders;
		}
		if ((mask & 16) != 0) {
			resolvedInterceptors = source.interceptors;
		}
		if ((mask & 32) != 0) {
			resolvedRetry = source.retryCount;
		}
		TextSpecBase resolvedTimeout = null;
		if ((mask & 64) != 0) {
			resolvedTimeout = source.timeoutConfig;
		}
		boolean resolvedCacheEnabled = cacheEnabled;
		if ((mask & 128) != 0) {
			resolvedCacheEnabled = source.cacheEnabled;
		}
		if ((mask & 256) != 0) {
			resolvedClientOptions = source.clientOptions;
		}
		// Each null-check message is decoded in place, character by character.
		short endpointKey = (short) (SeedSourceF.nextValue() ^ 0xffffe326);
		// Each character's code has the key plus its index subtracted and the shift added; key and
		// shift come from a seed source XORed with a constant and cut to short.
		short endpointShift = (short) ~(SeedSourceF.nextValue() ^ 0x2bf4);
		int[] endpointChars = new int["".length()];
		CharCursor endpointCursor = new CharCursor("");
		int endpointLength = 0;
		while (endpointCursor.hasNext()) {
			int ch = endpointCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			endpointChars[endpointLength] = codec.fromCode(codec.toCode(ch) - (endpointKey + endpointLength) + endpointShift);
			endpointLength++;
		}
		// After resolution, endpoint, both header specs, interceptors and timeout are checked in
		// that order; cachePolicy, retryCount and clientOptions are not checked and may be null.
		Objects2.requireNonNull(resolvedEndpoint, new String(endpointChars, 0, endpointLength));
		short headersAKey = (short) (MersenneRandom.nextInt() ^ 0xffffeac5);
		short headersAShift = (short) (MersenneRandom.nextInt() ^ 0xffff9991);
		int[] headersAChars = new int["".length()];
		CharCursor headersACursor = new CharCursor("");
		int headersALength = 0;
		while (headersACursor.hasNext()) {
			int ch = headersACursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			// Unlike the endpoint loop, this adds the key plus the index and subtracts the shift.
			headersAChars[headersALength] = codec.fromCode(headersAKey + headersALength + code - headersAShift);
			headersALength++;
		}
		Objects2.requireNonNull(resolvedHeadersA, new String(headersAChars, 0, headersALength));
		short headersBBase = (short) (SeedProvider.getSeedInt() ^ 0x7ec0);
		short headersBStep = (short) (SeedProvider.getSeedInt() ^ 0x3d02);
		int[] headersBChars = new int["".length()];
		CharCursor headersBCursor = new CharCursor("");
		int headersBLength = 0;
		while (headersBCursor.hasNext()) {
			int ch = headersBCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			// ShortTable.VALUES is indexed modulo its length, so the table key repeats every
			// VALUES.length characters; the offset is the base doubled plus the index times the
			// step.
			short tableKey = ShortTable.VALUES[headersBLength % ShortTable.VALUES.length];
			int offset = headersBBase + headersBBase + headersBLength * headersBStep;
			headersBChars[headersBLength] = codec.fromCode((tableKey ^ offset) + code);
			headersBLength++;
		}
		Objects2.requireNonNull(resolvedHeadersB, new String(headersBChars, 0, headersBLength));
		// The interceptor message comes from a single RouteUtil2 call rather than an inline loop.
		Objects2.requireNonNull(resolvedInterceptors, RouteUtil2.decode("", (short) (SeedProvider.getSeedInt() ^ 0x51b8)));
		short timeoutKey = (short) (RandomSource2.nextInt() ^ 0xffffeb01);
		short timeoutShift = (short) ~(RandomSource2.nextInt() ^ 0x741a);
		int[] timeoutChars = new int["".length()];
		CharCursor timeoutCursor = new CharCursor("");
		int timeoutLength = 0;
		while (timeoutCursor.hasNext()) {
			int ch = timeoutCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			timeoutChars[timeoutLength] = codec.fromCode(codec.toCode(ch) - (timeoutKey + timeoutLength) - timeoutShift);
			timeoutLength++;
		}
		Objects2.requireNonNull(resolvedTimeout, new String(timeoutChars, 0, timeoutLength));
		// Arguments go to the constructor in field order, which repeats the interceptors check.
		return new RequestOptions(resolvedEndpoint, resolvedCachePolicy, resolvedHeadersA, resolvedHeadersB, resolvedInterceptors, resolvedRetry, resolvedTimeout, resolvedCacheEnabled, resolvedClientOptions);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false.
		if (!(other instanceof RequestOptions)) {
			return false;
		}
		RequestOptions requestOptions = (RequestOptions) other;
		BalanceHeader balanceHeader = requestOptions.endpoint;
		if (!Objects2.areEqual(this.endpoint, balanceHeader)) {
			return false;
		}
		if (!Objects2.areEqual(this.cachePolicy, requestOptions.cachePolicy)) {
			return false;
		}
		if (!Objects2.areEqual(this.primaryHeaders, requestOptions.primaryHeaders)) {
			return false;
		}
		if (!Objects2.areEqual(this.secondaryHeaders, requestOptions.secondaryHeaders)) {
			return false;
		}
		if (!Objects2.areEqual(this.interceptors, requestOptions.interceptors)) {
			return false;
		}
		if (!Objects2.areEqual(this.retryCount, requestOptions.retryCount)) {
			return false;
		}
		if (!Objects2.areEqual(this.timeoutConfig, requestOptions.timeoutConfig)) {
			return false;
		}
		// cacheEnabled is a primitive, so it is compared with != rather than Objects2.areEqual.
		if (this.cacheEnabled != requestOptions.cacheEnabled) {
			return false;
		}
		if (!Objects2.areEqual(this.clientOptions, requestOptions.clientOptions)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// hashCode needs a non-null endpoint, since it is called directly and a null one throws
		// NullPointerException; cachePolicy, retryCount and clientOptions add 0 when null.
		int hashCode = this.endpoint.hashCode();
		int retryHash = 0;
		// Each step multiplies the running value by 31 before the next field joins. For example,
		// an endpoint hash of 1 and a null cachePolicy give (1*31 + 0)*31 = 961.
		int result = ((hashCode * 31) + (this.cachePolicy == null ? 0 : this.cachePolicy.hashCode())) * 31;
		int hashCode2 = HashCombiner.combine(this.primaryHeaders, result, 31);
		int hashCode3 = HashCombiner.combine(this.secondaryHeaders, hashCode2, 31);
		int hashCode4 = ListHashing.combine(this.interceptors, hashCode3, 31);
		if (this.retryCount != null) {
			retryHash = this.retryCount.hashCode();
		}
		// retryHash is added to the list-combined value before the multiply by 31, which keeps
		// retryCount in its slot between interceptors and timeoutConfig.
		int hashCode5 = HashCombiner.combine(this.timeoutConfig, (hashCode4 + retryHash) * 31, 31);
		// cacheEnabled adds 1 when true and 0 when false before the last multiply; clientOptions
		// is then added as the final, unmultiplied term.
		int hashCode6 = (hashCode5 + (this.cacheEnabled ? 1 : 0)) * 31;
		return hashCode6 + (this.clientOptions != null ? this.clientOptions.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// Labels and field values alternate in declaration order; each label comes either from a
		// decoder helper or from an inline loop like those below.
		StringBuilder append = new StringBuilder(TextDecoder.decode("", (short) ~(SlotStore.getIntHashSeed() ^ 0x5e39))).append(this.endpoint);
		StringBuilder append2 = append.append(KeyDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffff811e))).append(this.cachePolicy);
		short primaryKey = (short) (SeedProvider.getSeedInt() ^ 0x253f);
		int[] primaryChars = new int["".length()];
		CharCursor primaryCursor = new CharCursor("");
		int primaryLength = 0;
		while (primaryCursor.hasNext()) {
			int ch = primaryCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Here the key is XORed with the index and the result is added to each code.
			primaryChars[primaryLength] = codec.fromCode((primaryKey ^ primaryLength) + codec.toCode(ch));
			primaryLength++;
		}
		StringBuilder append3 = append2.append(new String(primaryChars, 0, primaryLength)).append(this.primaryHeaders);
		StringBuilder append4 = append3.append(ByteStreams.decodeString("", (short) (SeedSourceF.nextValue() ^ 0xffffc42f))).append(this.secondaryHeaders);
		short interceptorsKey = (short) ~(SeedSourceD.nextValue() ^ 0x50ea);
		int[] interceptorsChars = new int["".length()];
		CharCursor interceptorsCursor = new CharCursor("");
		int interceptorsLength = 0;
		while (interceptorsCursor.hasNext()) {
			int ch = interceptorsCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			// The key is added twice plus the index, with no separate step value.
			interceptorsChars[interceptorsLength] = codec.fromCode(interceptorsKey + interceptorsKey + interceptorsLength + code);
			interceptorsLength++;
		}
		StringBuilder append5 = append4.append(new String(interceptorsChars, 0, interceptorsLength)).append(this.interceptors);
		short retryKey = (short) (RandomSource.nextInt2() ^ 0xffffcee7);
		short retryStep = (short) ~(RandomSource.nextInt2() ^ 0x7372);
		int[] retryChars = new int["".length()];
		CharCursor retryCursor = new CharCursor("");
		int retryLength = 0;
		while (retryCursor.hasNext()) {
			int ch = retryCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			// The index times the step is XORed with the key, and the result is subtracted from
			// each code.
			retryChars[retryLength] = codec.fromCode(code - (retryKey ^ (retryLength * retryStep)));
			retryLength++;
		}
		StringBuilder append6 = append5.append(new String(retryChars, 0, retryLength)).append(this.retryCount);
		short timeoutBase = (short) ~(SeedSourceG.nextValue() ^ 0x2e31);
		short timeoutStep = (short) (SeedSourceG.nextValue() ^ 0xffffb434);
		int[] timeoutChars = new int["".length()];
		CharCursor timeoutCursor = new CharCursor("");
		int timeoutLength = 0;
		while (timeoutCursor.hasNext()) {
			int ch = timeoutCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short tableKey = ShortTable.VALUES[timeoutLength % ShortTable.VALUES.length];
			// This uses the same table lookup as copy, but the offset is the index times the step
			// plus the base, and the XOR result is subtracted.
			int offset = timeoutLength * timeoutStep + timeoutBase;
			timeoutChars[timeoutLength] = codec.fromCode(code - (offset ^ tableKey));
			timeoutLength++;
		}
		StringBuilder append7 = append6.append(new String(timeoutChars, 0, timeoutLength)).append(this.timeoutConfig);
		short cacheKey = (short) (SeedProvider.getSeedInt() ^ 0x5422);
		short cacheStep = (short) (SeedProvider.getSeedInt() ^ 0x1eb8);
		int[] cacheChars = new int["".length()];
		CharCursor cacheCursor = new CharCursor("");
		int cacheLength = 0;
		while (cacheCursor.hasNext()) {
			int ch = cacheCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			// The index times the step is XORed with the key and then added to each code.
			cacheChars[cacheLength] = codec.fromCode(((cacheLength * cacheStep) ^ cacheKey) + code);
			cacheLength++;
		}
		StringBuilder append8 = append7.append(new String(cacheChars, 0, cacheLength)).append(this.cacheEnabled);
		StringBuilder append9 = append8.append(ShiftDecoder.decode("", (short) ~(MersenneRandom.nextInt() ^ 0x6b4a)));
		short clientKey = (short) ~(SeedSourceD.nextValue() ^ 0x7d42);
		int[] clientChars = new int["".length()];
		CharCursor clientCursor = new CharCursor("");
		int clientLength = 0;
		while (clientCursor.hasNext()) {
			int ch = clientCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short tableKey = ShortTable.VALUES[clientLength % ShortTable.VALUES.length];
			int offset = clientKey + clientKey + clientLength;
			clientChars[clientLength] = codec.fromCode((offset ^ tableKey) + code);
			clientLength++;
		}
		// The builder, clientOptions and the last label go together to j_2.m, and its return value
		// is the string this method yields.
		return com.launchdarkly.sdk.android.j_2.m(append9, this.clientOptions, new String(clientChars, 0, clientLength));
	}
}
