/*
 * Turns messages written while offline into messages sent on a real dialog, using database work
 * that runs on DataBaseExecutor. When no real open dialog exists, createNewConversationIfNeeded
 * makes an offline placeholder conversation and dialog and requests a new conversation. When an
 * active dialog is later handed to processOfflineMessages, the offline messages are moved onto
 * that dialog, sent once each, and tracked in a per-brand set of pending ids. The offline
 * conversation and dialog are then cleared. Post-survey dialogs take a separate path chosen by a
 * numeric behavior setting. The OfflineMessagesController overrides all forward to the injected
 * controller.
 */
package com.evdedex.messaging.offline

import android.util.Log
import com.evdedex.api.response.types.DialogType
import com.evdedex.infra.ICallback
import com.evdedex.infra.database.DataBaseCommand
import com.evdedex.infra.database.DataBaseExecutor
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.messaging.model.Dialog
import com.evdedex.messaging.model.FullMessageRow
import com.evdedex.messaging.offline.api.OfflineConversationRepository
import com.evdedex.messaging.offline.api.OfflineDialogRepository
import com.evdedex.messaging.offline.api.OfflineMessagesController
import com.evdedex.messaging.offline.api.OfflineMessagesRepository
import com.evdedex.messaging.wm.WelcomeMessageManager

/**
 * Implements OfflineMessagesController by delegation, so callers can treat the manager as the
 * controller while it adds the offline flows on top.
 */
