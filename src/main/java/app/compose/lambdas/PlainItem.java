/*
 * Item carrying only a title and no extra data.
 */
package app.compose.lambdas;

public final class PlainItem extends Item {

    public PlainItem(String title) {
        super(title);
    }

}
