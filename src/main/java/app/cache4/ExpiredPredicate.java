/*
 * Adapts a function object to java.util.function.Predicate so it can be passed to removeIf. test
 * checks that the wrapped action is present, invokes it on the element and unboxes the result as a
 * Boolean. ResponseCache applies it to the memory cache's entry set.
 */
package app.cache4;

import java.util.function.Predicate;

import app.flow7.DrawScopeLambda;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ExpiredPredicate implements Predicate {
	public final oa0.k_2 action;

	public ExpiredPredicate(DrawScopeLambda function) {
		this.action = function;
	}

	@Override
	public final boolean test(Object p0) {
		String message = CheckUtils.decodeWithKeys("", (short) (SeedSourceF.getSeedValue() ^ 0xffffed2c),
				(short) (SeedSourceF.getSeedValue() ^ 0xffffb27f));
		oa0.k_2 action = this.action;
		Objects2.requireNonNull(action, message);
		return (Boolean) action.invoke(p0);
	}
}
