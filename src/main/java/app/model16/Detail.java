/*
 * Abstract Base subtype with no members, extended by Channel, PairHolder and SourceHolder.
 */
package app.model16;

public abstract class Detail extends Base {
}
