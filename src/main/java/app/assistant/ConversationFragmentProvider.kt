/*
 * Builds a ChatFragmentSpec for a new conversation. It first creates a welcome message shown on
 * every conversation, with one option whose label and value are both the action text. It then
 * looks for a fragment under a tag computed at run time and reuses it if found. Only when none
 * exists does it ask EvdeDex for a fragment, using AUTH-type params carrying config.hostAppJwt and
 * campaign info copied from config. If EvdeDex returns null, it throws IllegalStateException, so a
 * returned spec always holds a fragment.
 */
package app.assistant

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import app.reflect2.NonceSource
import app.reflect2.StringShifter

/**
 * Creates the initial conversation state, reusing a conversation fragment already attached to the
 * fragment manager when there is one.
 */
class ConversationFragmentProvider(
    @JvmField val welcomeMessage: String,
    @JvmField val config: ConversationConfig,
    @JvmField val welcomeAction: String,
    @JvmField val fragmentManager: FragmentManager
) : Lambda<ChatFragmentSpec>(0), () -> ChatFragmentSpec {
    override fun invoke(): ChatFragmentSpec {
        val welcomeMessage = this.welcomeMessage
        val message = LPWelcomeMessage(welcomeMessage)
        message.setMessageFrequency(LPWelcomeMessage.MessageFrequency.EVERY_CONVERSATION)
        val welcomeAction = this.welcomeAction
        message.setMessageOptions(listOf(MessageOption(welcomeAction, welcomeAction)))
        val fragmentManager = this.fragmentManager
        val tagSeed = NonceSource.value()
        var fragment: Fragment? = fragmentManager.findFragmentByTag(
            StringShifter.decode("", (((30221).inv() and tagSeed) or (tagSeed.inv() and 0x760d)).toShort())
        )
        val config = this.config
        if (fragment == null) {
            // This branch runs only when no fragment has that tag, so an attached fragment is
            // reused instead of being created again.
            val type = LPAuthenticationType.AUTH
            val params = LPAuthenticationParams(type)
            params.setHostAppJWT(config.hostAppJwt)
            val viewParams = ConversationViewParams()
            viewParams.setLpWelcomeMessage(message)
            val campaign = config.campaign
            val campaignId = campaign.campaignId
            val engagementId = campaign.engagementId
            val contextId = campaign.contextId
            val sessionId = campaign.sessionId
            val visitorId = campaign.visitorId
            viewParams.setCampaignInfo(CampaignInfo(campaignId, engagementId, contextId, sessionId, visitorId))
            fragment = EvdeDex.getConversationFragment(params, viewParams)
            if (fragment == null) {
                val errorShift = (NonceSource.value() xor 0x2adf).toShort()
                val errorCodes = IntArray("".length)
                val errorCursor = CodePointCursor("")
                var errorLength = 0
                while (errorCursor.hasNext()) {
                    val codePoint = errorCursor.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    // The xor/carry loop adds errorLength to errorShift. For shift 5 and length 3:
                    // 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
                    var sum = errorShift.toInt()
                    var carry = errorLength
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    errorCodes[errorLength] = codec.encode(sum + value)
                    // (n and 1) + (n or 1) equals n + 1; for n = 2 it is 0 + 3 = 3.
                    errorLength = (errorLength and 1) + (errorLength or 1)
                }
                throw IllegalStateException(String(errorCodes, 0, errorLength))
            }
        }
        // The spec gets the plain welcome strings, not the LPWelcomeMessage object, together with
        // whichever fragment was found or created.
        return ChatFragmentSpec(config, welcomeMessage, welcomeAction, fragment)
    }
}
