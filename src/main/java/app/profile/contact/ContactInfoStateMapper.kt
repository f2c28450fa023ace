/*
 * Produces the contact info screen state from repository results. Branch 0 turns a loaded result
 * into header and detail rows. Branch 1 handles a retry: it starts from placeholder rows and then
 * follows with the mapped result. The else branch reloads only for one accepted refresh source.
 * Both reload branches wrap a new id 0 mapper in RxFunction, so every reload goes through the same
 * row-building code, and both combine that result with ContactInfoDependencies.followUpUpdates
 * through e90.j_2.t.
 */
package app.profile.contact

import android.telephony.PhoneNumberUtils
import app.contactdata.ContactInfoLoaded
import app.contactdata.ContactInfoResult
import app.contactdata.ContactInfoUnavailable
import app.contactinfo.ContactInfoDependencies
import app.listitem.DetailItem
import app.listitem.PlaceholderItem
import app.listitem.SectionHeaderItem
import app.rxfunction.RxFunction
import app.text.resourceText
import app.text.toText
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.ZO
import app.reflect2.ik_2
import app.reflect2.jk_2
import app.reflect2.kC
import app.reflect2.kk_2
import app.reflect2.mk_2
import app.reflect2.qG
import app.reflect2.uy_2
import app.reflect2.xM

/**
 * Builds the contact info screen state; [id] selects between mapping a loaded result,
 * reloading with placeholders, and reloading on a refresh request.
 */
