/*
 * Turns auto pay inputs into screen state: the constructor index picks which of six conversions
 * invoke runs, and each conversion casts its input to the type it expects. Index 0 builds a date
 * card for a locator. Index 1 builds the full settings screen or an error from a pair of settings
 * and an account outcome. Index 2 combines settings with a repository load and passes the result
 * on to a mapper fixed at index 1. Index 3 builds a menu label, index 4 maps a navigation detail
 * to an AccountDateSelection, and any other index recomputes the next payment after a day is
 * picked.
 */
package app.autopay

import accounts.Account
import adapters.BiFunctionAdapter
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.KeyDecoder
import codec.PatternDecoder
import codec.SaltHolder
import codec.SaltProvider
import codec.SaltRegistry
import codec.SaltSource
import codec.SaltStore
import codec.SaltTable
import app.reflect2.ShortTable
import codec.StringDecoder
import codec.TextDecoder
import com.selvenia.android.R
import dates.CalendarDates
import app.ui.geometry.IntTriple
import app.noop.Snapshot
import app.format2.LocalizedDateFormatter
import app.autopay2.AutoPayLabelFactory
import menu.LabelStyle
import menu.SubtitleLabelConfig
import keys.AmountCurrency
import navargs.ParcelArgument
import navigation.ErrorFormat
import navigation.FormatWrapper
import annotation.values.MapValue
import numbers.DayFormat
import results.Failure
import results.Outcome
import results.Success
import app.key.KeyQuint
import app.key.PendingRequest
import rules.AutoPayRules
import schedule.Cardish
import schedule.Category
import schedule.Item2
import schedule.RepeatSchedule
import schedule.Schedule
import app.model11.BalanceType
import styles.TextStyle
import app.clause.Section
import app.clause.TimedEntry
import texts.TextFactory
import tuples.Pair2
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.internal.Lambda

