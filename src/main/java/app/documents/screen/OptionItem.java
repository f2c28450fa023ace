/*
 * Abstract Header base extended by DocumentsOption and SectionOption, adding no members.
 */
package app.documents.screen;

public abstract class OptionItem extends app.ui.Header {
}
