/*
 * Single shared SecondChoice instance, created once at class initialization, holding no state.
 */
package app.licenses;

public final class SecondChoice extends ChoiceBase {
    public static final SecondChoice instance = new SecondChoice();
}