// Maps auto pay inputs to screen state; index selects which mapping runs
class AutoPayStateMapper(
    @JvmField val dependencies: ComponentFactory,
    @JvmField val index: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each call decodes the time zone id before branching, so every branch that builds a TimeZone
     * or ZoneId uses that same id. A wrong input type for the current index fails at the cast with
     * a ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        // One salt value goes into the first decode argument, and the second argument reads the
        // salt again, so both reads feed this decode.
        val tableSalt = SaltTable.salt()
        // Time zone used for every date computed here
        val timeZoneId = StringDecoder.decode(
            "",
            (0x29d1 xor tableSalt).inv().toShort(),
            (SaltTable.salt() xor 0xffff84bd.toInt()).toShort()
        )
        // The index is fixed at construction, so a given instance always runs the same branch.
        return when (index) {
            0 -> {
                // Reads origin frequency, target date and amount from the locator to build the
                // start date card.
                val auth = input as Locator
                val config = dependencies.config as AutoPayDependencies
                val origin = auth.origin
                val target = auth.target
                val frequency = origin.frequency
                val isMonthly = frequency == Category.ONCE_A_MONTH
                // Small monthly fixed amounts get an alert
                val noAlert = !(auth.amount < 10000L && isMonthly)
                // This is the number of days added to the target day to get the end of the
                // selectable range: 6 for weekly, 13 for every other frequency. For example, a
                // target day of 10 gives 16 weekly and 23 for every two weeks or monthly.
                val diff = if (frequency == Category.EVERY_WEEK) 6 else 13
                // Asks the label factory for the schedule option that matches the origin
                // frequency. It becomes the first field of the result.
                val step = (config.labelFactory as AutoPayLabelFactory).scheduleOption(frequency)

                // Create card state
                val card = KeyQuint(
                    Section(if (isMonthly) R.string.jazz_auto_pay_when else R.string.jazz_auto_pay_starting),
                    Section(R.string.jazz_auto_pay_payment_select_date),
                    null
                )

                // The year and month are copied from the target, and only the third component gets
                // the offset added.
                val endDate = IntTriple(target.first, target.second, target.third + diff)
                // The alert is built only when noAlert is false, meaning the amount is below 10000
                // and the frequency is monthly. An amount of 9999 monthly gets the alert, while
                // 10000 monthly or 9999 weekly gets null.
                val alert = if (noAlert) {
                    null
                } else {
                    Section(R.string.jazz_auto_pay_fixed_amount_alert, TextStyle())
                }

                // Build card
                PaymentRepository(step, card, target, endDate, alert)
            }

            // The pair's second slot holds the settings and its third holds an outcome carrying
            // the account list.
            1 -> {
                val payload = input as Pair2
                // The settings may be null in the pair, but the Success path dereferences them
                // with !!, so a Success with null settings throws there.
                val limit = payload.second as AutoPayData?
                val source = payload.third as Outcome?

                when (source) {
                    is Success -> {
                        // All helpers below come from this config: the label factory, the date
                        // formatter and the eligibility rules.
                        val config = dependencies.config as AutoPayDependencies
                        val settings = limit!!.settings
                        val output: List<Account> = source.data

                        // Convert output to payment cards
                        val cards = output.map { account ->
                            val id = account.id
                            // Each account label is its name, a decoded separator and its number
                            // joined together. That label is shown both as the card's value and as
                            // its text.
                            val name = account.name
                            val separator = TextDecoder.decode(
                                "",
                                (SaltSource.salt() xor 0xffffe692.toInt()).toShort()
                            )
                            val number = account.number
                            val label = name + separator + number
                            Cardish(
                                id,
                                label,
                                KeyQuint(
                                    Section(R.string.jazz_auto_pay_payment_from),
                                    TextFactory.plainText(label),
                                    null
                                )
                            )
                        }

                        // Frequencies the user can pick from
                        val daysLater = listOf(
                            RepeatSchedule(
                                Category.ONCE_A_MONTH,
                                PendingRequest(
                                    null,
                                    Section(R.string.jazz_auto_pay_payment_once_a_month),
                                    null,
                                    TextFactory.plainText("")
                                )
                            ),
                            RepeatSchedule(
                                Category.EVERY_TWO_WEEKS,
                                PendingRequest(
                                    null,
                                    Section(R.string.jazz_auto_pay_payment_every_two_weeks),
                                    null,
                                    TextFactory.plainText("")
                                )
                            ),
                            RepeatSchedule(
                                Category.EVERY_WEEK,
                                PendingRequest(
                                    null,
                                    Section(R.string.jazz_auto_pay_payment_every_week),
                                    null,
                                    TextFactory.plainText("")
                                )
                            )
                        )

                        // Format dates
                        val nextPaymentDate = settings.dueDate!!
                        // Formats the due date in the decoded zone. The text is reused in the due
                        // date label and in every days-before option.
                        val formatter = config.dateFormatter as LocalizedDateFormatter
                        val formatted = formatter.formatDueDate(nextPaymentDate, TimeZone.getTimeZone(timeZoneId))

                        // Select appropriate card for source
                        val result = cards.firstOrNull { it.id == settings.accountId }
                            ?: cards.firstOrNull()
                            ?: Cardish(
                                null,
                                "",
                                KeyQuint(
                                    Section(R.string.jazz_auto_pay_payment_from),
                                    Section(R.string.jazz_account),
                                    null
                                )
                            )

                        // Get card mapper
                        val mapper = config.labelFactory as AutoPayLabelFactory
                        // Amount type and frequency decide most of the choices below, so they are
                        // read once here.
                        val amountType = settings.amountType
                        val frequency = settings.frequency

                        // Select the current schedule to display
                        val schedule = if (amountType != BalanceType.CUSTOM_AMOUNT) {
                            // The schedule row exists only for custom amounts. Statement, minimum
                            // and null types leave it null.
                            null
                        } else if (frequency != null) {
                            // Uses the saved frequency when there is one.
                            mapper.scheduleOption(frequency)
                        } else {
                            // With no saved frequency, falls back to the first option in
                            // daysLater, which is ONCE_A_MONTH.
                            mapper.scheduleOption(daysLater.first().frequency)
                        }

                        // The first payment date becomes a day of month in the decoded zone and is
                        // written back into the copied settings as dayOfMonth.
                        val autoPayLabel = mapper.firstPaymentDate(settings)
                        val formattedCurrentPayment = formatter.dayOfMonth(
                            autoPayLabel,
                            TimeZone.getTimeZone(timeZoneId)
                        )
                        // Custom amounts clear daysBeforeDue. Other types keep the saved value, or
                        // 0 when it is null.
                        val daysBeforeDue = settings.daysBeforeDue
                        val currentPayAmount =
                            if (amountType == BalanceType.CUSTOM_AMOUNT) null else daysBeforeDue ?: 0

                        // The eligibility check decides, together with whether any cards exist, if
                        // the user can change the settings.
                        val selectedAmount = (config.rules as AutoPayRules).isEligible(settings)
                        // Today's date as a triple in the decoded zone. It is the base for endDate
                        // below.
                        val nextPaymentDateThrice = CalendarDates.today(TimeZone.getTimeZone(timeZoneId))

                        // Gives 6 for weekly and 13 for every other frequency, including null,
                        // which matches diff in branch 0.
                        val offset = 6 + (if (frequency == Category.EVERY_WEEK) 0 else 7)

                        // Payment type row
                        val typeTitle = Section(R.string.jazz_auto_pay_payment_type)
                        // Custom amounts require a non-null amount here, or the !! throws.
                        val amount = settings.amount
                        // Every BalanceType value and null has a case, so the when is exhaustive.
                        val typeValue = when (amountType) {
                            null -> TextFactory.plainText("")
                            BalanceType.STATEMENT_BALANCE -> Section(R.string.jazz_auto_pay_statement_balance)
                            BalanceType.MINIMUM_BALANCE -> Section(R.string.jazz_auto_pay_minimum_payment_due)
                            BalanceType.CUSTOM_AMOUNT -> Section(
                                R.string.jazz_auto_pay_custom_with_argument,
                                list = listOf(TextFactory.amountText(amount!!, AmountCurrency.DEFAULT, null))
                            )
                        }
                        // The payment type row pairs the title with the value chosen above.
                        val typeRow = PendingRequest(null, typeTitle, null, typeValue)
                        // Shows the formatted due date inside the due date resource string.
                        val dueDateLabel = Section(
                            R.string.jazz_auto_pay_payment_due_date_with_arg,
                            list = listOf(formatted)
                        )

                        // Days of the month for custom amounts, days before the due date otherwise
                        val days = if (amountType == BalanceType.CUSTOM_AMOUNT) {
                            (1..31).map { day ->
                                Item2(
                                    day,
                                    PendingRequest(
                                        null,
                                        TextFactory.resourceText(
                                            R.string.jazz_auto_pay_day_of_month,
                                            list = listOf(DayFormat.dayOfMonth(day))
                                        ),
                                        null,
                                        TextFactory.plainText("")
                                    )
                                )
                            }
                        } else {
                            (0 until 11).map { daysBefore ->
                                Item2(
                                    daysBefore,
                                    PendingRequest(
                                        null,
                                        mapper.dueDateLabel(daysBefore, formatted),
                                        null,
                                        TextFactory.plainText("")
                                    )
                                )
                            }
                        }

                        // Bundles the type row, account cards, frequency options, day options and
                        // due date label. The day options are days 1 to 31 for custom amounts and
                        // 0 to 10 days before the due date otherwise.
                        val paymentTypes = Schedule(typeRow, cards, daysLater, days, dueDateLabel)

                        // Get start date
                        val a = mapper.dateFormatter
                        // The saved day of month is preferred for the start day and also decides
                        // startDateCard further down.
                        val dayOfMonth = settings.dayOfMonth
                        // Custom amounts show a day of month or a start date. Other types show a
                        // label relative to the due date.
                        val startDate = if (amountType == BalanceType.CUSTOM_AMOUNT) {
                            val firstDate = mapper.firstPaymentDate(settings)
                            // With no saved day, falls back to the day of the first payment date
                            // in the decoded zone.
                            val startDay = dayOfMonth
                                ?: (a as LocalizedDateFormatter).dayOfMonth(firstDate, TimeZone.getTimeZone(timeZoneId))
                            // A null frequency is handled the same way as monthly.
                            when (frequency) {
                                null, Category.ONCE_A_MONTH -> KeyQuint(
                                    Section(R.string.jazz_auto_pay_when),
                                    TextFactory.resourceText(
                                        R.string.jazz_auto_pay_day_of_month,
                                        list = listOf(DayFormat.dayOfMonth(startDay))
                                    ),
                                    null
                                )

                                Category.EVERY_TWO_WEEKS, Category.EVERY_WEEK -> {
                                    val title = Section(R.string.jazz_auto_pay_starting)
                                    // Decodes the date pattern used to show the first payment as a
                                    // start date for weekly and biweekly schedules.
                                    val pattern = PatternDecoder.decodePattern(
                                        "",
                                        (SaltStore.salt() xor 0x1b8e).toShort()
                                    )
                                    // Passes the pattern, the first payment millis and the zone id
                                    // into a TimedEntry.
                                    KeyQuint(title, TimedEntry(pattern, firstDate, timeZoneId), null)
                                }
                            }
                        } else {
                            // Formats the due date again in the decoded zone, for the non-custom
                            // label.
                            val dueDateText = (a as LocalizedDateFormatter).formatDueDate(
                                nextPaymentDate,
                                TimeZone.getTimeZone(timeZoneId)
                            )
                            // With a saved daysBeforeDue, the label factory describes the offset
                            // from the due date. Otherwise the plain due date string is used.
                            val value = if (daysBeforeDue != null) {
                                mapper.dueDateLabel(daysBeforeDue, dueDateText)
                            } else {
                                Section(R.string.jazz_auto_pay_due_date_with_arg, list = listOf(dueDateText))
                            }
                            // Same title as the monthly custom case, with the due-date-based
                            // value.
                            KeyQuint(Section(R.string.jazz_auto_pay_when), value, null)
                        }

                        // Fetched again for the today slot of the result, separately from
                        // nextPaymentDateThrice.
                        val today = CalendarDates.today(TimeZone.getTimeZone(timeZoneId))
                        // Adds offset to today's day component. For example, day 20 becomes 26
                        // weekly or 33 otherwise.
                        val endDate = IntTriple(
                            nextPaymentDateThrice.first,
                            nextPaymentDateThrice.second,
                            nextPaymentDateThrice.third + offset
                        )

                        // True only for enabled settings that use a custom amount and have a
                        // frequency set.
                        val customSchedule =
                            settings.enabled && amountType == BalanceType.CUSTOM_AMOUNT && frequency != null
                        // True for weekly or biweekly, or for monthly with a saved day of month.
                        val startDateCard = frequency in listOf(
                            Category.EVERY_TWO_WEEKS,
                            Category.EVERY_WEEK
                        ) || (frequency == Category.ONCE_A_MONTH && dayOfMonth != null)

                        // The run block allows an early return of the alert before the
                        // schedule-based labels are tried.
                        val paymentAmount = run {
                            // For custom amounts, the amount must be non-null for this check.
                            if (amountType == BalanceType.CUSTOM_AMOUNT) {
                                // Small monthly fixed amounts show an alert instead
                                if (amount!! < 10000L && frequency == Category.ONCE_A_MONTH) {
                                    // A custom monthly amount below 10000 shows the alert,
                                    // whatever the other flags say.
                                    return@run Section(R.string.jazz_auto_pay_fixed_amount_alert, TextStyle())
                                }
                            }
                            // Both flags must hold before the next payment can be described from
                            // the saved frequency and date.
                            if (customSchedule && startDateCard) {
                                // customSchedule already guarantees a non-null frequency, so this
                                // !! cannot fail on that path.
                                val frequencyValue = frequency!!
                                val nextPayment = settings.nextPaymentDate
                                // The monthly label needs both a saved day of month and a saved
                                // next payment date, or the !! throws.
                                if (frequencyValue == Category.ONCE_A_MONTH) {
                                    mapper.monthlyPaymentLabel(dayOfMonth!!, nextPayment!!)
                                } else {
                                    // Sets the key for the per-character shift. Character i is
                                    // shifted by the negated XOR of a table entry (index i modulo
                                    // the table size) with key plus i.
                                    val patternKey = (SaltSource.salt() xor 0x69fd).inv().toShort()
                                    val pattern = decodeChars("") { i ->
                                        -(ShortTable.values[i % ShortTable.values.size].toInt() xor (patternKey + i))
                                    }
                                    // Only the two non-monthly frequencies reach this point, so
                                    // the else case throws.
                                    when (frequencyValue) {
                                        Category.EVERY_TWO_WEEKS -> Section(
                                            R.string.jazz_auto_pay_next_payment_every_two_weeks_with_arg,
                                            list = listOf(TimedEntry(pattern, nextPayment!!, null))
                                        )

                                        Category.EVERY_WEEK -> Section(
                                            R.string.jazz_auto_pay_next_payment_every_week_with_arg,
                                            list = listOf(TimedEntry(pattern, nextPayment!!, null))
                                        )

                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                            } else {
                                // Otherwise the label shows the first payment date, formatted as a
                                // payment date in the decoded zone.
                                Section(
                                    R.string.jazz_auto_pay_next_payment_date,
                                    list = listOf(
                                        (a as LocalizedDateFormatter).formatPaymentDate(
                                            mapper.firstPaymentDate(settings),
                                            TimeZone.getTimeZone(timeZoneId)
                                        )
                                    )
                                )
                            }
                        }

                        // Changes are allowed only when at least one account card exists and the
                        // rules accept the settings.
                        val canChange = !cards.isEmpty() && selectedAmount
                        val accountId = result.id
                        val accountName = result.label
                        val scheduleFrequency = schedule?.frequency
                        // Copies the settings with the chosen account, the displayed frequency,
                        // the recomputed day fields and the first payment date.
                        val firstPayment = mapper.firstPaymentDate(settings)

                        // Return main component props
                        CardSession(
                            paymentTypes,
                            result,
                            schedule,
                            today,
                            endDate,
                            startDate,
                            paymentAmount,
                            canChange,
                            settings.copy(
                                accountId = accountId,
                                accountName = accountName,
                                frequency = scheduleFrequency,
                                daysBeforeDue = currentPayAmount,
                                dayOfMonth = formattedCurrentPayment,
                                nextPaymentDate = firstPayment
                            )
                        )
                    }

                    is Failure -> {
                        // Show error
                        val error = Snapshot(
                            TextFactory.resourceText(R.string.we_cant_process_this_atm),
                            null
                        )
                        // A failed account load yields only an error snapshot with the generic
                        // cannot-process message.
                        HandleWrapper(error)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The settings go through two helper calls together with a fresh repository load, and
            // the result is passed on with a new mapper.
            2 -> {
                val assert = input as AutoPayData
                val session2 = e90.u_2.d(assert)
                // Reloads repository data each time this branch runs.
                val loaded = dependencies.repository.load()
                val session3 = e90.u_2.j(session2, loaded, BiFunctionAdapter(11, QueuePolicy.INSTANCE))
                // This mapper shares the dependencies but is fixed at index 1, so it runs the
                // settings mapping above when invoked.
                val mapper = AutoPayStateMapper(dependencies, 1)
                r90.f_2(session3, FunctionAdapter(6, mapper), 1)
            }

            // The menu label says manage when the owner's auto pay is enabled and set up
            // otherwise, in the default style.
            3 -> {
                val details = input as Endpoint
                val title = details.owner.enabled
                val stackTu = SubtitleLabelConfig(
                    if (title) Section(
                        R.string.jazz_auto_pay_manage
                    ) else Section(
                        R.string.jazz_setup_auto_pay
                    ), LabelStyle.DEFAULT, true
                )
                // Return menu item
                SourceHolder(stackTu)
            }

            // Each known state of the detail maps to one AccountDateSelection. Any other subtype
            // throws.
            4 -> {
                val stack = input as Detail

                // NONE carries no destination.
                if (stack == CardStateHolder.NONE) {
                    AccountDateSelection(null)
                } else if (stack == CardStateHolder.DEFAULT) {
                    AccountDateSelection(
                        MapValue()
                    )
                } else if (stack is MenuItemHolder) {
                    // The route is made from a decoded prefix, the route argument and a decoded
                    // suffix. The settings travel as a parcel argument under a decoded key.
                    val routeArgument = stack.routeArgument
                    val settings = stack.settings
                    val prefix = PatternDecoder.decodePrefix(
                        "",
                        (SaltTable.salt() xor 0xffff83cd.toInt()).toShort()
                    )
                    // Character i of the suffix is shifted by this key plus i.
                    val suffixKey = (SaltProvider.salt() xor 0xffff82be.toInt()).toShort()
                    val suffix = decodeChars("") { i -> suffixKey + i }
                    // The helper receives prefix, argument and suffix in that order, and its
                    // result is used as the route.
                    val route = com.launchdarkly.sdk.android.j_2.i(prefix, routeArgument, suffix)
                    val argument = ParcelArgument(settings)
                    val key = KeyDecoder.decode("", (0x1c48 xor SaltRegistry.salt()).inv().toShort())
                    AccountDateSelection(
                        FormatWrapper(
                            route,
                            arguments = mapOf(key to argument)
                        )
                    )
                } else if (stack is Failure2) {
                    // For this route, character i is shifted by the negated XOR of routeKey with i
                    // times routeStep.
                    val routeKey = (SaltHolder.salt() xor 0xffffae6b.toInt()).toShort()
                    val routeStep = (SaltHolder.salt() xor 0xffffea90.toInt()).toShort()
                    val route = decodeChars("") { i -> -(routeKey.toInt() xor (i * routeStep)) }
                    AccountDateSelection(
                        ErrorFormat(route)
                    )
                } else {
                    // Any Detail that matches none of the known states ends up here.
                    throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // The settings are nullable, so a missing one leads to the else branch, where the
                // !! on the due date throws.
                val nextAutoPay2 = input as ClientRegistry
                val card = nextAutoPay2.settings
                // The monthly path is taken only when the saved frequency is ONCE_A_MONTH.
                val autoPayId = card?.frequency

                // Picked day
                val value = nextAutoPay2.day

                // Day of month
                if (autoPayId == Category.ONCE_A_MONTH) {
                    // The monthly path needs the settings to be present for the eligibility check.
                    val config2 = dependencies.config as AutoPayDependencies
                    val amount = (config2.rules as AutoPayRules).isEligible(card!!)
                    // Cloning keeps calendarStart at the current moment so the adjusted date can
                    // be compared against it.
                    val calendarStart = Calendar.getInstance()
                    val date = calendarStart.clone() as Calendar
                    // Calendar is lenient by default, so a day past the month's end rolls into the
                    // next month rather than failing.
                    date.set(Calendar.DAY_OF_MONTH, value)
                    // If the day has already passed this month, go for next month
                    if (date.before(calendarStart)) {
                        // For example, picking 5 when today is the 20th gives the 5th of next
                        // month.
                        date.add(Calendar.MONTH, 1)
                    }

                    // Picks above 28 are replaced with the last day of calendarStart's month, for
                    // example 30 in April or 31 in May.
                    if (value > 28) {
                        val lastDayOfMonth: Int = calendarStart.getActualMaximum(
                            Calendar.DAY_OF_MONTH
                        )
                        date.set(Calendar.DAY_OF_MONTH, lastDayOfMonth)
                    }

                    // Eligible settings get the monthly label for the picked day and date.
                    // Otherwise the fixed amount alert is shown.
                    val chargeLimit = if (amount) {
                        (config2.labelFactory as AutoPayLabelFactory).monthlyPaymentLabel(
                            value,
                            date.timeInMillis
                        )
                    } else
                        Section(
                            R.string.jazz_auto_pay_fixed_amount_alert,
                            TextStyle()
                        )

                    // The last flag is true only when the settings are eligible and an account is
                    // selected.
                    ScheduleTwo(
                        value,
                        date.timeInMillis,
                        KeyQuint(
                            Section(R.string.jazz_auto_pay_when),
                            TextFactory.resourceText(
                                R.string.jazz_auto_pay_day_of_month,
                                list = listOf(DayFormat.dayOfMonth(value))
                            ),
                            null
                        ),
                        chargeLimit,
                        amount && card.accountId != null
                    )
                } else {
                    // Days before the due date
                    val config2 = dependencies.config as AutoPayDependencies
                    // This path uses the decoded zone for all formatting and month arithmetic.
                    val timeZone = TimeZone.getTimeZone(timeZoneId)
                    val dueDate = card?.dueDate!!
                    val formatter = config2.dateFormatter as LocalizedDateFormatter
                    val dueDateText = formatter.formatDueDate(dueDate, timeZone)
                    // Uses the same label factory as the monthly path, here to describe the offset
                    // from the due date.
                    val labelFactory = config2.labelFactory as AutoPayLabelFactory
                    // Subtracts whole days of 86400000 ms each. For example, a pick of 3 moves the
                    // start 259200000 ms before the due date.
                    var start = dueDate - value * 86400000L

                    // If that day has already passed, go for next month
                    if (start < Date().time) {
                        // Moves forward one calendar month in the decoded zone and keeps the local
                        // time of day. For example, a start on March 31 becomes April 30, because
                        // java.time clamps to the month's end.
                        start = Instant.ofEpochMilli(start).atZone(ZoneId.of(timeZoneId)).plusMonths(1L).toInstant()
                            .toEpochMilli()
                    }
                    // The payment text shows the adjusted start, not the raw due date offset.
                    val nextPaymentText = formatter.formatPaymentDate(start, timeZone)

                    // Here the last flag depends only on whether an account is selected.
                    ScheduleThree(
                        value,
                        start,
                        KeyQuint(
                            Section(R.string.jazz_auto_pay_when),
                            labelFactory.dueDateLabel(value, dueDateText),
                            null
                        ),
                        Section(
                            R.string.jazz_auto_pay_next_payment_date,
                            list = listOf(nextPaymentText)
                        ),
                        card!!.accountId != null
                    )
                }
            }
        }
    }

    // Rebuilds an encoded string by shifting each decoded character by the given amount
    private fun decodeChars(encoded: String, shift: (Int) -> Int): String {
        // The array is sized to the input's length. index counts the code points actually
        // produced.
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        // The cursor yields one code per step. Each code is decoded by its codec, shifted by
        // shift(index) and encoded again.
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            codes[index] = codec.encode(codec.decode(code) + shift(index))
            index++
        }
        // The ints are read as code points, and only the first index entries are used.
        return String(codes, 0, index)
    }
}
