/*
 * Sends a socket request that swaps the consumer participant of the cached conversation after a
 * step up, removing the old step-up consumer id and adding the current consumer id. execute first
 * checks the account's step-up flag, then builds the two ConversationField entries, which also
 * assigns conversationId, and sends an UpdateConversationFieldRequest through SocketManager. Both
 * the success and error responses clear isPerformStepUp. Missing data, or an error matching
 * OPEN_CONVERSATION_ERROR, is reported through notifySocketTaskFailure while the task still
 * completes with onTaskSuccess.
 */
package com.evdedex.messaging.commands.tasks

import com.evdedex.infra.ICallback
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.network.socket.SocketManager
import com.evdedex.messaging.LpError
import com.evdedex.messaging.Messaging
import com.evdedex.messaging.SocketTaskType
import com.evdedex.messaging.model.ConversationField
import com.evdedex.messaging.network.socket.requests.UpdateConversationFieldRequest
import java.util.regex.Pattern

/**
 * Updates the conversation participants after a consumer step up.
 */

class UpdateConversationFieldTask(
    val controller: Messaging
) : BaseAmsSocketConnectionTask() {

    private val TAG = "UpdateConversationFieldTask"

    /**
     * Compared against server error messages only after whitespace is stripped from both, so
     * differences in spacing, such as the double space here, still match.
     */
    private val OPEN_CONVERSATION_ERROR = "Failed to update conversation field, response: Consumer step up failed.  User already has open conversation"

    private val PARTICIPANTS_CHANGE_FIELD = "ParticipantsChange"
    private val TYPE_ADD = "ADD"
    private val TYPE_REMOVE = "REMOVE"
    private val CONSUMER = "CONSUMER"

    /**
     * Assigned only inside generateConversationFieldArray; it stays null when any id is missing,
     * and execute treats that as missing data.
     */
    private var conversationId: String? = null

    /**
     * Generates the list containing the ConversationField array that needs to be sent to the socket
     *
     * @return ConversationField array
     */
    private fun generateConversationFieldArray(): ArrayList<ConversationField> {
        // Returned empty when any id is missing or an exception is thrown; execute treats an empty
        // list as missing data.
        val conversationFieldList = ArrayList<ConversationField>()
        try {
            val oldConsumerId = controller.amsUsers?.getStepUpConsumerId()
            val newConsumerId = controller.amsUsers?.getConsumerId(mBrandId)
            val cachedConversationId = controller.amsConversations?.getConversationIdInPreferences(mBrandId)

            if (oldConsumerId.isNullOrEmpty() || newConsumerId.isNullOrEmpty() || cachedConversationId.isNullOrEmpty()) {
                LPLog.w(
                    TAG,
                    "Missing data to form ConversationField. " +
                            "oldConsumerId: $oldConsumerId, " +
                            "newConsumerId: $newConsumerId, " +
                            "cachedConversationId: $cachedConversationId"
                )

                return conversationFieldList
            }

            conversationId = cachedConversationId

            val oldField = ConversationField(
                PARTICIPANTS_CHANGE_FIELD,
                TYPE_REMOVE,
                oldConsumerId,
                CONSUMER
            )

            val newField = ConversationField(
                PARTICIPANTS_CHANGE_FIELD,
                TYPE_ADD,
                newConsumerId,
                CONSUMER
            )

            // On success the list holds exactly two entries: the REMOVE of the old consumer, then
            // the ADD of the new one.
            conversationFieldList.add(oldField)
            conversationFieldList.add(newField)

        } catch (e: Exception) {
            LPLog.w(TAG, "Failed to get data to form ConversationField. $e")
        }

        return conversationFieldList
    }

    /**
     * Removes every whitespace character matched by \s, so "a  b\n" becomes "ab"; null or empty
     * input yields "".
     */
    private fun sanitizeText(text : String?) : String {
        if (text.isNullOrEmpty())
            return ""

        return Pattern.compile("\\s")
            .matcher(text)
            .replaceAll("")
    }

    override fun execute() {
        // Only an explicit false skips the request; when getAccount returns null, the comparison
        // is false and the request still proceeds.
        if (controller.mAccountsController.getAccount(mBrandId)?.isPerformStepUp == false) {
            // step up not needed for this account, return success
            mCallback.onTaskSuccess()
            return
        }

        LPLog.i(TAG, "Step up is enabled. Send request to update conversation participants")

        val conversationFieldList = generateConversationFieldArray()
        val connectionUrl = controller.mAccountsController.getConnectionUrl(mBrandId)

        // conversationId is checked only after generateConversationFieldArray has run, because
        // that call is what assigns it.
        if (conversationFieldList.isEmpty() || connectionUrl.isNullOrEmpty() || conversationId.isNullOrEmpty()) {
            LPLog.w(
                TAG,
                "Cannot update conversation field. " +
                        "conversationFieldList size: ${conversationFieldList.size}, " +
                        "socketUrl: $connectionUrl, " +
                        "conversationId: $conversationId"
            )

            controller.mConnectionController?.notifySocketTaskFailure(
                mBrandId,
                LpError.STEP_UP_FAILURE,
                Exception("Failed to update conversation field. Missing data.")
            )

            // Missing data is reported as STEP_UP_FAILURE to the connection controller, but the
            // task itself still ends with onTaskSuccess rather than onTaskError.
            mCallback.onTaskSuccess()
            return
        }

        // The !! holds because the check above returns whenever conversationId is null or empty.
        val request = UpdateConversationFieldRequest(connectionUrl, conversationId!!, conversationFieldList)

        request.setResponseCallBack(object : ICallback<String?, Throwable?> {
            override fun onSuccess(response: String?) {
                LPLog.v(TAG, "Successfully updated conversation fields: $response")

                controller.mAccountsController.getAccount(mBrandId)?.isPerformStepUp = false
                mCallback.onTaskSuccess()
            }

            override fun onError(e: Throwable?) {
                LPLog.e(TAG, ErrorCode.ERR_00000164, "Failed to update conversation field, response: $e")

                // The flag is cleared on error as well as on success, so a later execute on this
                // account takes the early success return instead of resending.
                controller.mAccountsController.getAccount(mBrandId)?.isPerformStepUp = false

                // Only the open-conversation error is reported as STEP_UP_FAILURE and completed as
                // success; any other error, including one with a null or empty message, goes to
                // onTaskError.
                if ((e?.message != null && e.message!!.isNotEmpty()) && sanitizeText(e.message) == sanitizeText(OPEN_CONVERSATION_ERROR)) {
                    controller.mConnectionController?.notifySocketTaskFailure(
                        mBrandId,
                        LpError.STEP_UP_FAILURE,
                        e
                    )

                    mCallback.onTaskSuccess()
                } else {
                    mCallback.onTaskError(SocketTaskType.UPDATE_CONVERSATION_FIELD, e)
                }
            }
        })

        LPLog.d(TAG, "Updating conversation participants")
        SocketManager.getInstance().send(request)
    }
}
