/*
 * Answers every call on an annotation proxy from state fixed at construction. Three method names
 * are picked out by hash and then by full comparison, and they return the supplied string, the
 * supplied number as an int, or the annotation type. A one-argument call with one fixed name runs
 * a member-by-member equality check. Any other name is looked up in memberValues, and a name
 * without an entry throws ProxyException. The two Provider fields are asked for their value again
 * on each call.
 */
package app.proxy;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.collections.ArrayHelper;
import app.coroutine.Lists;
import app.reflect.LazyValue;
import app.reflect.Provider;
import app.reflect.ProxyException;
import app.util3.Objects2;
import app.reflect2.Jk;
import app.reflect2.Qh;
import app.reflect2.YG;
import app.reflect2.YM;
import app.reflect2.ZO;
import app.reflect2.Zk;
import app.reflect2.ik_2;
import app.reflect2.kC;
import app.reflect2.mk_2;
import app.reflect2.qG;
import app.reflect2.xM;

// Invocation handler that backs annotation instances built from a map of member values.
public final class AnnotationProxyHandler implements InvocationHandler {
    /**
     * Supplies the result for one recognized name; it is cast to Number, so its value must be
     * numeric.
     */
    public final Provider hashCodeValue;
    /**
     * Returned as-is for one recognized name, and compared with the other annotation's type in the
     * equality path.
     */
    public final Class annotationType;
    /**
     * Method objects for the annotation's members; the equality path invokes each on the other
     * annotation and looks up the expected value under that method's name.
     */
    public final List members;
    /**
     * Supplies the result for another recognized name, cast to String.
     */
    public final Provider toStringValue;
    /**
     * Maps member name to value; any name not handled above is answered from here.
     */
    public final Map memberValues;

