/*
 * Serializes requests per cache key through a coroutine Mutex, so a later request for a key can be
 * answered from what an earlier one stored. get is a hand-written state machine. State 0 prunes
 * entries, derives the key and takes that key's Mutex. After that, the cache is consulted: a hit
 * builds a response from copies, and a miss calls the chain. State 2 stores a copy of the chain's
 * response. Every exit path, including thrown errors, ends with d(null) on the key's Mutex.
 */
package app.cache4;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.billing.bill.DispatchLambda;
import app.fetch.MutexFactory;
import app.fetch.ResultConverter;
import app.flow7.DrawScopeLambda;
import app.http2.Request2;
import app.http2.Response2;
import app.interceptor.Fetcher;
import app.interceptor.Loader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

import okio.Buffer;
import okio.BufferedSource;

public final class ResponseCache implements Fetcher {
	/**
	 * Maps each cache key to its Mutex; computeIfAbsent adds the Mutex on the first request for
	 * that key.
	 */
	public final Map entries;
	public final oa0.k_2 loader;
	public final ConnectionMetadata storage;
	public final oa0.a_2 clock;
	public static final Sentinel SENTINEL = new Sentinel();

	public ResponseCache(Map entries, ConnectionMetadata storage, ResultConverter loader) {
		this.entries = entries;
		this.storage = storage;
		this.loader = loader;
		this.clock = MutexFactory.instance;
	}

	@Override
	public final void dispose() {
	}

