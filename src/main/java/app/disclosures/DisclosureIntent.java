/*
 * Abstract common supertype of BackIntent and ExitIntent that declares nothing beyond its
 * ComposeUtils parent.
 */
package app.disclosures;

import app.account3.ComposeUtils;

public abstract class DisclosureIntent extends ComposeUtils {}
