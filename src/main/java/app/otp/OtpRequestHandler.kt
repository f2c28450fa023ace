/*
 * Serves one OTP screen request per instance, and the kind fixed at construction decides what the
 * argument must be and what comes back. Kind 0 and the default kind share one path: they map the
 * event to a destination, build a request, send an OTP mutation over GraphQL, and then chain
 * response mapping, error checking, error recovery and result mapping. Kind 1 reads a boolean
 * flag. Kind 2 builds the two content items shown for a destination type. All collaborators come
 * from the shared deps module.
 */
package app.otp

import app.mapping12.ChannelMapper
import app.client.GraphqlClient
import app.destination.ResponseMapperAdapter
import app.destination.ResponseMapperFunction
import app.errors.ErrorFunction
import app.flags.client.LaunchDarklyClient
import app.flow.ErrorRecoveryStep
import app.flow.FlowIterable
import app.functions.FunctionWrapper
import app.graphql.GraphqlChannelType
import app.graphql.OtpInput
import app.graphql.OtpOperation
import app.mapper.CodeAttestationMapper
import app.mfa.OtpApiImpl
import app.mfa.OtpResponseFunction
import app.mutation.OtpMutation
import app.optional.OptionalValue
import app.repository.OtpRepository
import app.result.ErrorResultFunction
import app.result.ResultFunction
import app.stream.StreamStep
import app.text.TextResources
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda
import app.reflect2.Kh
import app.reflect2.Kk
import app.reflect2.Mk
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.qG
import app.reflect2.xM

/**
 * Handles the OTP screen's requests, chosen by [kind]: sending a code, reading a flag,
 * building the destination description items and verifying a code.
 */
