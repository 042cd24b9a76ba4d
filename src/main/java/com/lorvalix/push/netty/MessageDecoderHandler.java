/*
 * Frames inbound bytes for the pipeline by reading the version byte, handing version 3 to
 * Codec4Version3.decode and failing on any other version.
 */
package com.lorvalix.push.netty;

import com.lorvalix.push.vo.TransportVO;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

public class MessageDecoderHandler extends FrameDecoder {

	@Override
	protected Object decode(ChannelHandlerContext channelHandlerContext, Channel channel, ChannelBuffer channelBuffer)
			throws Exception {
		TransportVO transportVO = null;
		// Marked so an incomplete frame can be rewound, letting FrameDecoder call again with the
		// version byte unread once more data arrives.
		channelBuffer.markReaderIndex();
		if (channelBuffer.readableBytes() >= 1) {
			byte version = channelBuffer.readByte();
			if (version == 3) {
				transportVO = Codec4Version3.decode(channelBuffer);
			} else {
				throw new Exception("channel version[" + version + "] error");
			}
		}
		if (transportVO != null) {
			return transportVO;
		} else {
			channelBuffer.resetReaderIndex();
			return null;// 数据没有收完全,完善应该是进行读超时设定
		}
	}
}
