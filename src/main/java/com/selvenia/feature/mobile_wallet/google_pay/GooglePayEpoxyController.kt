/*
 * Builds the Google Pay screen's Epoxy rows from a non-null GooglePayModel. The device list comes
 * from EmptyListFactory rather than from the model. When that list is empty, the controller shows
 * a title, which names the card when cardArt is present, and a subtitle. Otherwise each device
 * gets a row with a delete action reported through RowClickListener, followed by a divider. Model
 * ids join the class name with suffixes computed in the companion object.
 */
package com.selvenia.feature.mobile_wallet.google_pay

import android.content.Context
import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import shared.BiasSource
import shared.CardArt
import shared.CodePointCodec
import shared.CodePointIterator
import shared.Colors
import shared.Dimens
import shared.EmptyListFactory
import shared.GooglePayModel
import shared.MaskSource
import shared.OffsetSource
import shared.PivotSource
import shared.SaltSource
import shared.ShiftSource
import shared.StringCipher
import shared.StringDecoder
import shared.StringUnmasker
import shared.Strings
import shared.deviceModel
import shared.dividerModel
import shared.titleModel

class GooglePayEpoxyController constructor(val context: Context, val listener: RowClickListener, val cardArt: CardArt?) : TypedEpoxyController<GooglePayModel>() {

    override fun buildModels(data: GooglePayModel?) {
        // A null model adds no models at all.
        if (data == null) return

        // Which branch runs depends only on this list.
        val enrolledDevices: List<String> = EmptyListFactory.create()
        if (enrolledDevices.isEmpty()) {
            // With cardArt set, the card's name resource fills the placeholder in the title
            // string; without it, the generic title string is used.
            val title = if (cardArt != null) {
                context.getString(Strings.google_pay_title_with_card_name, context.getString(cardArt.nameRes))
            } else {
                context.getString(Strings.google_pay_title)
            }

            titleModel {
                id(TITLE)
                titleStr(title)
                padding(Dimens.padding_medium)
                gravity(Gravity.CENTER)
                marginHorizontal(Dimens.margin_horizontal_medium)
                textSize(Dimens.text_size_large)
                color(Colors.primary_marcus_blue)
            }

            titleModel {
                id(SUBTITLE)
                titleStr(context.getString(Strings.google_pay_subtitle))
                padding(Dimens.padding_large)
                gravity(Gravity.CENTER)
                marginHorizontal(Dimens.margin_horizontal_small)
                textSize(Dimens.text_size_header)
                color(Colors.dark_gray)
            }
        } else {
            enrolledDevices.forEach { device ->
                deviceModel {
                    // The second id part is decoded from the BiasSource value xor each fixed mask,
                    // with each result cut to Short.
                    id(
                        ENROLLED_DEVICE,
                        StringDecoder.decodeKeyed(
                            "",
                            (BiasSource.value() xor 0xffffabf9.toInt()).toShort(),
                            (BiasSource.value() xor 0xffffc6b1.toInt()).toShort()
                        )
                    )
                    label(device)
                    backgroundColor(Colors.transparent)
                    color(Colors.primary_marcus_blue)
                    deleteTextColor(Colors.primary_marcus_blue)
                    // The listener receives a decoded value rather than the device label.
                    onDeleteClicked {
                        listener.onRowClick(
                            StringUnmasker.decode(
                                "",
                                (PivotSource.value() xor 0x1b9c).toShort(),
                                (PivotSource.value() xor 0x47a3).toShort()
                            )
                        )
                    }
                }

                dividerModel {
                    // Pairs ENROLLED_DEVICE with DIVIDER so the divider id differs from the device
                    // row id.
                    id(ENROLLED_DEVICE, DIVIDER)
                    color(Colors.secondary_light_gray)
                    margin(Dimens.zero_margin)
                }
            }
        }
    }

    interface RowClickListener {
        /**
         * Receives whatever value a row's delete action passes; the Any? type leaves its content
         * to the caller.
         */
        fun onRowClick(data: Any?)
    }

    companion object {
        /**
         * The key is the SaltSource value xor a mask, cut to Short and widened back, so it lies in
         * -32768..32767. Each code point has key + index subtracted in its codec's value space.
         * With key 3, the first code point drops by 3 and the second by 4.
         */
        val TITLE: String = GooglePayEpoxyController::class.java.name + run {
            // Decodes the id suffix code point by code point
            val key = (SaltSource.value() xor 0x1d0c).toShort().toInt()
            // The array is sized by the input's char count, and code points never outnumber chars,
            // so index stays in bounds. String(codePoints, 0, index) keeps only the filled slots.
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.of(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        /**
         * SUBTITLE and DIVIDER suffixes come from decoder calls keyed by a source value xor a
         * fixed mask, cut to Short.
         */
        val SUBTITLE: String = GooglePayEpoxyController::class.java.name +
            StringDecoder.decode("", (MaskSource.value() xor 0xffffddb1.toInt()).toShort())
        val DIVIDER: String = GooglePayEpoxyController::class.java.name +
            StringCipher.decode(
                "",
                (ShiftSource.value() xor 0xffff8546.toInt()).toShort(),
                (ShiftSource.value() xor 0xffff806c.toInt()).toShort()
            )
        /**
         * Each code point gets ((index * step) xor key) added instead of a plain offset. With step
         * 2 and key 5, index 0 adds 5, index 1 adds 2 xor 5 = 7, and index 2 adds 4 xor 5 = 1.
         */
        val ENROLLED_DEVICE: String = GooglePayEpoxyController::class.java.name + run {
            // Decodes the id suffix code point by code point
            val key = (OffsetSource.value() xor 0xffffb71f.toInt()).toShort().toInt()
            val step = (OffsetSource.value() xor 0xffff9940.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.of(codePoint)
                codePoints[index] = codec.fromValue(((index * step) xor key) + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
    }

}