    public AnnotationProxyHandler(Class annotationType, Map memberValues, LazyValue toStringValue, LazyValue hashCodeValue, List members) {
        super();
        this.annotationType = annotationType;
        this.memberValues = memberValues;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.members = members;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        final Method method1 = method;
        final Object[] arguments = args;
        String name = method1.getName();
        if (name != null) {
            // The hash only narrows the candidates. Each case still compares the full name and
            // breaks on a mismatch, so a name that merely collides falls through to the member
            // lookup.
            switch (name.hashCode()) {
                case -1776922004: {
                    // Two shorts derived from runtime seeds, together with the table YM.hM, build
                    // the expected name one code point at a time; index is both the output
                    // position and the count of code points written.
                    int offsetSeed = xM.hM();
                    short offset = (short) (~-6680 & offsetSeed | ~offsetSeed & ~0x1a17);
                    int stepSeed = xM.hM();
                    short step = (short) ((stepSeed | 0xffffcefa) & (~stepSeed | ~-12550));
                    int[] codes = new int["".length()];
                    kC cursor = new kC("");
                    int index = 0;
                    while (cursor.xC()) {
                        int codePoint = cursor.KC();
                        Qh codec = Qh.hM(codePoint);
                        int charValue = codec.Ih(codePoint);
                        // Since ^ binds looser than +, mask is the table entry XOR (2*offset +
                        // index*step).
                        int mask = YM.hM[index % YM.hM.length] ^ (offset & offset) + (offset | offset) + index * step;
                        codes[index] = codec.xh((mask & charValue) + (mask | charValue));
                        // Adds 1 to index by carry propagation. For example, index 3: sum 2 and
                        // carry 2, then sum 0 and carry 4, then sum 4 and carry 0, so index
                        // becomes 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        return (String) this.toStringValue.getValue();
                    }
                    break;
                }
                case 147696667: {
                    short firstKey = (short) (ZO.hM() ^ 0xfffffac5);
                    int secondSeed = ZO.hM();
                    if (name.equals(Zk.VM("", firstKey,
                            (short) ((secondSeed | 0xfffff338) & (~secondSeed | ~-3272))))) {
                        // intValue narrows whatever Number the provider yields, so a Long keeps
                        // only its low 32 bits.
                        return ((Number) this.hashCodeValue.getValue()).intValue();
                    }
                    break;
                }
                case 1444986633: {
                    int firstSeed = YG.hM();
                    int secondSeed = YG.hM();
                    if (name.equals(ik_2.qM("",
                            (short) ((firstSeed | 0xffffce49) & (~firstSeed | ~-12727)),
                            (short) ((secondSeed | 0xffffbd8b) & (~secondSeed | ~-17013))))) {
                        return this.annotationType;
                    }
                    break;
                }
            }
        }
        // Requires exactly one argument as well as the matching name; a call with that name and
        // zero or two arguments goes to the member lookup instead.
        boolean equalsCall = Objects2.equal(name, mk_2.hM("", (short) (YG.hM() ^ 0xfffffe5b))) && args != null && args.length == 1;
        if (!(equalsCall)) {
            // Uses containsKey rather than a null result from get, so a member whose stored value
            // is null returns null instead of failing.
            if (!this.memberValues.containsKey(name)) {
                int prefixSeed = qG.hM();
                String prefix = Jk.HM("", (short) (~-6926 & prefixSeed | ~prefixSeed & ~0x1b0d));
                StringBuilder builder = new StringBuilder(prefix).append(method1);
                int suffixSeed = ZO.hM();
                short key = (short) ((suffixSeed | 0xffffa321) & (~suffixSeed | ~-23775));
                int[] codes = new int["".length()];
                kC cursor = new kC("");
                int index = 0;
                while (cursor.xC()) {
                    int codePoint = cursor.KC();
                    Qh codec = Qh.hM(codePoint);
                    int charValue = codec.Ih(codePoint);
                    short tableEntry = YM.hM[index % YM.hM.length];
                    // The carry loop adds key to itself, so doubled ends as 2*key (key 5 gives
                    // 10); shifted then adds index to it the same way.
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int shifted = (doubled & index) + (doubled | index);
                    // This expression equals tableEntry XOR shifted.
                    int mask = (tableEntry | shifted) & (~tableEntry | ~shifted);
                    codes[index] = codec.xh((mask & charValue) + (mask | charValue));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = index ^ increment;
                        increment = (index & increment) << 1;
                        index = sum;
                    }
                }
                // The message joins the prefix, the Method's string form, a second built string,
                // the formatted arguments and a closing parenthesis.
                String message = builder.append(new String(codes, 0, index))
                        .append(ArrayHelper.formatArray((args == null) ? new Object[0] : arguments))
                        .append(')').toString();
                throw new ProxyException(message, 2);
            }
            return this.memberValues.get(name);
        }
        // equal when the argument is an annotation of the same type whose members all match
        Object other = ArrayHelper.singleElement(args);
        Annotation returning;
        if (other instanceof Annotation) {
            returning = (Annotation) other;
        } else {
            returning = null;
        }
        boolean result = false;
        // A non-annotation argument becomes null here, so the types cannot match and the result
        // stays false.
        if (Objects2.equal(returning != null ? Lists.classOf(Lists.typeOf(returning)) : null, this.annotationType)) {
            result = true;
            // Stops at the first member that differs; an empty members list leaves the result true
            // once the types match.
            for (Object element2 : this.members) {
                method = (Method) element2;
                final Object expected = this.memberValues.get(method.getName());
                // Invoking a member on the other annotation can throw IllegalAccessException or
                // InvocationTargetException, which propagate to the caller.
                final Object value = method.invoke(other);
                boolean equal;
                // Arrays would compare by identity under equals, so each array type uses its own
                // Arrays.equals overload; value is cast to the same type as expected, and a value
                // of another type would throw ClassCastException.
                if (expected instanceof boolean[]) {
                    equal = Arrays.equals((boolean[]) expected, (boolean[]) value);
                } else if (expected instanceof char[]) {
                    equal = Arrays.equals((char[]) expected, (char[]) value);
                } else if (expected instanceof byte[]) {
                    equal = Arrays.equals((byte[]) expected, (byte[]) value);
                } else if (expected instanceof short[]) {
                    equal = Arrays.equals((short[]) expected, (short[]) value);
                } else if (expected instanceof int[]) {
                    equal = Arrays.equals((int[]) expected, (int[]) value);
                } else if (expected instanceof float[]) {
                    equal = Arrays.equals((float[]) expected, (float[]) value);
                } else if (expected instanceof long[]) {
                    equal = Arrays.equals((long[]) expected, (long[]) value);
                } else if (expected instanceof double[]) {
                    equal = Arrays.equals((double[]) expected, (double[]) value);
                } else if (expected instanceof Object[]) {
                    // This is a shallow comparison, so nested arrays inside are compared by
                    // identity.
                    equal = Arrays.equals((Object[]) expected, (Object[]) value);
                } else {
                    // Non-array values, including a null expected value, go through
                    // Objects2.equal.
                    equal = Objects2.equal(expected, value);
                }
                if (!equal) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
}
