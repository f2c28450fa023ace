package kotlin.jvm.internal;

/**
 * Library piece kept in the app: the base of compiled lambdas, holding the lambda's arity.
 */
public abstract class k_2 extends Lambda<Object> {

    public k_2(int arity) {
        super(arity);
    }
}
