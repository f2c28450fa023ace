package oa0;

/**
 * Library piece kept in the app: the Kotlin function type of three arguments.
 */
public interface o_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
