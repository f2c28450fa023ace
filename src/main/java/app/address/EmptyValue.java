/*
 * Stateless BaseWrapper variant with one shared INSTANCE and no state.
 */
package app.address;

public final class EmptyValue extends BaseWrapper {

    public static final EmptyValue INSTANCE = new EmptyValue();

}
