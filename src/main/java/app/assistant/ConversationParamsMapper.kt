/*
 * Rebuilds a ChatFragmentSpec from a saved map. It reads the host JWT, five campaign fields and
 * the two welcome texts under keys computed at run time. Each key comes from a seed source value
 * mixed with a constant, in some cases with an added per-character shift. Unlike
 * ConversationFragmentProvider, it never looks for an attached fragment and always asks EvdeDex
 * for a new one. A missing map entry, or one of another type, makes its cast throw. A null
 * fragment ends in IllegalStateException.
 */
package app.assistant

import androidx.fragment.app.Fragment
import com.evdedex.infra.CampaignInfo
import com.evdedex.infra.ConversationViewParams
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.infra.model.MessageOption
import com.evdedex.messaging.sdk.api.EvdeDex
import kotlin.jvm.internal.Lambda
import app.reflect2.CharCodec
import app.reflect2.CodePointCursor
import app.reflect2.KeyTable
import app.reflect2.MaskSource
import app.reflect2.OffsetSource
import app.reflect2.PadSource
import app.reflect2.SaltSource
import app.reflect2.SeedSource
import app.reflect2.ShiftSource
import app.reflect2.StringCipher
import app.reflect2.StringMasker
import app.reflect2.StringScrambler

/**
 * Restores a conversation state from its saved map and recreates the EvdeDex conversation fragment.
 */
