/*
 * Sends an Intent whose action is the event name through the object that ConfirmTransferDataHolder
 * returns for the context; the second overload first copies the given Bundle into the intent's
 * extras.
 */
package com.evdedex.monitoring.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import broadcast.ConfirmTransferDataHolder;

public class LocalBroadcast {

    public static void sendBroadcast(final Context context, final String event) {
        Intent broadcastIntent = new Intent(event);
        ConfirmTransferDataHolder.getInstance(context).sendBroadcast(broadcastIntent);
    }

    public static void sendBroadcast(final Context context, final String event, Bundle params) {
        Intent broadcastIntent = new Intent(event);
        broadcastIntent.putExtras(params);
        ConfirmTransferDataHolder.getInstance(context).sendBroadcast(broadcastIntent);
    }
}
