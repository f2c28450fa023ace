package com.evdedex.infra.analytics

/**
 * apiName is the string reported for an event, read through AnalyticsEvent.eventApiName.
 */
object EventName {

    /**
     * SDK API calls. Some constant names differ from their apiName, e.g. GET_LOG_LEVEL is
     * "lpf_get_log_dump" and CHECK_AGENT_ID is "lpf_get_agent_profile". AnalyticsService uploads
     * LOGOUT and HANDLE_PUSH at once.
     */
    enum class EvdeDex(val apiName: String) {

        /** INITIALIZE */
        INITIALIZE ("lpf_initialize"),

        /** SHOW_CONVERSATION */
        SHOW_CONVERSATION_LP_CONTROL ("lpf_show_conversation_lp_control"),
        /**
         * Reported under its own API name, separate from the LP_CONTROL entry above.
         */
        SHOW_CONVERSATION_HOST_CONTROL ("lpf_show_conversation_host_control"),

        /** REGISTER_PUSHER */
        REGISTER_PUSHER ("lpf_register_pusher"),

        /** GET_UNREAD_MESSAGES_COUNT */
        GET_UNREAD_MESSAGES_COUNT ("lpf_get_unread_message_count"),

        /** HANDLE_PUSH */
        HANDLE_PUSH ("lpf_handle_push"),

        /** RECONNECT */
        RECONNECT ("lpf_reconnect"),

        /** LOGOUT */
        LOGOUT ("lpf_logout"),

        /** CHECK ACTIVE CONVERSATION */
        CHECK_ACTIVE_CONVERSATION ("lpf_has_active_conversation"),

        /** CHECK CONVERSATION MARKED URGENT */
        CHECK_CONVERSATION_MARKED_URGENT ("lpf_has_urgent_conversation"),

        /** CHECK AGENT ID */
        CHECK_AGENT_ID ("lpf_get_agent_profile"),

        /** MARK CONVERSATION URGENT */
        MARK_CONVERSATION_URGENT ("lpf_set_conversation_priority_urgent"),

        /** MARK CONVERSATION NORMAL */
        MARK_CONVERSATION_NORMAL ("lpf_set_conversation_priority_normal"),

        /** RESOLVE CONVERSATION */
        RESOLVE_CONVERSATION ("lpf_set_conversation_resolved"),

        /** SET USER PROFILE */
        SET_USER_PROFILE ("lpf_set_user_profile"),

        /** CLEAR HISTORY */
        CLEAR_HISTORY ("lpf_clear_history"),

        /** SHUTDOWN */
        SHUTDOWN ("lpf_shutdown"),

        /** SET IMG SVC INTENT */
        SET_IMAGE_SERVICE_PENDING_INTENT("lpf_set_img_svc_intent"),

        /** SET PUSH NOTIF TAPPED */
        SET_PUSH_NOTIFICATIOM_TAPPED("lpf_set_push_notif_tapped"),

        /** IS DEBUGGABLE */
        IS_DEBUGGABLE("lpf_is_debuggable"),

        /** SET IMG SVC DOWNLOAD NOTIF BUILDER */
        SET_IMAGE_SERVICE_DOWNLOAD_NOTIFICATION_BUILDER("lpf_set_img_svc_download_notif_builder"),

        /** SET IMG SVC UPLOAD NOTIF BUILDER */
        SET_IMAGE_SERVICE_UPLOPAD_NOTIFICATION_BUILDER("lpf_set_img_svc_upload_notif_builder"),

        /** SET LOG LEVEL */
        SET_LOG_LEVEL("lpf_set_log_level"),

        /** GET LOG LEVEL */
        GET_LOG_LEVEL("lpf_get_log_dump"),

        /** GET LOG SNAPSHOT */
        GET_LOG_SNAPSHOT("lpf_get_log_snapshot"),

        /** GET LOG SNAPSHOT STRING */
        GET_LOG_SNAPSHOT_STRING("lpf_get_log_snapshot_strings"),

        /** GET LOG SNAPSHOT BLOCK */
        GET_LOG_SNAPSHOT_BLOCK("lpf_get_log_snapshot_block"),

        /** Logging CLEAR_HISTORY */
        LOGGING_CLEAR_HISTORY ("lpf_logging_clear_history"),

        /** SET DATA MASKING */
        SET_DATA_MASKING ("lpf_set_data_masking"),

        /** IS PUSHER REGISTERED */
        IS_PUSHER_REGISTERED ("lpf_is_pusher_registered"),

        /** UNREGISTER PUSHER */
        UNREGISTER_PUSHER("lpf_unregister_pusher"),

        /** HIDE_CONVERSATION */
        HIDE_CONVERSATION("lpf_hide_conversation"),

        /** UPDATE_TOKEN_IN_BACKGROUND */
        UPDATE_TOKEN_IN_BACKGROUND ("lpf_update_token_in_background"),

        /** REMOVE_CALLBACK */
        REMOVE_CALLBACK ("lpf_remove_lp_callback"),

        /** GET_SDK_VERSION */
        GET_SDK_VERSION ("lpf_get_sdk_version"),

        /** SET_CALLBACK */
        SET_CALLBACK ("lpf_set_lp_callback")
    }

    /**
     * Consumer actions use the "action_" prefix, not "lpf_".
     */
    enum class ConsumerAction(val apiName: String) {

        /** REQUEST_CONVERSATION */
        REQUEST_CONVERSATION ("action_request_conversation"),

        /** START_NEW_CONVERSATION */
        START_NEW_CONVERSATION ("action_new_conversation_started"),

        /** SHOW_PROACTIVE_MESSAGE */
        SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION ("action_show_proactive_conversation_message"),

        /** CLICK_STRUCTURED_CONTENT */
        CLICK_STRUCTURED_CONTENT ("action_click_sc"),

        /** LOAD SC IMAGE FAILED */
        LOAD_SC_IMAGE_FAILED ("action_load_sc_img_failed")
    }
}