class ConversationParamsMapper(arity: Int) :
    Lambda<ChatFragmentSpec>(arity), (Map<String, Any?>) -> ChatFragmentSpec {
    override fun invoke(map: Map<String, Any?>): ChatFragmentSpec {
        val jwtSeed = SeedSource.value()
        // (s or c) and (~s or ~c) is s xor c; here c is 0xffffe960, which is -5792, so the key
        // argument is seed xor -5792 as a Short.
        val hostAppJwt = map[StringCipher.decode("", ((jwtSeed or 0xffffe960.toInt()) and (jwtSeed.inv() or (-5792).inv())).toShort())] as String

        val campaignIdShift = (MaskSource.value() xor 0xffff86ef.toInt()).toShort()
        val campaignIdKey = IntArray("".length)
        val campaignIdCursor = CodePointCursor("")
        var campaignIdLength = 0
        while (campaignIdCursor.hasNext()) {
            val codePoint = campaignIdCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point has twice the shift plus its position subtracted; with shift 4 at
            // position 2 that is 10.
            campaignIdKey[campaignIdLength] = codec.encode(codec.decode(codePoint) - (campaignIdShift + campaignIdShift + campaignIdLength))
            // The carry loop adds 1 to campaignIdLength, which is both the write index and the
            // final length.
            var carry = 1
            while (carry != 0) {
                val sum = campaignIdLength xor carry
                carry = (campaignIdLength and carry) shl 1
                campaignIdLength = sum
            }
        }
        // The saved value must be a boxed Long; an Int stored under this key would fail the cast.
        val campaignId = map[String(campaignIdKey, 0, campaignIdLength)] as Long

        val engagementSeed = MaskSource.value()
        val engagementId = map[StringCipher.decodePair(
            "",
            (((-24943).inv() and engagementSeed) or (engagementSeed.inv() and 0x616e.inv())).toShort(),
            (MaskSource.value() xor 0xffffcec5.toInt()).toShort()
        )] as Long

        val contextSeed = OffsetSource.value()
        val contextBase = ((contextSeed or 0xffffd382.toInt()) and (contextSeed.inv() or (-11390).inv())).toShort()
        val contextOffset = (OffsetSource.value() xor 0xffffecfa.toInt()).toShort()
        val contextIdKey = IntArray("".length)
        val contextIdCursor = CodePointCursor("")
        var contextIdLength = 0
        while (contextIdCursor.hasNext()) {
            val codePoint = contextIdCursor.next()
            val codec = CharCodec.of(codePoint)
            var value = codec.decode(codePoint)
            // The next two carry loops add contextBase, the position and the decoded value; base
            // 2, position 1, value 3 gives 6, and contextOffset is then subtracted.
            var sum = contextBase.toInt()
            var carry = contextIdLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            while (value != 0) {
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            contextIdKey[contextIdLength] = codec.encode(sum - contextOffset)
            contextIdLength = (contextIdLength and 1) + (contextIdLength or 1)
        }
        val contextId = map[String(contextIdKey, 0, contextIdLength)] as String

        val sessionSeed = ShiftSource.value()
        // (~c and s) or (~s and c) is s xor c, so sessionBase is the seed xor -6381 and
        // sessionStep is the seed xor -6210, each narrowed to a Short.
        val sessionBase = (((-6381).inv() and sessionSeed) or (sessionSeed.inv() and 0x18ec.inv())).toShort()
        val sessionStepSeed = ShiftSource.value()
        val sessionStep = (((-6210).inv() and sessionStepSeed) or (sessionStepSeed.inv() and 0x1841.inv())).toShort()
        val sessionIdKey = IntArray("".length)
        val sessionIdCursor = CodePointCursor("")
        var sessionIdLength = 0
        while (sessionIdCursor.hasNext()) {
            val codePoint = sessionIdCursor.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            // Table entries repeat by position modulo its size; an empty KeyTable.values would
            // make % throw ArithmeticException.
            val tableValue = KeyTable.values[sessionIdLength % KeyTable.values.size].toInt()
            // The running sum is 2 × sessionBase + position × sessionStep; with base 3, step 2 and
            // position 4 it is 14.
            var sum = sessionBase + sessionBase
            var carry = sessionIdLength * sessionStep
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (~sum and t) or (~t and sum) is sum xor tableValue, which is added to the code point
            // before encoding.
            sessionIdKey[sessionIdLength] = codec.encode(((sum.inv() and tableValue) or (tableValue.inv() and sum)) + value)
            sessionIdLength = (sessionIdLength and 1) + (sessionIdLength or 1)
        }
        val sessionId = map[String(sessionIdKey, 0, sessionIdLength)] as String

        val visitorSeed = ShiftSource.value()
        val visitorId = map[StringScrambler.decode("", (((-10517).inv() and visitorSeed) or (visitorSeed.inv() and 0x2914.inv())).toShort())] as String

        // Record takes contextId and sessionId first, unlike CampaignInfo below, which takes
        // campaignId, engagementId, contextId, sessionId, visitorId; keep both orders when
        // editing.
        val campaign = Record(contextId, sessionId, campaignId, engagementId, visitorId)
        val config = ConversationConfig(hostAppJwt, campaign)

        val welcomeSeed = PadSource.value()
        val welcomeMessageKey = StringMasker.decodePair(
            "",
            ((welcomeSeed or 0xffffd8b6.toInt()) and (welcomeSeed.inv() or (-10058).inv())).toShort(),
            (PadSource.value() xor 0xffffc0dd.toInt()).toShort()
        )
        // The message and its option are built from the computed keys themselves, while the spec
        // receives the map values stored under those keys.
        val message = LPWelcomeMessage(welcomeMessageKey)
        message.setMessageFrequency(LPWelcomeMessage.MessageFrequency.EVERY_CONVERSATION)

        val actionSeed = SaltSource.value()
        val actionShift = ((actionSeed or 0xffffbd11.toInt()) and (actionSeed.inv() or (-17135).inv())).toShort()
        val actionCodes = IntArray("".length)
        val actionCursor = CodePointCursor("")
        var actionLength = 0
        while (actionCursor.hasNext()) {
            val codePoint = actionCursor.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            // The subtrahend is three times actionShift plus the position; with shift 2 at
            // position 1 it is 7.
            var sum = actionShift + actionShift + actionShift
            var carry = actionLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            actionCodes[actionLength] = codec.encode(value - sum)
            // This carry loop is actionLength + 1, the same step as the other loops.
            var step = 1
            while (step != 0) {
                val partial = actionLength xor step
                step = (actionLength and step) shl 1
                actionLength = partial
            }
        }
        val welcomeActionKey = String(actionCodes, 0, actionLength)
        message.setMessageOptions(listOf(MessageOption(welcomeActionKey, welcomeActionKey)))

        // These lookups use the same keys that labelled the message, so the saved map must hold
        // strings under both.
        val welcomeMessageText = map[welcomeMessageKey] as String
        val welcomeActionText = map[welcomeActionKey] as String

        val type = LPAuthenticationType.AUTH
        val params = LPAuthenticationParams(type)
        params.setHostAppJWT(config.hostAppJwt)
        val viewParams = ConversationViewParams()
        viewParams.setLpWelcomeMessage(message)
        val savedCampaign = config.campaign
        val savedCampaignId = savedCampaign.campaignId
        val savedEngagementId = savedCampaign.engagementId
        val savedContextId = savedCampaign.contextId
        val savedSessionId = savedCampaign.sessionId
        val savedVisitorId = savedCampaign.visitorId
        viewParams.setCampaignInfo(CampaignInfo(savedCampaignId, savedEngagementId, savedContextId, savedSessionId, savedVisitorId))
        // A fresh fragment is requested on every restore, with the same AUTH params and campaign
        // info layout as the provider.
        val conversationFragment: Fragment? = EvdeDex.getConversationFragment(params, viewParams)
        if (conversationFragment != null) {
            return ChatFragmentSpec(config, welcomeMessageText, welcomeActionText, conversationFragment)
        }

        val errorSeed = ShiftSource.value()
        val errorShift = (((-27583).inv() and errorSeed) or (errorSeed.inv() and 0x6bbe.inv())).toShort().toInt()
        val errorCodes = IntArray("".length)
        val errorCursor = CodePointCursor("")
        var errorLength = 0
        while (errorCursor.hasNext()) {
            val codePoint = errorCursor.next()
            val codec = CharCodec.of(codePoint)
            // (~n and k) or (~k and n) is n xor errorShift, subtracted from each code point; for n
            // = 1, k = 3 it is 2.
            errorCodes[errorLength] = codec.encode(codec.decode(codePoint) - ((errorLength.inv() and errorShift) or (errorShift.inv() and errorLength)))
            errorLength++
        }
        // Reached only when EvdeDex returned null, so the function returns only with a non-null
        // fragment.
        throw IllegalStateException(String(errorCodes, 0, errorLength))
    }
}
