/*
 * Abstract supertype that KeyValueItem, OwnerItem and SectionKind extend.
 */
package app.flow24;

import app.remote.Base;

public abstract class PaymentEntry extends Base {
}
