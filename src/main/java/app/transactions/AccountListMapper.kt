/*
 * Converts a list of ProductItem records into an ItemList of Metadata, running as a Kotlin
 * function reference whose bound receiver is an AmountFallback. Plain fields are copied across as
 * they are, while category, status, price tier and availability are translated into their data3
 * counterparts. Warranty, size label and barcode are passed through the receiver's readAmount to
 * derive the warranty amount and the price in cents. The receiver must be bound at construction,
 * and an item with no derivable price or with an unlisted availability makes the whole call throw.
 */
package app.transactions

import androidx.fragment.app.y_2
import app.catalog.AccountReasonCode
import app.catalog.AccountStatus
import app.catalog.AvailabilityStatus
import app.catalog.PaymentStatus
import app.catalog.ProductItem
import app.data3.CardFormat
import app.data3.DomainReason
import app.data3.EntryType
import app.data3.ItemList
import app.data3.Kind
import app.data3.Metadata
import app.identity.IllegalStateError
import app.reflect2.FileUtils2
import app.reflect2.SeedSourceD
import kotlin.jvm.internal.FunctionReferenceImpl
import payment.dispatch.AmountFallback

// Maps a list of items to an ItemList; amounts are read through the bound receiver.
class AccountListMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<Any?, Any>, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    /**
     * Takes an untyped argument because it implements Function1<Any?, Any>; the result is an
     * ItemList, or the call throws before returning.
     */
    override fun invoke(p1: Any?): Any {
        // Only the List type is checked here; each element is cast to ProductItem when the mapping
        // lambda reads it, so a wrong element fails partway through the mapping, and a null
        // argument fails at this cast.
        val source = p1 as List<ProductItem>
        // The receiver bound when this reference was built supplies readAmount; constructing it
        // with a null or other receiver makes every call fail here, even for an empty list.
        val amountReader = receiver as AmountFallback
        // Produces one Metadata per item, in source order, and an empty list yields an empty
        // ItemList. Any throw inside the lambda aborts the whole call, so no partial list is
        // returned. The priceTier lookup gives null when the item's tier is null or absent from
        // the map. Warranty is read twice, once for warrantyAmount and once as the first
        // priceCents candidate, and a present field whose readAmount gives null also falls
        // through. For example, with no warranty or size label but a barcode, priceCents comes
        // from the barcode while warrantyAmount stays null.
        return ItemList(source.map { item ->
            Metadata(
                productName = item.productName,
                brandName = item.brandName,
                modelNumber = item.modelNumber,
                createdAt = item.createdAt,
                material = item.material ?: FileUtils2.decodeString("]OZQJ]]ZPTLCXPLNNUK", (SeedSourceD.seed() xor 0xffffe11a.toInt()).toShort()),
                colorName = item.colorName,
                paymentStatus = when (item.category) {
                    // PURCHASE, REBATE and REFUND each map to one of three card formats.
                    PaymentStatus.PURCHASE -> CardFormat.PHYSICAL
                    PaymentStatus.REBATE -> CardFormat.VIRTUAL
                    PaymentStatus.REFUND -> CardFormat.DIGITAL_WALLET
                    // OTHER and a missing category both leave paymentStatus null, while any
                    // further category throws y_2(12).
                    PaymentStatus.OTHER -> null
                    null -> null
                    else -> throw y_2(12)
                },
                cardType = when (item.status) {
                    // Only DECLINED and PENDING change the kind; OPEN, a null status and any other
                    // status all give POSTED, so this branch never throws.
                    AccountStatus.OPEN -> Kind.POSTED
                    AccountStatus.DECLINED -> Kind.DECLINED
                    AccountStatus.PENDING -> Kind.PENDING
                    // A missing status is treated as posted rather than rejected, unlike a missing
                    // availability below.
                    null -> Kind.POSTED
                    else -> Kind.POSTED
                },
                sizeLabel = item.sizeLabel,
                barcode = item.barcode,
                weightLabel = item.weightLabel,
                skuCode = item.skuCode,
                inStock = item.inStock,
                priceTier = mapOf(
                    AccountReasonCode.ACCOUNT_STATUS to DomainReason.ACCOUNT_STATUS,
                    AccountReasonCode.ACCOUNT_BANKRUPTCY to DomainReason.ACCOUNT_BANKRUPTCY,
                    AccountReasonCode.ACCOUNT_BANKRUPTCY_NO_PAYMENTS to DomainReason.ACCOUNT_BANKRUPTCY_NO_PAYMENTS,
                    AccountReasonCode.ACCOUNT_CHARGED_OFF to DomainReason.ACCOUNT_CHARGED_OFF,
                    AccountReasonCode.ACCOUNT_CLOSED to DomainReason.ACCOUNT_CLOSED,
                    AccountReasonCode.ACCOUNT_DECEASED to DomainReason.ACCOUNT_DECEASED,
                    AccountReasonCode.ACCOUNT_DELINQUENT to DomainReason.ACCOUNT_DELINQUENT,
                    AccountReasonCode.ACCOUNT_HARDSHIP to DomainReason.ACCOUNT_HARDSHIP,
                    AccountReasonCode.ACCOUNT_LOCKED to DomainReason.ACCOUNT_LOCKED,
                    AccountReasonCode.ACCOUNT_PAST_DUE to DomainReason.ACCOUNT_PAST_DUE,
                    AccountReasonCode.ACCOUNT_RECOVERY to DomainReason.ACCOUNT_RECOVERY,
                    AccountReasonCode.ACCOUNT_RETURNED_MAIL to DomainReason.ACCOUNT_RETURNED_MAIL,
                    AccountReasonCode.ACCOUNT_STATUS_BANKRUPTCY to DomainReason.ACCOUNT_STATUS_BANKRUPTCY,
                    AccountReasonCode.ACCOUNT_STATUS_CONTACT to DomainReason.ACCOUNT_STATUS_CONTACT,
                    AccountReasonCode.ACCOUNT_STATUS_DECEASED to DomainReason.ACCOUNT_STATUS_DECEASED,
                    AccountReasonCode.ACCOUNT_STATUS_DECEASED_ACCOUNT to DomainReason.ACCOUNT_STATUS_DECEASED_ACCOUNT,
                    AccountReasonCode.ACCOUNT_STATUS_DISASTER_RECOVERY to DomainReason.ACCOUNT_STATUS_DISASTER_RECOVERY,
                    AccountReasonCode.ACCOUNT_STATUS_FEMAED_DRP to DomainReason.ACCOUNT_STATUS_FEMAED_DRP,
                    AccountReasonCode.ACCOUNT_STATUS_PWP_ACCOUNT to DomainReason.ACCOUNT_STATUS_PWP_ACCOUNT,
                    AccountReasonCode.ACCOUNT_STATUS_REAGE_ACCOUNT to DomainReason.ACCOUNT_STATUS_REAGE_ACCOUNT,
                    AccountReasonCode.ACCOUNT_STATUS_TCAP_ACCOUNT to DomainReason.ACCOUNT_STATUS_TCAP_ACCOUNT,
                    AccountReasonCode.ACCOUNT_STATUS_TO_HARDSHIP to DomainReason.ACCOUNT_STATUS_TO_HARDSHIP,
                    AccountReasonCode.CARD_STATUS to DomainReason.CARD_STATUS,
                    AccountReasonCode.CARD_BLOCKED to DomainReason.CARD_BLOCKED,
                    AccountReasonCode.CARD_CANCELLED to DomainReason.CARD_CANCELLED,
                    AccountReasonCode.CARD_DISABLED to DomainReason.CARD_DISABLED,
                    AccountReasonCode.CARD_NOT_ACTIVATED to DomainReason.CARD_NOT_ACTIVATED,
                    AccountReasonCode.CARD_NOT_PROVISIONED_IN_WALLET to DomainReason.CARD_NOT_PROVISIONED_IN_WALLET,
                    AccountReasonCode.CUSTOMER_DECEASED to DomainReason.CUSTOMER_DECEASED,
                    AccountReasonCode.EXPIRED_CARD to DomainReason.EXPIRED_CARD,
                    AccountReasonCode.INVALID_CARD_NUMBER to DomainReason.INVALID_CARD_NUMBER,
                    AccountReasonCode.INVALID_CVV to DomainReason.INVALID_CVV,
                    AccountReasonCode.INVALID_TRANSACTION to DomainReason.INVALID_TRANSACTION,
                    AccountReasonCode.LOCKED_ACCOUNT to DomainReason.LOCKED_ACCOUNT,
                    AccountReasonCode.OTHER to DomainReason.OTHER,
                    AccountReasonCode.OVER_MONTHLY_SPEND_LIMIT to DomainReason.OVER_MONTHLY_SPEND_LIMIT,
                    AccountReasonCode.OVER_SPEND_LIMIT to DomainReason.OVER_SPEND_LIMIT,
                    AccountReasonCode.OVER_TRANSACTION_LIMIT to DomainReason.OVER_TRANSACTION_LIMIT,
                    AccountReasonCode.POS_TERMINAL_ERROR to DomainReason.POS_TERMINAL_ERROR,
                    AccountReasonCode.USER_CLOSED to DomainReason.USER_CLOSED,
                    AccountReasonCode.USER_LOCKED to DomainReason.USER_LOCKED,
                    AccountReasonCode.USER_STATUS to DomainReason.USER_STATUS,
                    AccountReasonCode.VERIFICATION_FAILED to DomainReason.VERIFICATION_FAILED,
                    AccountReasonCode.VERIFICATION_FAILED_EXP_DATE to DomainReason.VERIFICATION_FAILED_EXP_DATE,
                    AccountReasonCode.VERIFICATION_FAILED_INCORRECT_ZIP_CODE_ENTERED to DomainReason.VERIFICATION_FAILED_INCORRECT_ZIP_CODE_ENTERED
                )[item.priceTier],
                featured = item.featured,
                discounted = item.discounted,
                clearance = item.clearance,
                visible = item.visible,
                countryOfOrigin = item.countryOfOrigin,
                warrantyAmount = item.warranty?.let(amountReader::readAmount),
                // The first of warranty, size label and barcode that is present gives the amount.
                priceCents = (item.warranty?.let(amountReader::readAmount) ?: item.sizeLabel?.let(amountReader::readAmount) ?: item.barcode?.let(amountReader::readAmount)) ?: throw IllegalStateError(5),
                matchType = when (item.availability) {
                    // Each of the eight listed availability values maps to the EntryType of the
                    // same name; a null availability falls to else, so it throws y_2(12) and
                    // aborts the whole list, just like any unlisted value.
                    AvailabilityStatus.CREDIT -> EntryType.CREDIT
                    AvailabilityStatus.CREDIT_BALANCE -> EntryType.CREDIT_BALANCE
                    AvailabilityStatus.CREDIT_CARD -> EntryType.CREDIT_CARD
                    AvailabilityStatus.DISPUTE -> EntryType.DISPUTE
                    AvailabilityStatus.FEE -> EntryType.FEE
                    AvailabilityStatus.INTEREST -> EntryType.INTEREST
                    AvailabilityStatus.OTHER -> EntryType.OTHER
                    AvailabilityStatus.PAYMENT -> EntryType.PAYMENT
                    else -> throw y_2(12)
                },
                notes = item.notes
            )
        })
    }
}
