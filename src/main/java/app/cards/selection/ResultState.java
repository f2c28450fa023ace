/*
 * BaseState subtype with no fields, offered as FIRST and SECOND, which equals does not override
 * and so tells apart only by identity.
 */
package app.cards.selection;

public final class ResultState extends BaseState {

    public static final ResultState FIRST = new ResultState();
    public static final ResultState SECOND = new ResultState();
}