class OfflineMessagingManager(
    private val offlineMessagesController: OfflineMessagesController,
    private val offlineConversationRepository: OfflineConversationRepository,
    private val offlineDialogRepository: OfflineDialogRepository,
    private val offlineMessagesRepository: OfflineMessagesRepository,
    private val welcomeMessageManager: WelcomeMessageManager
) : OfflineMessagesController {

    companion object {
        const val TAG = "OfflineManager"

        /**
         * Request id shared by the offline placeholder conversation and dialog and by the
         * new-conversation request sent from createNewConversationIfNeeded.
         */
        const val OFFLINE_CONVERSATION_REQUEST_ID = 0L

        /**
         * Values compared with getOfflineModePCSBehavior() in proceedPCSFlow and in the two
         * shouldX checks. Any other value falls back to sending the messages unchanged.
         */
        const val BEHAVIOR_DO_NOTHING = 0
        const val BEHAVIOR_CLEAR_OFFLINE_MESSAGES = 1
        const val BEHAVIOR_RESOLVE_PCS_DIALOG = 2
    }

    /**
     * Builds a deferred command and does no work until the command is executed. The offline
     * conversation is fetched or created first, because its conversationId is needed to fetch or
     * create the offline dialog under the same brand, account and request id.
     */
    @JvmOverloads
    fun getOrCreateOfflineDialog(requestId: Long = OFFLINE_CONVERSATION_REQUEST_ID): DataBaseCommand<Dialog> {
        return DataBaseCommand<Dialog> {
            val accountId: String = offlineMessagesController.getCurrentBrandId()
            val brandId: String = offlineMessagesController.getCurrentBrandId()
            val offlineConversation =
                offlineConversationRepository.getOrCreateOfflineConversation(
                    brandId,
                    accountId,
                    requestId
                )
            offlineDialogRepository.getOrCreateOfflineDialog(
                brandId,
                accountId,
                offlineConversation.conversationId,
                requestId
            )
        }
    }

    /**
     * Deletes the current brand's set of pending offline message ids. Any Throwable is logged and
     * swallowed, and the command always yields null.
     */
    fun clearPendingOfflineMessages(): DataBaseCommand<Void?> {
        return DataBaseCommand<Void?> {
            Log.d(TAG, "Started removing pending offline messages")

            try {
                offlineMessagesRepository.removePendingOfflineMessages(currentBrandId)
                Log.d(TAG, "Pending offline messages successfully deleted")
            } catch (t: Throwable) {
                Log.d(TAG, "Error occurred while clearing pending offline messages.")
            }

            null
        }
    }

    /**
     * Runs asynchronously on DataBaseExecutor. If the brand has no offline messages, only the
     * placeholder conversation and dialog keyed by the dialog's targetId are cleared.
     */
    fun processOfflineMessages(activeDialog: Dialog) {
        DataBaseExecutor.execute {
            if (!offlineMessagesRepository.areOfflineMessagesExists(accountId = activeDialog.brandId)) {
                LPLog.d(TAG, "No offline messages found. Skipping offline messages processing.")
                clearOfflineConversation(activeDialog.targetId)
                return@execute
            }
            when (activeDialog.dialogType) {
                DialogType.POST_SURVEY -> proceedPCSFlow(activeDialog)

                else -> {
                    // A lastServerSequence of 0 or below means the server has sent nothing on this
                    // dialog yet, so a welcome message may be added before the offline messages go
                    // out.
                    if (activeDialog.lastServerSequence <= 0) {
                        showWelcomeMessage(activeDialog.brandId, activeDialog.dialogId)
                    }
                    val offlineMessages = loadOfflineMessages(
                        brandId = activeDialog.brandId,
                        dialogId = activeDialog.dialogId
                    )
                    sendOfflineMessages(activeDialog, offlineMessages)
                }
            }
        }
    }

    /**
     * Removes any offline welcome message first, whatever the behavior value is. DO_NOTHING and
     * unknown values send the messages as usual. CLEAR deletes them. RESOLVE closes the survey
     * dialog and sends nothing at this point.
     */
    private fun proceedPCSFlow(dialog: Dialog) {
        LPLog.d(TAG, "Handling active PCS dialog.")
        offlineMessagesRepository.removeOfflineWelcomeMessage()
        val pcsBehaviorValue = offlineMessagesController.getOfflineModePCSBehavior()
        when (pcsBehaviorValue) {
            BEHAVIOR_DO_NOTHING -> {
                sendOfflineMessages(
                    activeDialog = dialog,
                    offlineMessages = loadOfflineMessages(
                        brandId = dialog.brandId,
                        dialogId = dialog.dialogId
                    )
                )
            }

            BEHAVIOR_CLEAR_OFFLINE_MESSAGES -> { // removing offline messages and clearing offline conversation
                loadOfflineMessages(
                    brandId = dialog.brandId,
                    dialogId = dialog.dialogId
                ).forEach { fullMessageRow ->
                    offlineMessagesRepository.removeMessage(fullMessageRow.messagingChatMessage.eventId)
                }
                // Messages were deleted row by row, so the dialog's message list is refreshed once
                // afterward, before the placeholder conversation is dropped.
                offlineMessagesRepository.triggerUpdateMessagesForDialogId(dialogId = dialog.dialogId)
                clearOfflineConversation(dialogId = dialog.targetId)
            }

            BEHAVIOR_RESOLVE_PCS_DIALOG -> {
                offlineMessagesController.resolveActiveDialog(dialog.dialogId, null)
            }

            else -> {
                LPLog.d(TAG, "Unsupported PCS dialog behavior value: $pcsBehaviorValue. Sending messages as is")
                sendOfflineMessages(
                    activeDialog = dialog,
                    offlineMessages = loadOfflineMessages(
                        brandId = dialog.brandId,
                        dialogId = dialog.dialogId
                    )
                )
            }
        }
    }

    /**
     * Three gates apply in order: the feature flag, a welcome message already stored for this
     * dialog (which prevents duplicates on repeated calls), and the configured frequency.
     */
    private fun showWelcomeMessage(brandId: String, dialogId: String) {
        if (!offlineMessagesController.isOfflineWelcomeMessageEnabled()) {
            LPLog.d(TAG, "Offline welcome message is disabled.")
            return
        }
        if (offlineMessagesRepository.isOfflineWelcomeMessageExists(dialogId = dialogId)) {
            LPLog.d(TAG, "Offline welcome message was already added to database.")
            return
        }
        val welcomeMessage = welcomeMessageManager.getWelcomeMessage(brandId = brandId)
        if (welcomeMessage.messageFrequency == LPWelcomeMessage.MessageFrequency.EVERY_CONVERSATION) {
            LPLog.d(TAG, "Welcome message is set for every conversation. Processing...")
            offlineMessagesController.showOfflineWelcomeMessage(brandId, dialogId, welcomeMessage)
        } else {
            // For any frequency other than EVERY_CONVERSATION, the message shows only while fewer
            // than 2 real conversations exist. For example, a count of 0 or 1 shows it and a count
            // of 2 skips it.
            val minConversationsCount = 2
            if (offlineConversationRepository.queryRealConversationsCount() < minConversationsCount) {
                LPLog.d(TAG, "Welcome message frequency is set to first conversation. Processing...")
                offlineMessagesController.showOfflineWelcomeMessage(brandId, dialogId, welcomeMessage)
            } else {
                LPLog.d(TAG, "Welcome message should not be shown for this flow.")
            }
        }
    }

    /**
     * Both repositories are keyed by the same id, which callers pass as the dialog's targetId.
     */
    private fun clearOfflineConversation(dialogId: String) {
        // removing offline conversation and offline dialog
        LPLog.d(TAG, "Clear offline dialog and conversation")
        offlineDialogRepository.clearOfflineDialog(dialogId)
        offlineConversationRepository.clearOfflineConversation(dialogId)
    }

    /**
     * Reassigns the stored offline messages to dialogId before reading them. The rows whose ids
     * are already in the brand's pending set are then excluded, so messages that were already sent
     * are not returned.
     */
    private fun loadOfflineMessages(brandId: String, dialogId: String): List<FullMessageRow> {
        offlineMessagesRepository.updateOfflineMessagesDialogId(dialogId)
        return offlineMessagesRepository.let {
            val pendingOfflineMessages = it.getPendingOfflineMessages(brandId = brandId)
            it.loadOfflineMessagesExcept(brandId = brandId, offlineMessageIds = pendingOfflineMessages)
        }
    }

    /**
     * Runs asynchronously. It returns early when offline mode is off, when the brand id is empty,
     * or when the brand has no offline messages. Only when no usable active dialog is found does
     * it create the placeholder dialog and request a conversation.
     */
    fun createNewConversationIfNeeded() {
        DataBaseExecutor.execute {
            if (!offlineMessagesController.isOfflineModeEnabled()) {
                LPLog.d(TAG, "Offline mode is disabled. Skipping sending offline messages.")
                return@execute
            }
            val brandId = offlineMessagesController.getCurrentBrandId()
            if (brandId.isEmpty()) {
                LPLog.d(TAG, "Brand id is empty. Skipping sending offline messages.")
                return@execute
            }
            if (!offlineMessagesRepository.areOfflineMessagesExists(accountId = brandId)) {
                LPLog.d(TAG, "No offline messages found. Skipping creation of new conversation.")
                return@execute
            }
            // A cached dialog is ignored if it carries one of the two placeholder ids or is
            // closed. In that case the repository is queried for a real active dialog of the
            // brand.
            val activeDialog = offlineDialogRepository.getCachedActiveDialog()
                ?.takeIf { it.dialogId != "OFFLINE_DIALOG" }
                ?.takeIf { it.dialogId != "TEMP_DIALOG" }
                ?.takeUnless { it.isClosed }
                ?: offlineDialogRepository.queryRealActiveDialog(brandId)
            if (activeDialog == null) {
                // Executed synchronously because this code already runs on the database executor,
                // and the placeholder dialog must exist before the request is sent.
                val offlineDialog = getOrCreateOfflineDialog().executeSynchronously()
                LPLog.d(TAG, "Sending new conversation request for offline dialog: $offlineDialog")
                offlineMessagesController.sendNewConversationRequest(OFFLINE_CONVERSATION_REQUEST_ID)
            }
        }
    }

    /**
     * Works as a send-once guard. Ids already pending are skipped, each sent id is added to the
     * set, and the grown set is saved under the dialog's brand. For example, pending {a} and rows
     * [a, b] send only b and store {a, b}. Afterward the placeholder conversation is cleared.
     */
    private fun sendOfflineMessages(activeDialog: Dialog, offlineMessages: List<FullMessageRow>) {
        val pendingOfflineMessages = offlineMessagesRepository.getPendingOfflineMessages(currentBrandId)
        val messageIdsToSent = pendingOfflineMessages.toMutableSet()
        offlineMessages
            .asSequence()
            .filterNot { messageIdsToSent.contains(it.messagingChatMessage.eventId) }
            .forEach { messageRow ->
                val message = messageRow.messagingChatMessage
                LPLog.d(TAG, "Sending offline message: ${LPLog.mask(message)}")
                messageIdsToSent.add(message.eventId)
                offlineMessagesController.sendOfflineMessage(messageRow)
            }
        offlineMessagesRepository.setPendingOfflineMessages(activeDialog.brandId, messageIdsToSent)
        clearOfflineConversation(activeDialog.targetId)
    }

    /**
     * Drops a single id from the brand's pending set, for example once that message no longer
     * needs tracking.
     */
    fun removePendingOfflineMessage(brandId: String, eventId: String) {
        offlineMessagesRepository.removePendingOfflineMessage(brandId = brandId, offlineMessageId = eventId)
    }

    /**
     * True only for the RESOLVE behavior (value 2). shouldShowPCSOptions below is true only for
     * CLEAR (value 1).
     */
    fun shouldCreateConversationAfterPCS(): Boolean =
        getOfflineModePCSBehavior() == BEHAVIOR_RESOLVE_PCS_DIALOG

    fun shouldShowPCSOptions(): Boolean =
        getOfflineModePCSBehavior() == BEHAVIOR_CLEAR_OFFLINE_MESSAGES

    /**
     * From here to the end, each override only forwards to the injected controller and adds no
     * logic.
     */
    override fun getCurrentBrandId(): String = offlineMessagesController.getCurrentBrandId()

    override fun getOfflineModePCSBehavior(): Int = offlineMessagesController.getOfflineModePCSBehavior()

    override fun isFullySynced(): Boolean = offlineMessagesController.isFullySynced()

    override fun isOfflineModeEnabled(): Boolean = offlineMessagesController.isOfflineModeEnabled()

    override fun isOfflineWelcomeMessageEnabled(): Boolean =
        offlineMessagesController.isOfflineWelcomeMessageEnabled()

    override fun isSubscribedToActiveDialog(): Boolean =
        offlineMessagesController.isSubscribedToActiveDialog()

    override fun resolveActiveDialog(dialogId: String, callback: ICallback<Int, Exception>?) =
        offlineMessagesController.resolveActiveDialog(dialogId, callback)

    override fun sendNewConversationRequest(interactionId: Long) =
        offlineMessagesController.sendNewConversationRequest(interactionId)

    override fun sendOfflineMessage(message: FullMessageRow) =
        offlineMessagesController.sendOfflineMessage(message)

    override fun setFullySynced(value: Boolean) = offlineMessagesController.setFullySynced(value)

    override fun setSubscribedToActiveDialog(value: Boolean) =
        offlineMessagesController.setSubscribedToActiveDialog(value)

    override fun showOfflineWelcomeMessage(
        brandId: String,
        dialogId: String,
        welcomeMessage: LPWelcomeMessage
    ) = offlineMessagesController.showOfflineWelcomeMessage(brandId, dialogId, welcomeMessage)
}
