package oa0;

/**
 * Library piece kept in the app: the Kotlin function type of four arguments.
 */
public interface p_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
