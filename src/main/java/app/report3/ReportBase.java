/*
 * Abstract, field-less common supertype extended by EmptyReport and ReportLocation.
 */
package app.report3;

public abstract class ReportBase {

    public ReportBase() {
    }
}
