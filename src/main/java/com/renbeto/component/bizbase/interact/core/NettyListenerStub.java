/*
 * Implementation of NettyListener of the kind CoreClient.start accepts and forwards channel events
 * to. Every callback except messageResponseReceived executes throw null and so raises a
 * NullPointerException when called; messageResponseReceived does nothing.
 */
package com.renbeto.component.bizbase.interact.core;

import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.listener.NettyListener;

public class NettyListenerStub implements NettyListener {
    @Override
    public void channelConnected() {
        throw null;
    }

    @Override
    public void channelClosed() {
        throw null;
    }

    @Override
    public void messageRequestReceived(MessageDTO message) {
        throw null;
    }

    /**
     * The one callback that returns normally when it is not overridden.
     */
    @Override
    public void messageResponseReceived(MessageDTO message) {
    }

    @Override
    public void heartBeatResponseReceived(MessageDTO message) {
        throw null;
    }

    @Override
    public void exceptionCaught(NettyException nettyException) {
        throw null;
    }
}
