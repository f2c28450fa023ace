/*
 * Runtime annotation whose required value is a string array, plus allowUnsafeNonAsciiValues, which
 * defaults to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderValues {
    String[] value();
    boolean allowUnsafeNonAsciiValues() default false;
}
