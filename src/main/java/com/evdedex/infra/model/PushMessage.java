/*
 * Carries one push notification's data: brand, sender, text, title and id, plus conversation,
 * campaign, event and agent details that are set after construction. It can be written to an
 * Android Parcel and rebuilt through CREATOR, though only part of its fields take part in that
 * round trip. isExpired checks the creation time against an optional look-back window using the
 * synced clock.
 */
package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.infra.CampaignInfo;
import com.evdedex.infra.utils.ClockUtils;

public class PushMessage implements Parcelable {

    public String mBrandId;
    public String mFrom;
    public String mMessage;
    public String mConversationId;
    /**
     * Stays -1 until set, and is also -1 on any instance rebuilt from a Parcel, because
     * writeToParcel does not write the counter.
     */
    public int mCurrentUnreadMessagesCounter = -1;
    public String mCollapseKey;
    public String mBackendService;
    public String title;
    public String id;

    public Long timeCreated;
    /**
     * The value -1 means there is no look-back window, so isExpired returns false; any other value
     * is compared with the gap between the synced timestamp and timeCreated.
     */
    public Long lookBackPeriod = -1L;
    public CampaignInfo campaignInfo;
    public String messageEvent;
    public String transactionId;
    public String agentPid;

    /**
     * Reads values in exactly the order writeToParcel writes them; changing the order on one side
     * only would shift every later read. Conversation id, collapse key, backend service,
     * transaction id and agent pid are not in the parcel and come back null.
     */
    private PushMessage(Parcel in) {
        mBrandId = in.readString();
        mFrom = in.readString();
        mMessage = in.readString();
        title = in.readString();
        id = in.readString();
        timeCreated = in.readLong();
        lookBackPeriod = in.readLong();
        campaignInfo = in.readParcelable(CampaignInfo.class.getClassLoader());
        messageEvent = in.readString();
    }

    /**
     * Takes the creation time from the wall clock and reuses it as the id, so the id is the
     * millisecond count as text unless setPushMessageId replaces it.
     */
    public PushMessage(String brandId, String from, String message) {
        mBrandId = brandId;
        mFrom = from;
        mMessage = message;
        timeCreated = System.currentTimeMillis();
        id = String.valueOf(timeCreated);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAgentPid() {
        return agentPid;
    }

    public String getBackendService() {
        return mBackendService;
    }

    public String getBrandId() {
        return mBrandId;
    }

    public CampaignInfo getCampaignInfo() {
        return campaignInfo;
    }

    public String getCollapseKey() {
        return mCollapseKey;
    }

    public String getConversationId() {
        return mConversationId;
    }

    public int getCurrentUnreadMessagesCounter() {
        return mCurrentUnreadMessagesCounter;
    }

    public String getFrom() {
        return mFrom;
    }

    public Long getLookBackPeriod() {
        return lookBackPeriod;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getMessageEvent() {
        return messageEvent;
    }

    public String getPushMessageId() {
        return id;
    }

    public Long getTimeCreated() {
        return timeCreated;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Example: lookBackPeriod 60000, timeCreated 1000 and synced timestamp 62000 give a delta of
     * 61000, which is greater than 60000, so the message is expired; a delta of exactly 60000 is
     * not expired.
     */
    public boolean isExpired() {
        boolean expired = false;
        if (lookBackPeriod == -1) return expired;
        Long currTimestamp = ClockUtils.getSyncedTimestamp();
        // Both Long values are unboxed here, so timeCreated must be non-null once a window is set.
        Long timeDelta = currTimestamp - timeCreated;
        if (timeDelta > lookBackPeriod) {
            expired = true;
        }
        return expired;
    }

    public void setAgentPid(String agentPid) {
        this.agentPid = agentPid;
    }

    public void setBackendService(String backendServiceName) {
        mBackendService = backendServiceName;
    }

    public void setCampaignInfo(CampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    public void setCollapseKey(String mCollapseKey) {
        this.mCollapseKey = mCollapseKey;
    }

    public void setConversationId(String mConversationId) {
        this.mConversationId = mConversationId;
    }

    public void setCurrentUnreadMessagesCounter(int currentUreadMsgCounter) {
        this.mCurrentUnreadMessagesCounter = currentUreadMsgCounter;
    }

    public void setLookBackPeriod(Long lookBackPeriod) {
        this.lookBackPeriod = lookBackPeriod;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setMessageEvent(String messageEvent) {
        this.messageEvent = messageEvent;
    }

    public void setPushMessageId(String id) {
        this.id = id;
    }

    public void setTimeCreated(Long timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Lists only the brand, sender, text, conversation, collapse key and backend service, and
     * leaves out the title, id and timing fields.
     */
    @Override
    public String toString() {
        return "mBrandId: " + mBrandId +
                " from: " + mFrom +
                " Message: " + mMessage +
                " convId: " + mConversationId +
                " mCollapseKey: " + mCollapseKey +
                " mBackendService: " + mBackendService;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mBrandId);
        parcel.writeString(mFrom);
        parcel.writeString(mMessage);
        parcel.writeString(title);
        parcel.writeString(id);
        parcel.writeLong(timeCreated);
        parcel.writeLong(lookBackPeriod);
        parcel.writeParcelable(campaignInfo,flags);
        parcel.writeString(messageEvent);
    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild instances through the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {

        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
}
