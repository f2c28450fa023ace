/*
 * Stateless ReportBase subtype whose instances all compare equal and share one fixed hash code;
 * INSTANCE offers a shared copy.
 */
package app.report3;

public final class EmptyReport extends ReportBase {
    public static final EmptyReport INSTANCE = new EmptyReport();

    public EmptyReport() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmptyReport)) return false;
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with equals, since every EmptyReport equals every
     * other.
     */
    @Override
    public final int hashCode() {
        return -1237609385;
    }

    @Override
    public final String toString() {
        return "";
    }
}
