package com.evdedex.api.request.message;

/**
 * An outgoing message: its content as sent (text or JSON, per type).
 */
public interface PublishMessage {

    Object getMessage();
}
