/*
 * Converts a bill query result into Bill objects as seen by one user. invoke first builds every
 * error message it might need, then branches on mode: one path walks the bill nodes of a list
 * response, the other reads the single account details record. Both paths apply the same rules:
 * required fields throw IllegalStateException, amounts go through AccountMapper.toCents, and the
 * due date is parsed with the converter's dateFormat. The caller's role comes from the member
 * whose userId matches p2. deps must hold a ResponseErrorMapper as errorMapper and an
 * AccountMapper as converter, or the casts fail.
 */
package app.invoice

import app.deps.ServiceHolder
import ba0.h_2
import app.model9.Bill
import app.model9.BillStatus
import app.model9.Member
import app.account.AccountMapper
import app.card2.ResponseErrorMapper
import kotlin.jvm.internal.Lambda
import app.reflect2.Ck
import app.reflect2.Jk
import app.reflect2.Kh
import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.ik_2
import app.reflect2.jk_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.kk_2
import app.reflect2.mk_2
import app.reflect2.qG
import app.reflect2.uy_2
import app.reflect2.wk_2
import app.reflect2.xM
import app.model22.BillDetailsData
import app.model22.BillsData
import app.model27.MemberRole
import app.model27.PaymentState
import app.datetime2.DateParsing

/**
 * Maps a bill query result to [Bill] values as seen by the given user id.
 * Mode 0 maps the list response (data and errors), any other mode maps a single bill.
 */
