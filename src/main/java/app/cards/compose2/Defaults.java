/*
 * A stateless Defaults object shared through the single INSTANCE field.
 */
package app.cards.compose2;

import app.util3.Objects2;

public final class Defaults extends Objects2 {

    public static final Defaults INSTANCE = new Defaults();

}
