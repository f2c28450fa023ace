/*
 * Abstract ValueBase2 subtype with no members, extended by SectionDivider and SectionTitle.
 */
package app.account5;

public abstract class BaseSection extends ValueBase2 {
}
