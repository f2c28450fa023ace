/*
 * Parses one conversation record into timestamps, stage and state, CSAT, participants, close
 * reason and dialogs. The conversation close reason and state are parsed before the dialogs,
 * because each dialog lacking its own takes them over. fixTimestamps separately orders a dialog
 * array and pulls back end times that overlap the next dialog.
 */
package com.evdedex.api.response.model;

import android.text.TextUtils;

import com.evdedex.api.exception.BadConversationException;
import com.evdedex.api.response.types.CSAT;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConversationHistoryDetails {

    public static final String TAG = ConversationHistoryDetails.class.getSimpleName();

    public String conversationId;

    public long startTs;

    public long endTs;

    @Deprecated
    public ConversationState state; // conversation state

    public ConversationState stage; // conversation stage

    public Participants participants;

    public CloseReason closeReason;

    public CSAT csat;

    public DialogData dialogs[];

    public ConversationHistoryDetails(JSONObject jsonResponseObject, String convId) throws BadConversationException, JSONException {
        // Missing timestamps default to -1 and are accepted, but an explicit 0 in either one is
        // rejected below.
        this.endTs = jsonResponseObject.optLong("endTs", (long) -1);
        this.startTs = jsonResponseObject.optLong("startTs", (long) -1);
        // An id passed by the caller wins over the "convId" in the JSON. The check for an empty id
        // comes only after the other fields are parsed.
        this.conversationId = convId != null ? convId : jsonResponseObject.optString("convId");
        if ((startTs == 0 || endTs == 0))
            throw new BadConversationException("Bad startTs/endTs " + startTs + " / " + endTs);
        parseStage(jsonResponseObject);
        csat = new CSAT(jsonResponseObject);

        JSONArray participantsArray = jsonResponseObject.optJSONArray("participants");
        if (participantsArray != null) {
            parseParticipantsId(participantsArray);
        }

        parseCloseReason(jsonResponseObject);

        JSONArray dialogsArray = jsonResponseObject.optJSONArray("dialogs");
        if (dialogsArray == null)
            dialogsArray = new JSONArray();
        if (TextUtils.isEmpty(this.conversationId))
            throw new BadConversationException("Empty conversation id");
        // A dialog without a close reason inherits the conversation's. A dialog without a state
        // gets DialogState.parse of getState, which is the stage if present and otherwise the
        // state.
        this.dialogs = new DialogData[dialogsArray.length()];
        for (int i = 0; i < dialogs.length; i++) {
            DialogData dialogData = MultiDialog.create(dialogsArray.getJSONObject(i), this.conversationId);
            if (dialogData.closeReason == null) {
                dialogData.closeReason = this.closeReason;
            }
            if (dialogData.state == null) {
                dialogData.setState(DialogState.parse(this.getState()));
            }
            dialogs[i] = dialogData;
        }
    }


    private void parseCloseReason(JSONObject jsonResponseObject) {
        // The close reason defaults to CONSUMER when the key is missing, empty or the literal text
        // "null". Any other value must match a CloseReason name exactly, or valueOf throws
        // IllegalArgumentException.
        closeReason = CloseReason.CONSUMER;
        String closeReasonString = jsonResponseObject.optString("closeReason");
        if (closeReasonString != null && !TextUtils.isEmpty(closeReasonString) && !closeReasonString.equals("null")) {
            closeReason = CloseReason.valueOf(closeReasonString);
        }
    }

    /**
     * Entries with a role that getParticipantRole does not map are skipped. Any entry that throws,
     * such as one that is not a JSON object, is logged and skipped without ending the loop.
     * participants stays null when the constructor finds no array.
     */
    private void parseParticipantsId(JSONArray participantsArray) {
        participants = new Participants();
        for (int i = 0; i < participantsArray.length(); i++) {
            try {
                JSONObject participantObject = (JSONObject) participantsArray.get(i);
                final String participantId = participantObject.optString("id");
                Participants.ParticipantRole participantRole = Participants.ParticipantRole.getParticipantRole(participantObject.optString("role"));
                if ((participantRole != null) && (participantId != null)) {
                    participants.add(new String[]{participantId}, participantRole);
                }
            } catch (Exception e) {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000069, "Failed to parse participants list.", e);
            }
        }
    }

    private void parseStage(JSONObject jsonResponseObject) {
        if(jsonResponseObject.has("stage"))
        {
            stage =ConversationState.parse(jsonResponseObject.optString("stage"));
            LPLog.INSTANCE.d(TAG, "This JSON has stage field! JSON: " + jsonResponseObject);
        }
        else
        {
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000006A, "This JSON has NO stage field!");
        }

        // state comes from "state" when present, and an unknown name there makes valueOf throw.
        // Otherwise state copies stage, or falls back to CLOSE, so state is always set while stage
        // may stay null.
        String stateValueFromJson = jsonResponseObject.optString("state");
        if (!TextUtils.isEmpty(stateValueFromJson)) {
            state = ConversationState.valueOf(stateValueFromJson);
        } else {
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000006B, "parseStage: JSON does not have 'state' value.");
            if (stage != null) {
                state = stage;
                LPLog.INSTANCE.d(TAG, "parseStage: setting state to stage value (" + stage + ")");
            } else {
                LPLog.INSTANCE.w(TAG, "parseStage: setting state CLOSE");
                state = ConversationState.CLOSE;
            }
        }
    }

    public ConversationState getState() {
        if (stage != null){
            return stage;
        } else {
            return state;
        }
    }

    /**
     * Sorts the array in place by creationTs. Wherever the next dialog starts at or before the
     * previous one ends, the previous endTs becomes one less than that start. For example, an end
     * of 100 with a next start of 100 gives diff 0 and end 99, and a next start of 90 gives diff
     * -10 and end 89.
     */
    public static void fixTimestamps(DialogData[] dialogDataArray) {
        if (dialogDataArray.length == 0 || dialogDataArray.length == 1)
            return;
        Arrays.sort(dialogDataArray, ConversationHistoryDetails::compareByCreationTs);
        for (int i = 1; i < dialogDataArray.length; i++) {
            final long diff = dialogDataArray[i].creationTs - dialogDataArray[i - 1].endTs;
            if (diff < 1) {
                dialogDataArray[i - 1].endTs += diff - 1;
            }
        }
    }

    private static int compareByCreationTs(DialogData d1, DialogData d2) {
        return Long.valueOf(d1.creationTs).compareTo(d2.creationTs);
    }
}
