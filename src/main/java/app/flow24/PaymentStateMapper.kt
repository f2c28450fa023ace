/*
 * Each instance picks one of eight transformations by its fixed branch value and applies it to
 * every input it receives, turning payment-flow inputs into screen states or actions. Six branches
 * cast owner to ProviderFactory, and several of those read its state as a PaymentRepository whose
 * listBuilder builds the detail rows for a BalanceDetails. Branch 1 checks a chosen amount against
 * a limit, branch 2 works out the amount for a selected option, and branch 3 turns account configs
 * into BalanceDetails and picks the one whose id matches the label text. Branch 6 joins a label
 * pipeline with a pipeline from the client. The last branch sends a selected account to a
 * JazzPaymentViewModel. All casts are unchecked, so an input or owner of the wrong type fails with
 * ClassCastException.
 */
package app.flow24

import app.amounts.AmountCalculator
import app.balance.data.AmountOption
import app.balance.data.BalanceDetails
import app.balance.data.ItemList
import app.balance.data.RequestParams
import app.clause.Section
import app.clause.TextSpec
import app.flow24.AccountConfig
import app.config6.TlsSettings
import app.text3.CollectionHelper
import app.dispatch6.Pair2
import app.dispatch6.Unit2
import app.coroutine.Lists
import app.executor.UnaryFunction
import app.payments4.ProviderFactory
import app.ime.ScreenState
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import keys.AmountCurrency
import keys.SessionKey
import app.link.LinkTarget
import app.model15.TypedInvoker
import app.net3.KeyValuePair
import app.net3.SourceHolder
import presentation.BannerStates
import app.reactive.Pipeline
import app.state5.Multiple
import app.state5.StateBase
import app.state5.Unknown
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.strings.KeyPairDecoder
import app.strings.KeyTable
import app.strings.MaskSource
import app.strings.NoiseSource
import app.strings.OneKeyDecoder
import app.strings.PadSource
import app.strings.SaltSource
import app.strings.SeedSource
import app.strings.ShortKeyDecoder
import app.strings.StringDecoder
import app.strings.TwoKeyDecoder
import app.style.SectionStyle
import app.text.TextFactory
import com.google.android.gms.internal.measurement.j3_2
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel
import kotlin.jvm.internal.Lambda

/**
 * Maps payment screen inputs to their next state; [branch] selects the mapping and [owner]
 * is the object the mapping reads from or reports to.
 */
