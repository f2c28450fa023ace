/*
 * Couples a TypeCheck descriptor with convert, which builds an Object from a ValueSource.
 */
package app.core2;

import app.flags.codec.ValueSource;
import reflect.checks.TypeCheck;

public interface Provider2 {
    TypeCheck getDescriptor();
    Object convert(ValueSource valueSource);
}
