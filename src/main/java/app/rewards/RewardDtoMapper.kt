/*
 * Converts a CookieRecord into a DescriptorHolder that wraps a Descriptor. It is a
 * function-reference object, so it can be passed anywhere a (CookieRecord) -> DescriptorHolder is
 * expected.
 */
package app.rewards

import app.account.status.AccountSummaryMapper
import app.model28.Color2
import app.model28.Descriptor
import app.model28.DescriptorHolder
import app.model9.CookieRecord
import app.model9.CookieSameSite
import kotlin.jvm.internal.FunctionReferenceImpl

class RewardDtoMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (CookieRecord) -> DescriptorHolder {
    /**
     * Fields are passed by position, so their order must match the Descriptor constructor. Only
     * sameSite and priority are translated; every other field is copied unchanged.
     */
    override fun invoke(input0: CookieRecord): DescriptorHolder = DescriptorHolder(Descriptor(
        input0.name,
        input0.expiresAt,
        input0.createdAt,
        input0.lastAccessedAt,
        input0.domain,
        input0.path,
        input0.value,
        input0.comment,
        input0.commentUrl,
        input0.version,
        input0.sourceUrl,
        input0.origin,
        input0.label,
        when (input0.sameSite) {
            // Each of the four listed constants maps to the Color2 value of the same name. Any
            // other sameSite value becomes null rather than throwing.
            CookieSameSite.BLUE -> Color2.BLUE
            CookieSameSite.EFC -> Color2.EFC
            CookieSameSite.MY_REWARDS -> Color2.MY_REWARDS
            CookieSameSite.SMB -> Color2.SMB
            else -> null
        },
        AccountSummaryMapper.statusMap[input0.priority],
    ))
}
