package com.evdedex.infra.log

/**
 * LPLog joins apiName to the caller's tag as "tag::apiName", for example
 * "EventManagerService::LOGIN_FLOW".
 */
enum class FlowTags ( val apiName: String)
{
    // Used to log Multi dialog flows
    DIALOGS                 ("MULTI_DIALOG_FLOW"),
    // Used to log login flows
    LOGIN                   ("LOGIN_FLOW"),
    // Used for decryption operations
    DECRYPTION              ("DECRYPTION"),
    // Used to log quick replies flows
    QUICK_REPLIES           ("QuickReplies")
}
