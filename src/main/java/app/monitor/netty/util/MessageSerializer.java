package app.monitor.netty.util;

import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.handler.common.MessageEncoder;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * Turns an outgoing MessageDTO into the frame MessageDecoder reads on the other side.
 */
public class MessageSerializer {

    public ChannelBuffer serialize(Object msg) {
        return MessageEncoder.toBuffer((MessageDTO) msg);
    }
}
