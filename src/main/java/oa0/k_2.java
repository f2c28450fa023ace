package oa0;

/**
 * Library piece kept in the app: the Kotlin function type of one argument.
 */
public interface k_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
