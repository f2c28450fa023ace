/*
 * Holds the divider value, created once by i_2.n from TopBarContent.
 */
package app.io2

object TopBarComposables {
    @JvmField
    val divider: u0.a_2 = kotlin.jvm.internal.i_2.n(false, -572915494, TopBarContent)
}