class BillMapper(
    val deps: ServiceHolder,
    val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * In both modes p1 is the query result and p2 is the user id String, and a wrong type fails
     * the cast with ClassCastException. All messages are built before the branch on every call,
     * whether or not a field turns out to be missing. Mode 0 returns a List of Bill and any other
     * mode returns one Bill.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The parse pattern and the error messages are decoded up front for both modes.
        val parsePattern = Qk.QM("", (ZO.hM() xor -12916).toShort())
        // Shared by both branches and thrown when the due date text is null.
        val dueDateMessage = jk_2.zM("", (YG.hM() xor 0xffffa541.toInt()).toShort())

        // toShort().toInt() keeps only the low 16 bits of the xor and sign-extends them, so a
        // result whose low bits are 0x8001 becomes -32767.
        val numberKey = (Kh.hM() xor 0xffffef08.toInt()).toShort().toInt()
        val numberCodes = IntArray("".length)
        val numberCursor = kC("")
        var numberLength = 0
        // Each pass writes one entry at numberLength and then advances it, so the final count is
        // exactly the number of characters passed to String(IntArray, offset, count).
        while (numberCursor.xC()) {
            val code = numberCursor.KC()
            val glyph = Qh.hM(code)
            // Here the position is xored with the key before it is added, unlike the type loop
            // below, which adds key and position.
            numberCodes[numberLength] = glyph.xh((numberKey xor numberLength) + glyph.Ih(code))
            numberLength++
        }
        // Thrown in both branches when the account number is null.
        val numberMessage = String(numberCodes, 0, numberLength)

        val typeKey = (Kh.hM() xor 0xffffec02.toInt()).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeCursor = kC("")
        var typeLength = 0
        while (typeCursor.xC()) {
            val code = typeCursor.KC()
            val glyph = Qh.hM(code)
            // Each entry adds the key and the position to the value read for that character.
            typeCodes[typeLength] = glyph.xh(typeKey + typeLength + glyph.Ih(code))
            typeLength++
        }
        val typeMessage = String(typeCodes, 0, typeLength)

        val providerKey = (Kh.hM() xor 0xffffa4a2.toInt()).toShort().toInt()
        val providerCodes = IntArray("".length)
        val providerCursor = kC("")
        var providerLength = 0
        while (providerCursor.xC()) {
            val code = providerCursor.KC()
            val glyph = Qh.hM(code)
            // The key is added twice here, together with the position.
            providerCodes[providerLength] = glyph.xh(providerKey + providerKey + providerLength + glyph.Ih(code))
            providerLength++
        }
        val providerMessage = String(providerCodes, 0, providerLength)

        // Thrown in both branches when the title is null.
        val titleMessage = Ck.oA("", (kT.hM() xor 0x663e).toShort(), (kT.hM() xor 0x5eb).toShort())

        val statusKey = (xM.hM() xor -29467).toShort().toInt()
        // The step multiplies the position before the key is xored in, in the loop below.
        val statusStep = (xM.hM() xor 0xfffffee8.toInt()).toShort().toInt()
        val statusCodes = IntArray("".length)
        val statusCursor = kC("")
        var statusLength = 0
        while (statusCursor.xC()) {
            val code = statusCursor.KC()
            val glyph = Qh.hM(code)
            statusCodes[statusLength] = glyph.xh(
                glyph.Ih(code) - (YM.hM[statusLength % YM.hM.size].toInt() xor (statusLength * statusStep + statusKey))
            )
            statusLength++
        }
        // Thrown when paymentStatus maps to no BillStatus.
        val statusMessage = String(statusCodes, 0, statusLength)

        val stateKey = (xM.hM() xor 0xffff8e92.toInt()).toShort().toInt()
        val stateStep = (xM.hM() xor -30037).toShort().toInt()
        val stateCodes = IntArray("".length)
        val stateCursor = kC("")
        var stateLength = 0
        while (stateCursor.xC()) {
            val code = stateCursor.KC()
            val glyph = Qh.hM(code)
            // The position times the step is xored with the key before it is added.
            stateCodes[stateLength] = glyph.xh((stateLength * stateStep xor stateKey) + glyph.Ih(code))
            stateLength++
        }
        // Thrown when stateCode has no entry in AccountMapper.statusMap.
        val stateMessage = String(stateCodes, 0, stateLength)

        val featuresMessage = Jk.HM("", (qG.hM() xor 0xffffe0f2.toInt()).toShort())
        val sharedMessage = ik_2.YM("", (uy_2.hM() xor -23253).toShort())
        // Thrown when the user id matches no member, or when the matching member has no role.
        val roleMessage = wk_2.QA("", (xM.hM() xor 0xffff9405.toInt()).toShort(), (xM.hM() xor -15591).toShort())

        val nameKey = (YG.hM() xor -1873).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameCursor = kC("")
        var nameLength = 0
        while (nameCursor.xC()) {
            val code = nameCursor.KC()
            val glyph = Qh.hM(code)
            // Subtracts twice the key plus the position from the value read for each character.
            nameCodes[nameLength] = glyph.xh(glyph.Ih(code) - (nameKey + nameKey + nameLength))
            nameLength++
        }
        // Used as the bill name whenever displayName is null, so a missing name never fails the
        // mapping.
        val defaultName = String(nameCodes, 0, nameLength)

        return when (mode) {
            0 -> {
                val response = p1 as h_2<*, *>
                val userId = p2 as String
                // The response's b holds the data and its c holds the error list. The list is cast
                // without a null check.
                val data = response.b as BillsData?
                val errors = response.c as List<*>
                val bills = data?.bills
                // Any reported error fails the whole call, even when bills are present. A null
                // bills block with no errors also reaches this throw, with an empty list passed to
                // toException.
                if (!errors.isEmpty() || bills == null) {
                    throw (deps.errorMapper as ResponseErrorMapper).toException(errors)
                }
                val mapper = deps.converter as AccountMapper
                // Null nodes yield an empty result, and null entries are skipped rather than
                // treated as errors.
                val nodes = bills.nodes?.filterNotNull() ?: emptyList()
                // A single invalid node throws out of map, so the caller gets no bills at all
                // instead of a partial list.
                nodes.map { node ->
                    val name = node.displayName ?: defaultName
                    // A missing enabled flag counts as disabled.
                    val enabled = node.enabled ?: false
                    val id = node.id
                    val number = node.number ?: throw IllegalStateException(numberMessage)
                    val type = node.type ?: throw IllegalStateException(typeMessage)
                    // Nullable amounts are handed to toCents as they are. Its handling of null is
                    // defined there, not here.
                    val balance = AccountMapper.toCents(node.balance)
                    val amountDue = AccountMapper.toCents(node.amountDue)
                    val minimumDue = AccountMapper.toCents(node.minimumDue)
                    val pastDue = AccountMapper.toCents(node.pastDue)
                    val dueDateText = node.dueDate ?: throw IllegalStateException(dueDateMessage)
                    // The converter's dateFormat and the decoded pattern together decide how the
                    // due date text is read.
                    val dueDate = DateParsing.parseWithPattern(mapper.dateFormat, dueDateText, parsePattern)
                    val creditLimit = AccountMapper.toCents(node.creditLimit)
                    val provider = node.provider ?: throw IllegalStateException(providerMessage)
                    val lastPayment = AccountMapper.toCents(node.lastPayment)
                    val title = node.title ?: throw IllegalStateException(titleMessage)
                    val tags = node.tags
                    val payoffAmount = AccountMapper.toCents(node.payoffAmount)
                    // Only CURRENT and PAST_DUE are accepted. Any other PaymentState, or null,
                    // becomes null and then throws statusMessage.
                    val status = when (node.paymentStatus) {
                        PaymentState.CURRENT -> BillStatus.CURRENT
                        PaymentState.PAST_DUE -> BillStatus.PAST_DUE
                        else -> null
                    } ?: throw IllegalStateException(statusMessage)
                    // The state is a lookup by stateCode, so an unknown code or a null code
                    // without a map entry throws.
                    val state = AccountMapper.statusMap[node.stateCode]
                        ?: throw IllegalStateException(stateMessage)
                    // A null features list throws, but null entries inside it are dropped.
                    val features = (node.features ?: throw IllegalStateException(featuresMessage)).filterNotNull()
                    val memberNodes = node.members
                    // Unlike nodes and features, a null member list is an error here and is not
                    // treated as empty.
                    if (memberNodes == null) {
                        val missingKey = (kT.hM() xor 0x7347).toShort().toInt()
                        val missingCodes = IntArray("".length)
                        val missingCursor = kC("")
                        var missingLength = 0
                        while (missingCursor.xC()) {
                            val code = missingCursor.KC()
                            val glyph = Qh.hM(code)
                            missingCodes[missingLength] = glyph.xh(missingKey + missingLength + glyph.Ih(code))
                            missingLength++
                        }
                        throw IllegalStateException(String(missingCodes, 0, missingLength))
                    }
                    // A null member or one without userId throws instead of being filtered, so
                    // every listed member must be complete.
                    val members = memberNodes.map { member ->
                        val memberId = member?.userId
                        if (member == null || memberId == null) {
                            throw IllegalStateException(kk_2.vM("", (Kh.hM() xor -22280).toShort()))
                        }
                        val roleName = member.role?.name
                            ?: throw IllegalStateException(jk_2.zM("", (kT.hM() xor 0x13f8).toShort()))
                        // Converts the role through its name string, so a GraphQL-style role
                        // object maps to the MemberRole with the same name.
                        Member(memberId, MemberRole.fromName(roleName))
                    }
                    val shared = node.shared ?: throw IllegalStateException(sharedMessage)
                    // The caller's own membership decides the role on the bill.
                    val match = memberNodes.firstOrNull { it?.userId?.equals(userId, ignoreCase = true) == true }
                    // A user who is not a member of the bill makes the whole mapping fail.
                    val matchedRole = match?.role ?: throw IllegalStateException(roleMessage)
                    // Arguments are positional, so their order must follow the Bill constructor.
                    // lastPayment is passed before creditLimit, the reverse of the order they are
                    // read in.
                    Bill(
                        name, id, number, type, balance, amountDue, minimumDue, pastDue, dueDate, lastPayment,
                        creditLimit, enabled, provider, title, payoffAmount, tags, status, shared, state, members,
                        AccountMapper.toRole(matchedRole), features
                    )
                }
            }
            else -> {
                // The single-bill path reads account.details from BillDetailsData, and the rules
                // match the list path field by field.
                val billData = p1 as BillDetailsData
                val userId = p2 as String
                val mapper = deps.converter as AccountMapper
                val details = billData.account?.details
                val id = details?.id
                // A missing account, missing details or missing id all end in the same exception.
                if (details == null || id == null) {
                    val missingKey = (XC.hM() xor -29532).toShort().toInt()
                    val missingShift = (XC.hM() xor -27224).toShort().toInt()
                    val missingCodes = IntArray("".length)
                    val missingCursor = kC("")
                    var missingLength = 0
                    while (missingCursor.xC()) {
                        val code = missingCursor.KC()
                        val glyph = Qh.hM(code)
                        // Subtracts the key plus the position, then the shift.
                        missingCodes[missingLength] = glyph.xh(glyph.Ih(code) - (missingKey + missingLength) - missingShift)
                        missingLength++
                    }
                    throw IllegalStateException(String(missingCodes, 0, missingLength))
                }
                val name = details.displayName ?: defaultName
                val minimumDue = AccountMapper.toCents(details.minimumDue)
                val pastDue = AccountMapper.toCents(details.pastDue)
                val dueDateText = details.dueDate ?: throw IllegalStateException(dueDateMessage)
                val dueDate = DateParsing.parseWithPattern(mapper.dateFormat, dueDateText, parsePattern)
                val creditLimit = AccountMapper.toCents(details.creditLimit)
                // As in the list path, a missing enabled flag means disabled.
                val enabled = details.enabled ?: false
                val lastPayment = AccountMapper.toCents(details.lastPayment)
                val amountDue = AccountMapper.toCents(details.amountDue)
                val number = details.number ?: throw IllegalStateException(numberMessage)
                val type = details.type ?: throw IllegalStateException(typeMessage)
                val provider = details.provider ?: throw IllegalStateException(providerMessage)
                val balance = AccountMapper.toCents(details.balance)
                val title = details.title ?: throw IllegalStateException(titleMessage)
                val payoffAmount = AccountMapper.toCents(details.payoffAmount)
                val status = when (details.paymentStatus) {
                    PaymentState.CURRENT -> BillStatus.CURRENT
                    PaymentState.PAST_DUE -> BillStatus.PAST_DUE
                    else -> null
                } ?: throw IllegalStateException(statusMessage)
                val state = AccountMapper.statusMap[details.stateCode]
                    ?: throw IllegalStateException(stateMessage)
                val tags = details.tags
                val features = (details.features ?: throw IllegalStateException(featuresMessage)).filterNotNull()
                val memberNodes = details.members
                if (memberNodes == null) {
                    // A null member list throws here, with a message separate from the one used in
                    // the list path.
                    throw IllegalStateException(mk_2.hM("", (ZO.hM() xor -7726).toShort()))
                }
                val members = memberNodes.map { member ->
                    val memberId = member?.userId
                    if (member == null || memberId == null) {
                        throw IllegalStateException(
                            Kk.uA("", (xM.hM() xor -4216).toShort(), (xM.hM() xor -29688).toShort())
                        )
                    }
                    val roleName = member.role?.name
                    // Unlike the list path, this branch builds the missing-role message inline
                    // only when it is needed.
                    if (roleName == null) {
                        val roleKey = (qG.hM() xor -29800).toShort().toInt()
                        val roleShift = (qG.hM() xor -16694).toShort().toInt()
                        val roleCodes = IntArray("".length)
                        val roleCursor = kC("")
                        var roleLength = 0
                        while (roleCursor.xC()) {
                            val code = roleCursor.KC()
                            val glyph = Qh.hM(code)
                            // Adds the key and the position, then subtracts the shift.
                            roleCodes[roleLength] = glyph.xh(roleKey + roleLength + glyph.Ih(code) - roleShift)
                            roleLength++
                        }
                        throw IllegalStateException(String(roleCodes, 0, roleLength))
                    }
                    Member(memberId, MemberRole.fromName(roleName))
                }
                val shared = details.shared ?: throw IllegalStateException(sharedMessage)
                // The caller's own membership decides the role on the bill.
                val match = memberNodes.firstOrNull { it?.userId?.equals(userId, ignoreCase = true) == true }
                val matchedRole = match?.role ?: throw IllegalStateException(roleMessage)
                // Uses the same positional argument order as the list path, so a change to Bill
                // must update both calls.
                Bill(
                    name, id, number, type, balance, amountDue, minimumDue, pastDue, dueDate, lastPayment,
                    creditLimit, enabled, provider, title, payoffAmount, tags, status, shared, state, members,
                    AccountMapper.toRole(matchedRole), features
                )
            }
        }
    }
}
