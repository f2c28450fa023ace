/*
 * Tab has no fields, so FIRST and SECOND differ only as separate instances.
 */
package app.cards;

public final class Tab extends Section {

    public static final Tab FIRST = new Tab();
    public static final Tab SECOND = new Tab();

}
