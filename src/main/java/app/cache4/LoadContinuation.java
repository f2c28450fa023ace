/*
 * Holds the coroutine state for ResponseCache.get: the suspend label plus the locals kept across
 * suspension. On resume, invokeSuspend sets the high label bit so that get reuses this instance.
 */
package app.cache4;

import kotlinx.coroutines.sync.Mutex;

public final class LoadContinuation extends ha0.c_2 {
	public final ResponseCache outer;
	public int labelBits;
	public Mutex lock;
	public Object key;
	public Object result;
	public Object mutex;
	public ResponseCache owner;
	public String url;

	public LoadContinuation(ResponseCache outer, fa0.e_2 completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object p0) {
		this.result = p0;
		this.labelBits |= Integer.MIN_VALUE;
		return outer.get(null, null, this);
	}
}
