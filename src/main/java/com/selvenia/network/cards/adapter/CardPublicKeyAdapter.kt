/*
 * Moshi adapter that turns a card public-key payload into a CardPublicKeyResponse. It reads only
 * the first object of the top-level array and takes its leading field as the key. Any other shape
 * ends in an exception.
 */
package com.selvenia.network.cards.adapter

import com.selvenia.network.cards.model.CardPublicKeyResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import java.util.MissingFormatArgumentException
import zs.KeyProviderA
import zs.KeyProviderE
import zs.LiteralDecoder

class CardPublicKeyAdapter {

    // The payload is an array whose first object must start with the key field
    @FromJson
    fun fromJson(reader: JsonReader): CardPublicKeyResponse {
        reader.beginArray()
        if (reader.hasNext()) {
            reader.beginObject()
            // The expected field name is decoded here from two values derived from KeyProviderE.
            // So the match depends on that provider's key at run time.
            if (reader.nextName() == LiteralDecoder.decode("", (KeyProviderE.key() xor 0x1a91).toShort(), (KeyProviderE.key() xor 0x69cb).toShort())) {
                val publicKey = reader.nextString()
                reader.endObject()
                reader.endArray()
                return CardPublicKeyResponse(publicKey = publicKey)
            }
            // A first field with another name has its value skipped, and control falls through to
            // the throw. It does not look at later fields.
            reader.skipValue()
        }
        // This throw is reached for an empty array and for a mismatched first field name. The
        // message is decoded with KeyProviderA.
        val message = LiteralDecoder.decodeMessage("", (KeyProviderA.key() xor 0xffffc7c9.toInt()).toShort(), (KeyProviderA.key() xor 0xffffd182.toInt()).toShort())
        throw MissingFormatArgumentException(message)
    }
}
