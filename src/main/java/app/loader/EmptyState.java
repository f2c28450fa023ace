/*
 * Declares fixed, shared EmptyState constants. Each constant is a separate instance created once
 * when the class loads.
 */
package app.loader;

public final class EmptyState extends ConfirmTransferDataHolder {

    public static final EmptyState DISABLED = new EmptyState();
    public static final EmptyState INFO_ONLY = new EmptyState();
    public static final EmptyState PREVIEW_ERROR = new EmptyState();
    public static final EmptyState dialog_date_summary = new EmptyState();
    public static final EmptyState reorder_dialog_content_revised = new EmptyState();
}
