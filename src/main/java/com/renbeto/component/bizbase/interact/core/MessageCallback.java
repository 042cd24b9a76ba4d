/*
 * Callback for a received MessageDTO and for a status reported as a string.
 */
package com.renbeto.component.bizbase.interact.core;

import com.renbeto.framework.netty.dto.MessageDTO;

public interface MessageCallback {
    public void onMessage(MessageDTO message);

    public void onStatus(String status);
}