class OtpRequestHandler(
    @JvmField val deps: ServiceModule,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 1 ignores the argument. Every other kind casts it to its own event type, so a
     * mismatched event throws ClassCastException before any work is done.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val event = arg as SendCodeEvent
            val useCase = deps.client
            // The destination is built from the event's id, value and type. The use case's mapper
            // then turns it into the request whose channel, destination id and destination value
            // feed the mutation input.
            val destination = (deps.factory as KeyTypeToDestinationTypeMapper)
                .toDestination(event.id, event.value, event.type)
            val repository = useCase.repository as OtpRepository
            val mapper = useCase.mapper as CodeAttestationMapper
            val request = mapper.toRequest(destination)
            val api = repository.api as OtpApiImpl
            // The channel goes through two conversions. The repository's mapper yields a channel
            // type, and the API's converter turns that into the GraphQL channel value.
            val channelType = (repository.channelMapper as ChannelMapper).toChannelType(request.channel)
            val destinationId = request.destinationId
            val destinationValue = request.destinationValue
            val graphqlChannel = api.channelConverter(channelType) as GraphqlChannelType
            // A send carries no code, so the code slot is null, while the destination value is
            // wrapped as an optional value.
            val input = OtpInput(
                destinationId,
                OptionalValue(destinationValue),
                null,
                OtpOperation.SEND,
                graphqlChannel,
                10
            )
            val response = (api.apiClient.graphqlClient as GraphqlClient).mutate(OtpMutation(input))
            // Each step wraps the previous one, so the order is fixed. Responses are mapped before
            // they are checked for errors, recovery sees only checked results, and the response
            // mapper runs last. This chain ends in completion(), whereas the verify branch adds
            // one more step and ends in observable().
            val mapped = StreamStep(response, ResultFunction(13, OtpResponseFunction.SEND), 1)
            val checked = StreamStep(mapped, ResultFunction(4, ErrorResultFunction.SEND), 1)
            val recovered = ErrorRecoveryStep(checked, ErrorFunction(14), null, 1)
            StreamStep(recovered, ResponseMapperAdapter(1, ResponseMapperFunction(1, mapper)), 1).completion()
        }

        1 -> {
            val flags = deps.config as LaunchDarklyClient
            // The mask is truncated to a Short and widened back, so a high bit in the low 16 bits
            // makes it negative through sign extension.
            val mask = (xM.hM() xor 0xffffb545.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val ch = cursor.KC()
                val codec = Qh.hM(ch)
                // The expression (mask or index) and (mask.inv() or index.inv()) equals mask xor
                // index. Each character code is therefore lowered by the mask xor'ed with its
                // position; for example, mask 3 at index 1 lowers the code by 2.
                codes[index] = codec.xh(codec.Ih(ch) - ((mask or index) and (mask.inv() or index.inv())))
                index++
            }
            // The false default is what the LaunchDarkly client returns when it has no value for
            // this flag, so the state then reads as disabled.
            val enabled = flags.boolVariation(String(codes, 0, index), false)
            FlagState(enabled)
        }

        2 -> {
            val event = arg as ShowDestinationEvent
            // There are exactly two slots. The verification method goes first, and the description
            // chosen by type goes second.
            val items = arrayOfNulls<OtpContentItem>(2)
            val value = event.value
            val id = event.id
            val type = event.type
            items[0] = VerificationMethodItem(VerificationMethod(value, id, type))
            // The type is matched by hash first, then by its full value.
            val descriptionRes: Int? = when (type.hashCode()) {
                // A hash hit still needs the full string comparison, because different strings can
                // share a hash. A hit whose comparison fails gives null and leads to the exception
                // below.
                96619420 -> {
                    val seed = Kh.hM()
                    val shift = Kh.hM()
                    // The expected type string is computed at call time from two fresh reads, not
                    // held as a constant.
                    val expected = Kk.uA(
                        "",
                        (((-23498).inv() and seed) or (seed.inv() and 0x5bc9.inv())).toShort(),
                        ((shift or 0xffff9836.toInt()) and (shift.inv() or (-26570).inv())).toShort()
                    )
                    if (type == expected) R.string.otp_verify_passcode_description_email else null
                }

                106642798 -> {
                    val seed = Kh.hM()
                    val mask = ((seed or 0xffffaad8.toInt()) and (seed.inv() or (-21800).inv())).toShort().toInt()
                    val shiftSeed = Kh.hM()
                    val shift = (((-12148).inv() and shiftSeed) or (shiftSeed.inv() and 0x2f73.inv())).toShort().toInt()
                    // This uses the same per-character pass as the flag key. Here each code is
                    // raised by mask plus position and then lowered by shift; the third case below
                    // reverses both signs.
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var index = 0
                    while (cursor.xC()) {
                        val ch = cursor.KC()
                        val codec = Qh.hM(ch)
                        val code = codec.Ih(ch)
                        codes[index] = codec.xh(mask + index + code - shift)
                        index++
                    }
                    if (type == String(codes, 0, index)) R.string.otp_verify_passcode_description_phone else null
                }

                112386354 -> {
                    val seed = qG.hM()
                    val mask = ((seed or 0xffffc2b5.toInt()) and (seed.inv() or (-15691).inv())).toShort().toInt()
                    val shiftSeed = qG.hM()
                    val shift = ((shiftSeed or 0xffff9953.toInt()) and (shiftSeed.inv() or (-26285).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var index = 0
                    while (cursor.xC()) {
                        val ch = cursor.KC()
                        val codec = Qh.hM(ch)
                        val code = codec.Ih(ch)
                        codes[index] = codec.xh(code - (mask + index) + shift)
                        index++
                    }
                    if (type == String(codes, 0, index)) R.string.otp_verify_passcode_description_voice else null
                }

                else -> null
            }
            // Null covers both an unknown hash and a hash hit whose comparison failed. In either
            // case an IllegalArgumentException is thrown, with a message that joins a computed
            // prefix, the type and a computed suffix, so no list is built for an unsupported type.
            if (descriptionRes == null) {
                val mask = (XC.hM() xor 0xffffe49d.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = kC("")
                var index = 0
                while (cursor.xC()) {
                    val ch = cursor.KC()
                    val codec = Qh.hM(ch)
                    codes[index] = codec.xh(codec.Ih(ch) - (mask + index))
                    index++
                }
                val prefix = String(codes, 0, index)
                val suffixKey = (kT.hM() xor 0x26f4).toShort()
                val seed = kT.hM()
                val message = com.launchdarkly.sdk.android.j_2.i(
                    prefix,
                    type,
                    Mk.OA("", suffixKey, ((2688.inv() and seed) or (seed.inv() and 0xa80)).toShort())
                )
                throw IllegalArgumentException(message)
            }
            // The chosen description resource gets the destination value as its only format
            // argument.
            val description = TextResources.of(descriptionRes, null, listOf(value), false, 10)
            items[1] = DescriptionItem(description)
            // Both array slots are filled by this point, so the spread list passed to the flow
            // holds no nulls.
            FlowIterable(4, listOf(*items) as Iterable<*>)
        }

        else -> {
            // Verification mirrors sending, with three differences: it uses the parser's use case
            // instead of the client's, it wraps the user's code as an optional value, and it marks
            // the operation VERIFY.
            val event = arg as VerifyCodeEvent
            val useCase = deps.parser
            val mapperSource = deps.factory
            val destination = (mapperSource as KeyTypeToDestinationTypeMapper)
                .toDestination(event.id, event.value, event.type)
            val code = event.code
            val repository = useCase.repository as OtpRepository
            val mapper = useCase.mapper as CodeAttestationMapper
            val request = mapper.toRequest(destination)
            val api = repository.api as OtpApiImpl
            val channelType = (repository.channelMapper as ChannelMapper).toChannelType(request.channel)
            val destinationId = request.destinationId
            val destinationValue = request.destinationValue
            val graphqlChannel = api.channelConverter(channelType) as GraphqlChannelType
            val input = OtpInput(
                destinationId,
                OptionalValue(destinationValue),
                OptionalValue(code),
                OtpOperation.VERIFY,
                graphqlChannel,
                2
            )
            val response = (api.apiClient.graphqlClient as GraphqlClient).mutate(OtpMutation(input))
            val mapped = StreamStep(response, ResultFunction(14, OtpResponseFunction.VERIFY), 1)
            val checked = StreamStep(mapped, ResultFunction(5, ErrorResultFunction.VERIFY), 1)
            val recovered = ErrorRecoveryStep(checked, ErrorFunction(15), null, 1)
            val verified = StreamStep(recovered, ResponseMapperAdapter(2, ResponseMapperFunction(2, mapper)), 1)
            // One last step maps the result with DestinationFunction over the same factory that
            // built the destination, and the chain is returned as an observable rather than a
            // completion.
            StreamStep(verified, FunctionWrapper(29, DestinationFunction(2, mapperSource)), 1).observable()
        }
    }
}
