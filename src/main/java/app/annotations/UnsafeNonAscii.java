/*
 * Runtime annotation whose only element, allowUnsafeNonAsciiValues, is false unless a use sets it.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeNonAscii {
    boolean allowUnsafeNonAsciiValues() default false;
}
