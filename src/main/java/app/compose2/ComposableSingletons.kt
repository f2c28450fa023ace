/*
 * Holds the close-icon lambda, wrapped once by i_2.n with a fixed key.
 */
package app.compose2

object ComposableSingletons {

	@JvmField
	val closeIconLambda: u0.a_2 = kotlin.jvm.internal.i_2.n(
		false,
		909015192,
		CloseIconContentLambda.instance
	)
}
