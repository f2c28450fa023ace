package oa0;

/**
 * Library piece kept in the app: the Kotlin function type of two arguments.
 */
public interface n_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
