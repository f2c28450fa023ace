/*
 * Declares read access to a name, kind, page source and description.
 */
package app.context;

public abstract class ContextSnapshot {
    public abstract String getName();

    public abstract String getKind();

    public abstract PageMeta getSource();

    public abstract String getDescription();
}
