package com.renbeto.component.bizbase.interact.core;

import com.renbeto.framework.netty.dto.MessageDTO;

/**
 * Receives InteractEngine's channel events (as text) and its incoming message requests.
 */
public interface InteractListener {
    void onChannelEvent(String event);

    void onMessageReceived(MessageDTO message);
}
