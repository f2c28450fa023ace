package com.selvenia.framework.presentation

import support.AlphaKey
import support.Component
import support.DeltaKey
import support.StringDecoder
import support.TextDecoder

/**
 * Defines an exception that is thrown if the component is incompatible to the related controller
 *
 * @param component The related component.
 * @param controller The incompatible controller class.
 */
class IllegalControllerException(
    component: Component,
    controller: Class<*>
) : RuntimeException(
    component::class.java.name +
        TextDecoder.decode(
            "",
            (AlphaKey.value() xor 0xfffffe3d.toInt()).toShort(),
            (AlphaKey.value() xor 0xffffffa0.toInt()).toShort()
        ) +
        controller.name +
        StringDecoder.decode(
            "",
            (DeltaKey.value() xor 0xfffff09a.toInt()).toShort(),
            (DeltaKey.value() xor 0xffffbeab.toInt()).toShort()
        )
)