	@Override
	public final Object get(Request2 request, Loader chain, fa0.e_2 continuation) {
		LoadContinuation cont;
		// The caller's continuation is reused only when it is a LoadContinuation with the resume
		// bit set; subtracting that bit restores the plain state number. Otherwise a fresh
		// LoadContinuation wraps the caller's continuation.
		if (continuation instanceof LoadContinuation
				&& (((LoadContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
			cont = (LoadContinuation) continuation;
			cont.labelBits -= Integer.MIN_VALUE;
		} else {
			cont = new LoadContinuation(this, continuation);
		}
		Object result = cont.result;
		ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
		ResponseCache owner;
		String key;
		Mutex mutex;
		Response2 response;
		done: {
			fetched: {
				switch (cont.labelBits) {
					case 0: {
						f3_2.q1(result);
						// drop expired entries before looking up the key
						MemoryCache memory = (MemoryCache) this.storage;
						// Pruning runs on every call, before the key is derived, so an entry the
						// predicate rejects is removed before the lookup and is not served.
						long now = ((Number) memory.clock.invoke()).longValue();
						synchronized (memory) {
							Collection entrySet = memory.entries.entrySet();
							entrySet.removeIf(new ExpiredPredicate(new DrawScopeLambda(now, 6)));
						}
						key = (String) this.loader.invoke(request);
						// For a known key this returns the existing Mutex, so every request with
						// that key contends on the same object.
						Object lockObject = this.entries.computeIfAbsent(key, new Invoker(new DispatchLambda(11, this)));
						Objects2.checkNotNull(lockObject, IntegrityChecker.decodeString("",
								(short) (SeedSourceD.getSeedBits() ^ 0xffffc659),
								(short) (SeedSourceD.getSeedBits() ^ 0xffffa227)));
						mutex = (Mutex) lockObject;
						owner = this;
						cont.owner = this;
						cont.key = request;
						// In this state the continuation's mutex field holds the chain and its key
						// field holds the request; state 2 reuses those same fields for the Mutex
						// and the cache key.
						cont.mutex = chain;
						cont.url = key;
						cont.lock = mutex;
						cont.labelBits = 1;
						// A COROUTINE_SUSPENDED result suspends the caller, and get later resumes
						// in state 1; any other result falls through directly to the cache lookup.
						if (((MutexImpl) mutex).b(null, cont) == suspended) {
							return suspended;
						}
						break;
					}
					case 1:
						// resumed after the lock was acquired
						mutex = cont.lock;
						key = cont.url;
						chain = (Loader) cont.mutex;
						request = (Request2) cont.key;
						owner = cont.owner;
						f3_2.q1(result);
						break;
					case 2:
						// resumed with the response of the chain
						mutex = (Mutex) cont.mutex;
						key = (String) cont.key;
						owner = cont.owner;
						try {
							f3_2.q1(result);
						} catch (Throwable th) {
							((MutexImpl) mutex).d(null);
							throw th;
						}
						// State 2 skips the lookup and goes straight to storing the response that
						// the chain returned.
						break fetched;
					default: {
						short s = (short) (SeedSourceF.getSeedValue() ^ 0xffffa4b9);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int i = 0;
						while (cursor.hasNext()) {
							int ch = cursor.nextChar();
							CharCodec codec = CharCodec.forCode(ch);
							codes[i] = codec.transform(codec.measure(ch) + s + s + i);
							i++;
						}
						// Any other state number is rejected with an IllegalStateException.
						throw new IllegalStateException(new String(codes, 0, i));
					}
				}
				try {
					MemoryCache memory = (MemoryCache) owner.storage;
					short s = (short) (SlotStore.seed() ^ 0xffff8720);
					short s1 = (short) (SlotStore.seed() ^ 0xffffd38b);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int i = 0;
					while (cursor.hasNext()) {
						int ch = cursor.nextChar();
						CharCodec codec = CharCodec.forCode(ch);
						codes[i] = codec.transform(codec.measure(ch) - (ShortTable.table[i % ShortTable.table.length] ^ (i * s1 + s)));
						i++;
					}
					Objects2.requireNonNull(key, new String(codes, 0, i));
					CachedResponse cached;
					synchronized (memory) {
						CacheEntry cacheEntry = (CacheEntry) memory.entries.get(key);
						if (cacheEntry != null) {
							cached = cacheEntry.response;
						} else {
							cached = null;
						}
					}
					if (cached != null) {
						int code = cached.code;
						ArrayList list = new ArrayList();
						List headers = cached.headers;
						String message = CheckUtils.decodeWithKeys("", (short) (SeedProvider.seed() ^ 0xd3f),
								(short) (SeedProvider.seed() ^ 0x67a));
						Objects2.requireNonNull(headers, message);
						// Headers go into a new list and the body Buffer is copied, so a caller
						// can consume the returned response without touching the cached one.
						list.clear();
						list.addAll((Collection) headers);
						Buffer body = cached.body;
						Buffer buffer = body != null ? body.copy() : null;
						response = new Response2(code, list, buffer);
						break done;
					}
					cont.owner = owner;
					cont.key = key;
					cont.mutex = mutex;
					// url and lock are cleared before the chain call because state 2 restores only
					// owner, key and mutex.
					cont.url = null;
					cont.lock = null;
					cont.labelBits = 2;
					// If load suspends, its response arrives later through state 2; otherwise it
					// is stored immediately below.
					result = chain.load(request, cont);
					if (result == suspended) {
						return suspended;
					}
				} catch (Throwable th) {
					((MutexImpl) mutex).d(null);
					throw th;
				}
			}
			try {
				response = (Response2) result;
				List headers = response.headers;
				int code = response.code;
				BufferedSource source = response.getSource();
				Buffer buffered;
				Buffer copy;
				// Only the bytes already held in the source's buffer are copied. Copying a Buffer
				// does not consume it, so the caller can still read the source. A missing source
				// caches a null body.
				if (source != null && (buffered = source.getBuffer()) != null) {
					copy = buffered.copy();
				} else {
					copy = null;
				}
				((MemoryCache) owner.storage).put(key, new CachedResponse(headers, code, copy));
			} catch (Throwable th) {
				((MutexImpl) mutex).d(null);
				throw th;
			}
		}
		((MutexImpl) mutex).d(null);
		return response;
	}
}
