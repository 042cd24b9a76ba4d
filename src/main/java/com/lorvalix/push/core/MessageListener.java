package com.lorvalix.push.core;

import com.lorvalix.push.vo.TransportVO;

/**
 * What the push engine tells the app: a message arrived, or the link failed.
 */
public interface MessageListener {
    void onMessageReceived(TransportVO vo);

    void onNetException(Throwable ex);
}
