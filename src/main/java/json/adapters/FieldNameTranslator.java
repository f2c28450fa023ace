/*
 * Single-method contract that turns a reflected Field into a String name.
 */
package json.adapters;

import java.lang.reflect.Field;

public interface FieldNameTranslator {
    String translate(Field field);
}
