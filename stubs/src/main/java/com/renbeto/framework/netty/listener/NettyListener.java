// Stand-in for the maker's netty protocol library (com.renbeto.framework.netty): client events.
package com.renbeto.framework.netty.listener;

import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

public interface NettyListener {
    void channelConnected();

    void channelClosed();

    void messageRequestReceived(MessageDTO message);

    void messageResponseReceived(MessageDTO message);

    void heartBeatResponseReceived(MessageDTO message);

    void exceptionCaught(NettyException e);
}
