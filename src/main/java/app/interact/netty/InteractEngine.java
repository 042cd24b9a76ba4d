/*
 * Keeps one shared connection to the interact push service and relays what happens on it to an
 * InteractListener. Callers set client info, call connect, and then send messages or check the
 * connection state; disconnect stops the client but keeps it for a later connect. The
 * NettyListenerStub callback turns channel events into event-name strings for the listener.
 * Incoming message requests are posted to an Android Handler, so the listener receives them on
 * that handler's thread rather than on the network callback's thread. The public methods are
 * synchronized on the engine, so connect, disconnect and send never overlap.
 */
package app.interact.netty;

import android.os.Handler;
import android.os.Message;

import com.renbeto.component.bizbase.interact.core.CoreClient;
import com.renbeto.component.bizbase.interact.core.InteractClientInfo;
import com.renbeto.component.bizbase.interact.core.InteractListener;
import com.renbeto.component.bizbase.interact.core.InteractLog;
import com.renbeto.component.bizbase.interact.core.NettyListenerStub;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

/**
 * 推送引擎
 *
 */
public class InteractEngine {

    /**
     * Shared engine, created by the first getInstance call.
     */
    private static InteractEngine instance;
    /**
     * Must be set through setClientInfo before connect, which returns false while it is null.
     */
    private InteractClientInfo clientInfo = null;
    /**
     * Null until the first connect, which creates it and reuses it afterwards; while it is null,
     * isReady, isActive and sendMessage all return false.
     */
    private CoreClient client;
    private InteractListener listener;

    /**
     * Handed to CoreClient.start on each connect; channel events are forwarded only when a
     * listener is present at the moment they arrive.
     */
    protected NettyListenerStub callback = new NettyListenerStub() {
        /**
         * the callback when the channel close
         */
        @Override
        public void channelClosed() {
            if (null != listener) {
                listener.onChannelEvent("interact_netty_close");
            }
        }

        /**
         * the callback when the channel connected
         */
        @Override
        public void channelConnected() {
            if (null != listener) {
                listener.onChannelEvent("interact_netty_connect");
            }
        }

        /**
         * the callback when the channel receive the exception
         */
        @Override
        public void exceptionCaught(NettyException ex) {
            if (null != listener) {
                listener.onChannelEvent("interact_netty_exception");
            }
        }

        /**
         * the callback when the channel receive the message request
         */
        @Override
        public void messageRequestReceived(MessageDTO messageDTO) {
            // Requests are wrapped as what 0, the only code handleMessage acts on, and delivered
            // later on the handler's thread instead of this callback's thread.
            Message message = handler.obtainMessage();
            message.what = 0;
            message.obj = messageDTO;
            handler.sendMessage(message);
        }

        @Override
        public void messageResponseReceived(MessageDTO messageDTO) {
            // Responses get only the stub's own handling and are not passed to the listener.
            super.messageResponseReceived(messageDTO);
        }

        @Override
        public void heartBeatResponseReceived(final MessageDTO dto) {
        }
    };

    /**
     * the handler that delivers received message requests to the listener
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Object object = msg.obj;
                    // The payload is checked again before the cast, so a message with a null or
                    // non-MessageDTO obj is dropped instead of throwing.
                    if (null != object && object instanceof MessageDTO) {
                        MessageDTO modelDetail = (MessageDTO) object;
                        if (null != listener) {
                            listener.onMessageReceived(modelDetail);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Synchronized on the class, so two threads calling this at the same time cannot create two
     * engines.
     */
    public static final synchronized InteractEngine getInstance() {
        if (instance == null) {
            instance = new InteractEngine();
        }
        return instance;
    }

    /**
     * Ready means a client exists and reports a connected channel; before the first connect this
     * is false.
     */
    public synchronized boolean isReady() {
        InteractEngine engine = getInstance();
        if (engine == null) {
            InteractLog.logDebug("==== InteractEngine.is null ====");
            return false;
        }
        if (null != client) {
            if (client.isConnected()) {
                return true;
            } else {
                return false;

            }
        }
        return false;
    }

    public void setClientInfo(InteractClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Returns the result of client.start with the id, host and port from clientInfo; the client is
     * named "interact" and created only once.
     */
    public synchronized boolean connect() {
        if (null == clientInfo) {
            InteractLog.logDebug("==== InteractEngine.clientInfo is null ====");
            return false;
        }
        if (null == client) {
            client = new CoreClient("interact");
        }
        if (client.start(clientInfo.getClientId(), clientInfo.getHost(), clientInfo.getPort(), callback)) {
            return true;
        }

        return false;
    }

    /**
     * Before any connect there is no client and this does nothing.
     */
    public synchronized void disconnect() {
        if (null != client) {
            client.stop();
        }
    }

    public synchronized boolean isActive() {
        if (null != client) {
            // CoreClient has no separate active state; a connected channel counts as active.
            return client.isConnected();
        }
        return false;
    }

    /**
     * Returns false for a null message or before the first connect; otherwise it returns the
     * client's send result.
     */
    public synchronized boolean sendMessage(final MessageDTO messageDTO) {
        InteractEngine engine = getInstance();
        if (engine == null) {
            InteractLog.logDebug("==== InteractEngine.is null ====");
            return false;
        }
        if (null == messageDTO) {
            InteractLog.logDebug("==== InteractEngine sendMessage messageDTO is null  ==== ");
            return false;
        }
        // The caller's type is always overwritten, so every message sent here goes out as a
        // request.
        messageDTO.setType(MessageType.MESSAGE_REQ.value());
        InteractLog.logDebug("==== InteractEngine sendMessage:[" + messageDTO.getUUID() + "] ==== ");
        if (null != client) {
            return client.send(messageDTO);
        }
        return false;
    }
}