class PaymentStateMapper(
    val branch: Int,
    val owner: Any
) : Lambda<Any?>(1), UnaryFunction {
    /**
     * The expected input type depends on branch: branch 4 ignores input entirely, while the others
     * cast it straight away, so callers must pair each branch value with its matching input type.
     */
    operator override fun invoke(input: Any?): Any? {
        return when (branch) {
            0 -> {
                // The ClientRegistry gets three things built from the same details: the details
                // themselves, the rows the repository's listBuilder builds from them, and the
                // past-due banner state.
                val confirmTransferDataHolder = input as ConfirmTransferDataHolder
                val providerFactory = owner as ProviderFactory
                val paymentRepository = providerFactory.state as PaymentRepository
                val details = confirmTransferDataHolder.details
                val listItems = paymentRepository.listBuilder.build(details)
                ClientRegistry(
                    details,
                    listItems,
                    BannerStates.createJazzPastDue(details)
                )
            }
            1 -> {
                val transferDetails = input as TransferDetails
                val providerFactory2 = owner as ProviderFactory
                val paymentRepository2 = providerFactory2.state as PaymentRepository
                val amount = transferDetails.sessionKey
                val balance = transferDetails.balance
                val limit = balance.first
                val timestampMillis = limit.timestampMillis
                val timestampMillis2 = amount.timestampMillis
                // An error is attached only when the chosen amount is strictly above the limit
                // taken from balance.first. With a limit of 5000, an amount of 5000 gives no error
                // and 5001 does. The message names the formatted limit and uses the account-amount
                // wording when balance.extra is CLOSED_CHARGED_OFF, otherwise the custom-amount
                // wording.
                val error = if (timestampMillis2 > timestampMillis) {
                    val message = TextFactory.formatted(
                        if (balance.extra == TlsSettings.CLOSED_CHARGED_OFF) R.string.jazz_make_payment_account_amount_error_message else R.string.jazz_make_payment_custom_amount_error_message,
                        null,
                        Lists.of(TextFactory.formatAmount(timestampMillis, AmountCurrency.DEFAULT, null)),
                        false,
                        10
                    )
                    SourceHolder(message)
                } else {
                    null
                }
                // The amount travels with its optional error, so the screen can show the value and
                // the message together.
                val keyValuePair = KeyValuePair(amount, error)
                // Settling needs an amount that is strictly positive and strictly below the limit.
                // With a limit of 5000, an amount of 0 gives false, 4999 gives true, and 5000
                // gives false even though no error was set above. The limit is therefore allowed
                // by validation but cannot be settled.
                val canSettle = timestampMillis2 > 0 && timestampMillis2 < limit.timestampMillis
                SettleAction(keyValuePair, canSettle)
            }
            2 -> {
                val amountRequest = input as AmountRequest
                val providerFactory3 = owner as ProviderFactory
                val paymentRepository3 = providerFactory3.state as PaymentRepository
                val position = amountRequest.position
                val option = amountRequest.option
                val details = amountRequest.details
                val manualBills = amountRequest.customAmount
                val amountOption = AmountOption.OTHER_AMOUNT
                val isOtherAmount = option == amountOption
                // The amount is chosen by AmountOption ordinal, so reordering that enum's
                // constants silently changes which amount each option yields. Ordinal 0 reads the
                // first balance entry, 1 and 2 ask AmountCalculator for the preset values, and 3
                // takes the custom amount; any other ordinal throws.
                val timestampMillis2 = when (option.ordinal) {
                    0 -> details.first.timestampMillis
                    1 -> AmountCalculator.amountForFirstPreset(details)
                    2 -> AmountCalculator.amountForSecondPreset(details)
                    3 -> manualBills.timestampMillis
                    else -> throw androidx.fragment.app.y_2(12)
                }
                // isPreset is always the opposite of isOtherAmount, because both compare option
                // with the same OTHER_AMOUNT constant.
                val isPreset = option != amountOption
                CardSession(position, isOtherAmount, timestampMillis2, isPreset)
            }
            3 -> {
                val pair2 = input as Pair2
                val labelText = pair2.first as LabelText
                val abstractPaymentListState = pair2.second as StateBase
                // A Multiple list state builds the account list, an Unknown state yields the error
                // screen, and any other StateBase throws.
                if (abstractPaymentListState is Multiple) {
                    val providerFactory4 = owner as ProviderFactory
                    val paymentRepository4 = providerFactory4.state as PaymentRepository
                    val value = labelText.text
                    val accountConfigs = abstractPaymentListState.items as Iterable<*>
                    // The list is presized from the configs iterable through
                    // CollectionHelper.sizeOrDefault and then holds one BalanceDetails per config,
                    // in iteration order.
                    val arrayList = ArrayList<BalanceDetails>(CollectionHelper.sizeOrDefault(accountConfigs, 10))
                    for (item in accountConfigs) {
                        val accountConfig = item as AccountConfig
                        val accountId = accountConfig.id
                        val name = accountConfig.name
                        // The description label is the account name and its suffix joined by a
                        // decoded separator.
                        val label = name + ShortKeyDecoder.decode("", (SaltSource.value() xor -3173).toShort()) + accountConfig.suffix
                        val description = TextSpec(label, null, false, 6)
                        val amountUnit = AmountCurrency.DEFAULT
                        // All four amounts get the same AmountCurrency.DEFAULT unit, whatever the
                        // account holds.
                        val currentBalance = SessionKey(accountConfig.currentBalance, amountUnit)
                        val statementBalance = SessionKey(accountConfig.statementBalance, amountUnit)
                        val balance = SessionKey(accountConfig.balance, amountUnit)
                        val lastPaymentAmount = SessionKey(accountConfig.lastPaymentAmount, amountUnit)
                        val paymentDueDate = accountConfig.paymentDueDate
                        val autoPayEnabled = accountConfig.autoPayEnabled
                        // The account id is reused here as the middle segment of the auto-pay link
                        // built below.
                        val shortDescription = accountConfig.id
                        // The link prefix is worked out once per account, before the auto-pay
                        // branch, and both link builds share it.
                        val linkPrefix = StringDecoder.decode("", (SeedSource.value() xor 581).inv().toShort())

                        // Decodes the status text shown next to the auto pay label
                        val statusKey = (MaskSource.value() xor 22374).toShort()
                        val statusCodes = IntArray("".length)
                        val statusCursor = CharCursor("")
                        var statusLength = 0
                        while (statusCursor.hasNext()) {
                            val character = statusCursor.nextChar()
                            val codec = CharCodec.of(character)
                            val decoded = codec.decode(character)
                            // Each output code is the decoded character plus twice statusKey plus
                            // its index, so the same character at two positions encodes
                            // differently.
                            statusCodes[statusLength] = codec.encode(statusKey + statusKey + statusLength + decoded)
                            statusLength++
                        }
                        // The resulting status text follows the on or off section in both auto-pay
                        // clauses.
                        val statusText = String(statusCodes, 0, statusLength)

                        val autoPay: RequestParams
                        // Both arms produce a RequestParams made of a clause, a link target and a
                        // tail value. The enabled arm pairs "auto pay on" with a Modify section,
                        // and the disabled arm pairs "auto pay off" with an Enable section.
                        if (autoPayEnabled) {
                            val simpleClause = TextFactory.join(
                                Section(R.string.jazz_auto_pay_on, null, null, false, 14),
                                TextFactory.plain(statusText, null, false, 3)
                            )
                            val sectionStyle = SectionStyle()
                            val modifySection = Section(
                                R.string.jazz_modify,
                                sectionStyle,
                                null,
                                false,
                                12
                            )
                            // The Modify section is tagged with a value from KeyPairDecoder and
                            // appended after the on/status clause.
                            val clause3 = TextFactory.join(
                                simpleClause,
                                TextFactory.tagged(
                                    modifySection,
                                    KeyPairDecoder.decode(
                                        "",
                                        (NoiseSource.value() xor -1190).toShort(),
                                        (NoiseSource.value() xor 15703).inv().toShort()
                                    )
                                )
                            )

                            // Decodes the link suffix appended after the account id
                            val suffixKey = (NoiseSource.value() xor -16531).toShort()
                            val suffixStep = (NoiseSource.value() xor -8642).toShort()
                            val suffixCodes = IntArray("".length)
                            val suffixCursor = CharCursor("")
                            var suffixLength = 0
                            while (suffixCursor.hasNext()) {
                                val character = suffixCursor.nextChar()
                                val codec = CharCodec.of(character)
                                val decoded = codec.decode(character)
                                // The table key cycles with the index modulo KeyTable size, so it
                                // repeats every size characters. An empty KeyTable would throw
                                // ArithmeticException on the first character.
                                val tableKey = KeyTable.values[suffixLength % KeyTable.values.size]
                                val mixed = suffixLength * suffixStep + suffixKey
                                // This arm subtracts the table key xor (index times step plus key)
                                // from each decoded character. The disabled arm instead adds its
                                // own mixed key.
                                suffixCodes[suffixLength] = codec.encode(decoded - (tableKey.toInt() xor mixed))
                                suffixLength++
                            }
                            // The link is made from three parts, in order: the shared prefix, the
                            // account id and the suffix decoded just above.
                            val link = com.launchdarkly.sdk.android.j_2.i(linkPrefix, shortDescription, String(suffixCodes, 0, suffixLength))
                            val linkTarget = LinkTarget(link, false, null, 6)

                            // Decodes the third value of the auto pay parameters
                            val tailKey = (PadSource.value() xor -30641).toShort()
                            val tailStep = (PadSource.value() xor -8445).toShort()
                            val tailCodes = IntArray("".length)
                            val tailCursor = CharCursor("")
                            var tailLength = 0
                            while (tailCursor.hasNext()) {
                                val character = tailCursor.nextChar()
                                val codec = CharCodec.of(character)
                                val decoded = codec.decode(character)
                                // Each tail code is (index times tailStep, xor tailKey) added to
                                // the decoded character, so the offset changes with position.
                                tailCodes[tailLength] = codec.encode((tailLength * tailStep xor tailKey.toInt()) + decoded)
                                tailLength++
                            }
                            val tail = String(tailCodes, 0, tailLength)
                            // The enabled arm's clause, link and tail are grouped here and become
                            // the account's autoPay value.
                            autoPay = RequestParams(clause3, linkTarget, tail)
                        } else {
                            // The structure mirrors the enabled arm, but the Enable section's tag
                            // comes from a single-key decoder instead of a key pair.
                            val simpleClause2 = TextFactory.join(
                                Section(R.string.jazz_auto_pay_off, null, null, false, 14),
                                TextFactory.plain(statusText, null, false, 3)
                            )
                            val sectionStyle = SectionStyle()
                            val clause5 = TextFactory.join(
                                simpleClause2,
                                TextFactory.tagged(
                                    Section(
                                        R.string.jazz_enable,
                                        sectionStyle,
                                        null,
                                        false,
                                        12
                                    ),
                                    OneKeyDecoder.decode("", (PadSource.value() xor -32037).toShort())
                                )
                            )

                            // Decodes the link suffix appended after the account id
                            val suffixKey = (SeedSource.value() xor -892).toShort()
                            val suffixCodes = IntArray("".length)
                            val suffixCursor = CharCursor("")
                            var suffixLength = 0
                            while (suffixCursor.hasNext()) {
                                val character = suffixCursor.nextChar()
                                val codec = CharCodec.of(character)
                                val decoded = codec.decode(character)
                                val tableKey = KeyTable.values[suffixLength % KeyTable.values.size]
                                // Here the mixed key is twice suffixKey plus the index, xor the
                                // table key, and it is added to the character. This is a different
                                // scheme from the enabled arm's subtraction, so the two suffixes
                                // cannot share a decoder.
                                val mixed = suffixKey + suffixKey + suffixLength
                                suffixCodes[suffixLength] = codec.encode((mixed xor tableKey.toInt()) + decoded)
                                suffixLength++
                            }
                            val link = com.launchdarkly.sdk.android.j_2.i(linkPrefix, shortDescription, String(suffixCodes, 0, suffixLength))
                            val linkTarget = LinkTarget(link, false, null, 6)
                            // The disabled arm gets its tail from TwoKeyDecoder instead of a
                            // character loop.
                            val tail = TwoKeyDecoder.decode(
                                "",
                                (SaltSource.value() xor -11936).toShort(),
                                (SaltSource.value() xor 26959).inv().toShort()
                            )
                            autoPay = RequestParams(clause5, linkTarget, tail)
                        }
                        // The missing-payment count, transition state and external message are
                        // copied from the config unchanged.
                        val missingPaymentCount = accountConfig.missingPaymentCount
                        val paymentTransitionState = accountConfig.paymentTransitionState
                        val externalMessage = accountConfig.externalMessage
                        arrayList.add(
                            BalanceDetails(
                                accountId,
                                description,
                                currentBalance,
                                statementBalance,
                                balance,
                                lastPaymentAmount,
                                paymentDueDate,
                                autoPay,
                                missingPaymentCount,
                                paymentTransitionState,
                                externalMessage
                            )
                        )
                    }
                    // A linear search keeps the first account whose accountId equals the label
                    // text. If two ids are the same, the earlier one in config order wins. If none
                    // match, the error screen is returned.
                    val iterator = arrayList.iterator()
                    var selected: BalanceDetails? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.accountId == value) {
                            selected = next
                            break
                        }
                    }
                    // The full account list goes to ItemList only when there are two or more
                    // accounts. With exactly one account, ItemList gets null, which lets the
                    // screen hide any account switcher.
                    val hasMultipleAccounts = arrayList.size > 1
                    if (selected != null) {
                        val accounts: List<BalanceDetails>? = if (hasMultipleAccounts) arrayList else null
                        val itemList = ItemList(accounts)
                        // Rows and the past-due banner are built from the selected account alone,
                        // not from the whole list.
                        val listItems = paymentRepository4.listBuilder.build(selected)
                        Item(
                            itemList,
                            selected,
                            listItems,
                            BannerStates.createJazzPastDue(selected)
                        )
                    } else {
                        // A missing match gives the same error screen as an Unknown list state, so
                        // the screen cannot tell the two causes apart.
                        val errorText = TextFactory.formatted(R.string.we_cant_process_this_atm, null, null, false, 14)
                        val licenseScreenState = ScreenState(errorText, null)
                        Context2(licenseScreenState)
                    }
                } else {
                    // Only Unknown reaches the error screen here; any other unexpected StateBase
                    // subtype throws.
                    if (abstractPaymentListState !is Unknown) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val providerFactory5 = owner as ProviderFactory
                    val paymentRepository5 = providerFactory5.state as PaymentRepository
                    val errorText = TextFactory.formatted(R.string.we_cant_process_this_atm, null, null, false, 14)
                    val licenseScreenState2 = ScreenState(errorText, null)
                    Context2(licenseScreenState2)
                }
            }
            4 -> {
                val providerFactory6 = owner as ProviderFactory
                val paymentRepository6 = providerFactory6.state as PaymentRepository
                // Branch 4 ignores its input and always returns the same header: the
                // make-a-payment title, the SubtitleLabel singleton, and a true flag in
                // LabeledConfig.
                val title = Section(R.string.jazz_make_a_payment, null, null, false, 14)
                val subtitleLabel = SubtitleLabel.INSTANCE
                val labeledConfig = LabeledConfig(title, subtitleLabel, true)
                Item2(labeledConfig)
            }
            5 -> {
                val payloadSource = input as PayloadSource
                // A non-null payload maps to NoneValue and a null payload to BlankValue; only the
                // null check matters, not the payload's contents.
                if (payloadSource.payload != null) NoneValue.INSTANCE else BlankValue.INSTANCE
            }
            6 -> {
                val labelText2 = input as LabelText
                // The label becomes a one-value source, which is combined with the client's
                // pipeline through a TypedInvoker wrapping the PairBuilder singleton.
                val source = Pipeline.from(labelText2)
                val providerFactory7 = owner as ProviderFactory
                val pipeline = (providerFactory7.client as j3_2).j()
                val pairBuilder = PairBuilder.INSTANCE
                Pipeline.combine(source, pipeline, TypedInvoker(15, pairBuilder))
            }
            else -> {
                // Any branch value outside 0 to 6, negative values included, lands here and
                // expects a JazzPaymentViewModel owner. The selected account is wrapped in a
                // ConfirmTransferDataHolder, the same type branch 0 consumes, and handed to
                // handle; the result is the Unit2 singleton.
                val item = input as BalanceDetails
                val jazzPaymentViewModel = owner as JazzPaymentViewModel
                jazzPaymentViewModel.handle(ConfirmTransferDataHolder(item))
                Unit2.INSTANCE
            }
        }
    }
}
