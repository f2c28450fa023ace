/*
 * Builds the assistant chat's reactive pipeline from one callback class whose kind picks the step.
 * The default kind reads referrals, combines them with a DispatchWrapper around kind 3, which
 * reads the chat-assistant flag, and switch-maps each value to kind 4. For a TextPayload session,
 * kind 4 subscribes the message-history delivery stage to coupon updates switch-mapped through
 * kind 2. When kind 2 gets true, it counts messages through kind 0 and flattens the result with
 * ListToIterable. Each nested step is a new AssistantCallbacks with the same owner, so every kind
 * reaches the same featureFlags and component.
 */
package app.chat

import app.analytics3.UseCase
import app.auth3.ContentCard
import app.auth3.TextPayload
import app.collections.CollectionUtils
import app.connection.ConnectionUseCase
import app.di.AppComponent
import app.flags.client.LaunchDarklyClient
import app.flow.FlowBuilder
import app.flow25.ConnectivityLevel
import app.flow25.Subscription
import app.mapping.DispatchWrapper
import app.message.IndexedEntry
import app.messaging2.MessageHistoryLoader
import app.option.SecondVariant
import app.repository.RepositoryHolder
import app.rewards.RewardsRepository
import app.sources.DelayedSource
import app.sources.MappedSource
import app.state.BaseKey
import app.state.FilterKey
import app.state.FlagKey
import app.state.HelpContacts
import app.state.LabeledIndex
import app.state.RouteMapper
import app.streams.CardSession
import app.streams.Chain
import app.streams.CombinedSource
import app.streams.SchedulerHolder
import app.text.TextFactory
import app.data.mapping.MultiplexUseCase
import com.selvenia.android.R
import engagement.EngagementStore

internal class AssistantCallbacks(
    private val owner: AssistantController,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each kind casts o to the type it expects, and a wrong type throws ClassCastException. Kind 3
     * ignores o.
     */
    override fun invoke(o: Any?): Any {
        return when (kind) {
            0 -> {
                val messageCount = o as Int
                // The flag is read again on every count, so the notification picks up a change to
                // chat-notifications-tappable at the next emitted count. The fallback is false.
                val tappable = (owner.featureFlags as LaunchDarklyClient).boolVariation("chat-notifications-tappable", false)
                val notification = FilterKey(Subscription(IndexedEntry(R.drawable.alert_circle, SecondVariant.INSTANCE), TextFactory.fromResource(R.string.assistant_notification_new_message_title), ConnectivityLevel.Information, 6000L), tappable, true)
                val intValue = messageCount
                // Example: a count of 3 gives the notification plus the chat icon, and a count of
                // 0 gives a null entry plus the help_circle icon.
                val helpIcon = LabeledIndex(when {
                    intValue > 0 -> R.drawable.chat
                    else -> R.drawable.help_circle
                })
                // The notification is only shown while there are unread messages
                CollectionUtils.buildItems(arrayOf<BaseKey?>(if (messageCount <= 0) null else notification, helpIcon))
            }
            1 -> {
                val intent = o as FlagKey
                val component = owner.component as AppComponent
                // Kind 1 wraps the coupon store with mode 0, maps it with the intent's data and
                // builds a flow from it.
                val couponSource = DelayedSource(component.couponStore.get() as RepositoryHolder, 0)
                val mappedSource = MappedSource(couponSource, intent.data)
                FlowBuilder(2, mappedSource).build()
            }
            2 -> {
                val enabled = o as Boolean
                val result: Any = when (enabled) {
                    true -> {
                        val component = owner.component as AppComponent
                        // A new profile repository is created and joined with the rewards store
                        // each time kind 2 receives true.
                        val rewardsFlow = MultiplexUseCase(component.rewardsStore.get() as RewardsRepository, component.createProfileRepository()).buildFlow()
                        val source = CardSession(rewardsFlow)
                        val countCallback = AssistantCallbacks(owner, 0)
                        val countMapper = ConfirmTransferDataHolder(0, countCallback)
                        val counted = Chain(source, countMapper, 1)
                        // The counted stream emits kind 0's list of keys, which ListToIterable
                        // passes on unchanged as an Iterable to the outer chain.
                        val flatten = ListToIterable
                        val flattenMapper = ConfirmTransferDataHolder(1, flatten)
                        Chain(counted, flattenMapper, 0)
                    }
                    false -> {
                        SchedulerHolder.instance
                    }
                }
                result
            }
            3 -> {
                (owner.featureFlags as LaunchDarklyClient).boolVariation("chat-assistant", false)
            }
            4 -> {
                val session = o as ContentCard
                // Only a TextPayload session gets the history pipeline. Any other card returns
                // SchedulerHolder.instance.
                val result: Any = if (session is TextPayload) {
                    val component = owner.component as AppComponent
                    val deliveryStage = MessageHistoryLoader(UseCase(component.cartStore.get() as EngagementStore, HelpContacts())).buildDeliveryStage()
                    val couponComponent = owner.component as AppComponent
                    val couponUpdates = DelayedSource(couponComponent.couponStore.get() as RepositoryHolder, 1).repository.updates
                    val enabledCallback = AssistantCallbacks(owner, 2)
                    // Every coupon update goes through kind 2, which casts it to Boolean to choose
                    // between the rewards chain and SchedulerHolder.instance.
                    val subscribed = deliveryStage.subscribeTo(couponUpdates.switchMap(RouteMapper(29, enabledCallback)))
                    subscribed
                }
                else {
                    SchedulerHolder.instance
                }
                result
            }
            else -> {
                // The payment client's delegate must be a ConnectionUseCase, or this cast throws
                // before any stream is built.
                val referrals = ((owner.component as AppComponent).createPaymentClient().delegate as ConnectionUseCase).observeReferral()
                val assistantFlagCallback = AssistantCallbacks(owner, 3)
                val flagFilter = DispatchWrapper(15, assistantFlagCallback)
                val filtered = CombinedSource(referrals, flagFilter, 1)
                val sessionCallback = AssistantCallbacks(owner, 4)
                // Kind 4 casts each combined value to ContentCard.
                filtered.switchMap(ConfirmTransferDataHolder(2, sessionCallback))
            }
        }
    }
}
