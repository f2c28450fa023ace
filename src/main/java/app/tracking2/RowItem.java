/*
 * A common supertype with no members, extended here by AccountRow, AmountRow, CardRow and
 * TitleRow.
 */
package app.tracking2;

public abstract class RowItem {
}
