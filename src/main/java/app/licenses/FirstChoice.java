/*
 * Single shared FirstChoice instance, created once at class initialization, holding no state.
 */
package app.licenses;

public final class FirstChoice extends ChoiceBase {
    public static final FirstChoice instance = new FirstChoice();
}
