/*
 * Builds one CSAT request from the socket URL, conversation ID, rate and yes/no value, and sends
 * it through the SocketManager singleton. It makes no state checks and keeps no result.
 */
package com.evdedex.messaging.commands;

import com.evdedex.infra.Command;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.messaging.network.socket.requests.CsatRequest;

public class SendCsatCommand implements Command {

    public String mSocketUrl;
    public String mConversationID;
    public int mRate;
    public int mYesNoValue;

    public SendCsatCommand(String socketUrl, String conversationID, int rate, int yesNoValue) {
        mSocketUrl = socketUrl;
        mConversationID = conversationID;
        mRate = rate;
        mYesNoValue = yesNoValue;
    }

    @Override
    public void execute() {
        CsatRequest csatRequest = new CsatRequest(mSocketUrl, mConversationID, mRate, mYesNoValue);
        SocketManager.getInstance().send(csatRequest);
    }
}
