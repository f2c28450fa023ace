package app.ui.slider

@JvmField
val cachedComposable: u0.a_2 = kotlin.jvm.internal.i_2.n(false, -1301499288, ToolbarContentLambda.instance)

// Created only for its registration side effect.
private val cachedComposableImpl = kotlin.jvm.internal.i_2.n(false, 2083276771, ConditionalContentLambda.instance)
