/*
 * Exposes two separately constructed KindPair instances, named first and second.
 */
package app.autopay.disable;

public final class KindPair extends BaseKind {

    public static final KindPair first =
            new KindPair();
    public static final KindPair second =
            new KindPair();
}
