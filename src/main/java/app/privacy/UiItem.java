/*
 * Empty abstract base type extended by LabeledLink and StateWrapper.
 */
package app.privacy;

public abstract class UiItem {
}
