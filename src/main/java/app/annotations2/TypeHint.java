/*
 * Runtime-retained annotation naming a class, defaulting to Object.
 */
package app.annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeHint {
    Class type() default Object.class;
}
