/*
 * Maps a consent event to an account reference wrapped in NullableRefPayload, using the receiver
 * as a card session.
 */
package app.consent2

import app.mapping8.ConsentAllowed
import app.mapping8.ConsentDenied
import app.mapping8.ConsentEvent
import app.payloads.BooleanPayload
import annotation.values.AccountRef
import annotation.values.MapValue
import annotation.values.NamedMapValue
import annotation.values.ResponseOptions
import app.reflect2.FileUtils2
import app.reflect2.SeedSourceF
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore

class ConsentResultMapper(private val receiver: Any) : (ConsentEvent) -> NullableRefPayload<AccountRef> {
    /**
     * The receiver is cast on every call, so a receiver that is not a CardSession throws
     * ClassCastException here.
     */
    override operator fun invoke(event: ConsentEvent): NullableRefPayload<AccountRef> = with(receiver as CardSession) {
        val result: AccountRef = when {
            // Allowed events give ResponseOptions built from a string decoded at call time from a
            // seed.
            event is ConsentAllowed -> ResponseOptions(
                FileUtils2.decode("", (SeedSourceF.seed() xor 0xffffca09.toInt()).toShort()),
            )
            // A ConsentDenied whose granted flag is true does not match here and falls through to
            // an empty MapValue.
            event is ConsentDenied && !event.granted -> NamedMapValue(
                mapOf(
                    SignatureUtils.decode("", (SlotStore.seed() xor 0xffffb600.toInt()).toShort()) to BooleanPayload(true),
                ),
            )
            else -> MapValue()
        }
        NullableRefPayload(result)
    }
}
