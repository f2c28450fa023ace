/*
 * Adds no members of its own. CursiveFamily, MonoFamily and SerifFamily extend it.
 */
package app.profile.contact;

import app.dispatch3.BalanceHeader;

public abstract class FontFamilyBase extends BalanceHeader {
}
