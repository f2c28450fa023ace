package oa0;

/**
 * Library piece kept in the app: the Kotlin function type of no argument.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
