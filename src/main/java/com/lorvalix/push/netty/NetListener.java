/*
 * Callbacks for one connection's lifecycle: connect, disconnect, a Netty exception event, an
 * incoming TransportVO and a message request.
 */
package com.lorvalix.push.netty;

import com.lorvalix.push.vo.TransportVO;

import org.jboss.netty.channel.ExceptionEvent;

/**
 * Events of one NettyEngine connection.
 */
public interface NetListener {
    void onConnected();

    void onDisconnected();

    void onException(ExceptionEvent e);

    void onMessageReceived(TransportVO vo);

    void onMessageRequested();
}
