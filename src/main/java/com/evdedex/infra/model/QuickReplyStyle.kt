/*
 * Holds the display settings of a quick reply (bold and italic flags, colour strings and an
 * optional corner radius) and passes them between Android components as a Parcelable. Colours
 * given as integers are turned into hex strings, and the parcel constructor must read the fields
 * in the same order that writeToParcel writes them.
 */
package com.evdedex.infra.model

import android.os.Parcel
import android.os.Parcelable

data class QuickReplyStyle(val bold: Boolean,
                           val italic: Boolean,
                           val textColor: String?,
                           val borderColor: String?,
                           val borderRadius: Int?,
                           val backgroundColor: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<QuickReplyStyle> {
        override fun createFromParcel(parcel: Parcel): QuickReplyStyle {
            return QuickReplyStyle(parcel)
        }

        override fun newArray(size: Int): Array<QuickReplyStyle?> {
            return arrayOfNulls(size)
        }

        /**
         * Pads to at least six upper-case hex digits, so 0xFF00 gives "#00FF00", while a negative
         * ARGB int such as 0xFFFF0000.toInt() prints all eight digits as "#FFFF0000".
         */
        const val HEX_FORMATTER = "#%06X"
    }

    /**
     * Formats each integer colour with HEX_FORMATTER, and null colours stay null.
     */
    constructor(
        bold: Boolean = false,
        italic: Boolean = false,
        textColor: Int? = null,
        borderColor: Int? = null,
        borderRadius: Int? = null,
        backgroundColor: Int? = null): this(
        bold = bold,
        italic = italic,
        textColor = textColor?.let { String.format(HEX_FORMATTER, textColor) },
        borderColor = borderColor?.let { String.format(HEX_FORMATTER, borderColor) },
        borderRadius = borderRadius,
        backgroundColor = backgroundColor?.let { String.format(HEX_FORMATTER, backgroundColor) }
    )

    /**
     * Each read must match the type and position of its write, and booleans travel as bytes, where
     * any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        bold = parcel.readByte().toInt() != 0,
        italic = parcel.readByte().toInt() != 0,
        textColor = parcel.readString(),
        borderColor = parcel.readString(),
        // A negative value stands for a missing border radius
        borderRadius = parcel.readInt().run { if (this >= 0) this else null },
        backgroundColor = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (bold) 1 else 0)
        parcel.writeByte(if (italic) 1 else 0)
        parcel.writeString(textColor)
        parcel.writeString(borderColor)
        // -1 marks a null radius, so a stored negative radius also reads back as null.
        parcel.writeInt(borderRadius ?: -1)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

}
