/*
 * Empty abstract base that the flag types in this package extend.
 */
package accounttypes;

public abstract class AccountTypeBase {
}