class ContactInfoStateMapper(
    val creationContext: ContactInfoDependencies,
    val id: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
        0 -> {
            val a = p1 as ContactInfoResult
            val flagSeed = uy_2.hM()
            // The flag is read before the result type is checked, so it is read for every result,
            // with false as the second argument. The expression (s or k) and (s.inv() or k.inv())
            // equals s xor k, so the first short is flagSeed xor -14363.
            val isFeatureEnabled = creationContext.featureFlags.isEnabled(
                mk_2.UA(
                    "",
                    ((flagSeed or -14363) and (flagSeed.inv() or (-14363).inv())).toShort(),
                    (uy_2.hM() xor -28629).toShort()
                ),
                false
            )
            // ContactInfoUnavailable yields no rows and disables editing.
            return when (a) {
                is ContactInfoLoaded -> {
                    val phone = a.phone
                    // The two parts are joined as plain strings, so any separator must already be
                    // inside one of them.
                    val fullNumber = phone.countryCode + phone.number
                    val formattedNumber = try {
                        val phoneUtil = wa.c_2.b()
                        // Only a wa.b_2 thrown from this block reaches the fallback; any other
                        // exception escapes invoke.
                        phoneUtil.a(phoneUtil.h(fullNumber))
                    } catch (e: wa.b_2) {
                        // Numbers that can't be parsed fall back to RFC 3966 formatting
                        val isoSeed = qG.hM()
                        // formatNumberToRFC3966 can return null, and in that case the raw joined
                        // number is shown.
                        PhoneNumberUtils.formatNumberToRFC3966(
                            fullNumber,
                            ik_2.YM("", (((-13604).inv() and isoSeed) or (isoSeed.inv() and 0x3523.inv())).toShort())
                        ) ?: fullNumber
                    }
                    // Every DetailItem passes null in all slots except its label and its value.
                    val basicInfo = listOf(
                        SectionHeaderItem(resourceText(R.string.profile_contact_info_basic_info)),
                        DetailItem(null, resourceText(R.string.profile_contact_info_name), null, a.name.toText(), null, null),
                        DetailItem(null, resourceText(R.string.profile_contact_info_email), null, a.email.toText(), null, null),
                        DetailItem(null, resourceText(R.string.profile_contact_info_phone), null, formattedNumber.toText(), null, null)
                    )
                    val address = a.address
                    // Street and apartment come from the first two street lines. A missing line
                    // shows as empty text, and lines after the second are dropped.
                    val addressInfo = listOf(
                        SectionHeaderItem(resourceText(R.string.profile_contact_info_address)),
                        DetailItem(null, resourceText(R.string.profile_contact_info_street), null, (address.streetLines.firstOrNull() ?: "").toText(), null, null),
                        DetailItem(null, resourceText(R.string.profile_contact_info_apt_suite), null, (address.streetLines.getOrNull(1) ?: "").toText(), null, null),
                        DetailItem(null, resourceText(R.string.profile_contact_info_city), null, address.city.toText(), null, null),
                        DetailItem(null, resourceText(R.string.profile_contact_info_state), null, address.state.toText(), null, null),
                        DetailItem(null, resourceText(R.string.profile_contact_info_zipcode), null, address.zipCode.toText(), null, null)
                    )
                    // Editing is allowed only when both the feature flag and the loaded result
                    // allow it. The list always has 10 rows: 4 basic rows and 6 address rows.
                    ContactInfoState(basicInfo + addressInfo, isFeatureEnabled && a.isEditable)
                }
                is ContactInfoUnavailable -> ContactInfoState(emptyList(), false)
            }
        }
        1 -> {
            p1 as RetryClicked
            val contactInfo = q90.n0_2(
                creationContext.repository.getContactInfo(),
                RxFunction(23, ContactInfoStateMapper(creationContext, 0)),
                1
            )
            val placeholder = PlaceholderItem
            // The placeholder layout matches the loaded layout: two headers with 3 and 5
            // placeholders, 10 rows in all, and editing stays off until data arrives.
            val items = listOf(
                SectionHeaderItem(resourceText(R.string.profile_contact_info_basic_info)),
                placeholder,
                placeholder,
                placeholder,
                SectionHeaderItem(resourceText(R.string.profile_contact_info_address)),
                placeholder,
                placeholder,
                placeholder,
                placeholder,
                placeholder
            )
            // The placeholder state is passed to contactInfo.y, and that result is combined with
            // the follow-up updates.
            return e90.j_2.t(
                contactInfo.y(ContactInfoState(items, false)),
                ContactInfoDependencies.followUpUpdates(creationContext)
            )
        }
        else -> {
            val a = p1 as ContactInfoRefreshRequest
            val source = a.source
            val sourceSeed = Kh.hM()
            // Only a source equal to the string from jk_2.zM triggers a reload; any other source
            // leads to an error result instead.
            return if (source == jk_2.zM("", (((-26555).inv() and sourceSeed) or (sourceSeed.inv() and 0x67ba.inv())).toShort())) {
                val contactInfo = q90.n0_2(
                    creationContext.repository.getContactInfo(),
                    RxFunction(23, ContactInfoStateMapper(creationContext, 0)),
                    1
                )
                e90.j_2.t(contactInfo, ContactInfoDependencies.followUpUpdates(creationContext))
            } else {
                // The error message is built from this prefix, the rejected source and the suffix
                // from the loop below, passed in that order to com.launchdarkly.sdk.android.j_2.i.
                val prefix = kk_2.vM("", (xM.hM() xor -9911).toShort())
                val suffixSeed = ZO.hM()
                val key = ((suffixSeed or -20312) and (suffixSeed.inv() or (-20312).inv())).toShort()
                // Decodes the message suffix one code point at a time
                val codes = IntArray("".length)
                val cursor = kC("")
                var index = 0
                while (cursor.xC()) {
                    val codePoint = cursor.KC()
                    val glyph = Qh.hM(codePoint)
                    var addend = glyph.Ih(codePoint)
                    // The inner loop adds addend to key + index without using +. The xor gives the
                    // sum without carries, and the shifted and gives the carries, repeating until
                    // none remain. For example, sum 5 with addend 3 goes to 6 and 2, then 4 and 4,
                    // then 0 and 8, and ends at 8.
                    var sum = key + index
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    codes[index] = glyph.xh(sum)
                    // (index and 1) + (index or 1) equals index + 1; for example, 2 gives 0 + 3 =
                    // 3. So index ends as the count of code points written.
                    index = (index and 1) + (index or 1)
                }
                // String(codes, 0, index) uses only the entries the loop filled.
                val message = com.launchdarkly.sdk.android.j_2.i(prefix, source, String(codes, 0, index))
                // The IllegalArgumentException is not thrown. It is passed to j90.g_2 and then to
                // q90.o_2, and that result is what invoke returns.
                q90.o_2(j90.g_2(IllegalArgumentException(message)), 1)
            }
        }
    }

    }

}
