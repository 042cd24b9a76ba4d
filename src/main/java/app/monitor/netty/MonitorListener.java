/*
 * Callbacks through which MonitorService reports connection changes, errors and incoming messages,
 * and whether the event batches and files it sent went out.
 */
package app.monitor.netty;

import com.sz.ucar.common.monitor.db.LocalEvent;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

import java.util.List;

public interface MonitorListener {

    void channelClosed();

    void channelConnected();

    /**
     * Receives the whole list passed to sendEvents, which was sent as one message.
     */
    void onEventsSent(List<LocalEvent> event);

    void onEventsFailed(List<LocalEvent> event);

    void exceptionCaught(NettyException cause);

    void heartBeatResponseReceived(MessageDTO message);

    void messageRequestReceived(MessageDTO message);

    void messageResponseReceived(MessageDTO message);

    void onFileSent(String fileName);

    void onFileFailed(String fileName);
}
