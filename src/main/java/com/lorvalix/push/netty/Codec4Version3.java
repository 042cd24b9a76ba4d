/*
 * Converts TransportVO objects to and from version-3 frames held in Netty channel buffers. decode
 * is entered after the caller has already consumed the version byte, and it returns null when the
 * buffer does not yet hold a whole frame, leaving the caller to rewind. Types 0 and 1 carry only
 * the type byte. Type 3 carries a length-prefixed UUID and a business type. Every other type
 * carries four header bytes, the UUID, and an AES-encrypted content string with a 4-byte length
 * prefix.
 */
package com.lorvalix.push.netty;

import com.lorvalix.push.biz.PushInfoManager;
import com.lorvalix.push.security.AESCryptor;
import com.lorvalix.push.vo.TransportVO;

import java.io.IOException;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

public class Codec4Version3 {
	// 消息的最小字节（version=3，msgType=0）
	private static final int VERSION_LENGTH = 1;
	private static final int MSG_TYPE_LENGTH = 1;
	// 报文的结构（sysType，busType，level，isGzip）
	private static final int SYS_TYPE_LENGTH = 1;
	private static final int BUS_TYPE_LENGTH = 1;
	private static final int LEVEL_LENGTH = 1;
	private static final int IS_GZIP_LENGTH = 1;

	/**
	 * Width of the UUID length prefix, read back as an unsigned byte, so a UUID can take at most
	 * 255 UTF-8 bytes.
	 */
	private static final int UUID_LENGTH = 1;
	private static final int CONTENT_LENGTH = 4;

	public static TransportVO decode(ChannelBuffer channelBuffer) throws IOException {
		// The version byte is already consumed here, so this only checks that the type byte is
		// available.
		if (channelBuffer.readableBytes() < VERSION_LENGTH) {
			return null;
		}
		TransportVO transport = new TransportVO();
		transport.setVersion((byte) 3);
		transport.setMsgType(channelBuffer.readByte());
		if (transport.getMsgType() == 0 || transport.getMsgType() == 1) {
			return transport;
		} else if (transport.getMsgType() == 3) {
			if (channelBuffer.readableBytes() > UUID_LENGTH) {
				int uuidLength = channelBuffer.readUnsignedByte();
				// Needs the UUID bytes plus one more byte for busType; with a length of 2 and
				// three readable bytes the frame is complete.
				if (channelBuffer.readableBytes() < uuidLength + UUID_LENGTH) {
					return null;// 数据没有收完全,完善应该是进行读超时设定
				}
				byte[] uuidBuffer = new byte[uuidLength];
				channelBuffer.readBytes(uuidBuffer);
				transport.setUuid(new String(uuidBuffer, "utf-8"));

				transport.setBusType(channelBuffer.readByte());
				return transport;
			} else {
				return null;
			}
		} else {
			// Each header check asks for more bytes than the field is wide, so at least one later
			// byte must already be buffered before a field is read.
			if (channelBuffer.readableBytes() > SYS_TYPE_LENGTH) {
				transport.setSysType(channelBuffer.readByte());
			} else {
				return null;
			}
			if (channelBuffer.readableBytes() > BUS_TYPE_LENGTH) {
				transport.setBusType(channelBuffer.readByte());
			} else {
				return null;
			}
			if (channelBuffer.readableBytes() > LEVEL_LENGTH) {
				transport.setLevel(channelBuffer.readByte());
			} else {
				return null;
			}
			if (channelBuffer.readableBytes() > IS_GZIP_LENGTH) {
				transport.setIsGZip(channelBuffer.readByte());
			} else {
				return null;
			}
			if (channelBuffer.readableBytes() > UUID_LENGTH) {
				int uuidLength = channelBuffer.readUnsignedByte();
				if (channelBuffer.readableBytes() <= uuidLength) {
					return null;// 数据没有收完全,完善应该是进行读超时设定
				}
				byte[] uuidBuffer = new byte[uuidLength];
				channelBuffer.readBytes(uuidBuffer);
				transport.setUuid(new String(uuidBuffer, "utf-8"));
			} else {
				return null;
			}
			int contentLength;
			if (channelBuffer.readableBytes() >= CONTENT_LENGTH) {
				contentLength = channelBuffer.readInt();
				// A negative length cannot come from encode, which writes a byte count; throwing
				// stops decoding instead of returning null to wait for more data.
				if (contentLength < 0) {
					throw new IOException("content length[" + contentLength + "] error");
				}
				if (channelBuffer.readableBytes() >= contentLength) {
					byte[] contentBuffer = new byte[contentLength];
					channelBuffer.readBytes(contentBuffer);
					String content = new String(contentBuffer, "utf-8");
					transport.setContent(content);
					// Content is decrypted with the secret key from the current net info; without
					// net info the received text is kept as it is.
					if (transport.getContent() != null && PushInfoManager.getInstance().getNetInfo() != null) {
						String key = PushInfoManager.getInstance().getNetInfo().getSecretKey();
						AESCryptor cryptor = new AESCryptor(key);
						transport.setContent(cryptor.decrypt(transport.getContent()));
					}
				} else {
					return null;// 数据没有收完全,完善应该是进行读超时设定
				}
			} else {
				return null;// 数据没有收完全,完善应该是进行读超时设定
			}
			return transport;
		}
	}

	public static ChannelBuffer encode(TransportVO transport) throws IOException {
		if (transport.getMsgType() == 0 || transport.getMsgType() == 1) {
			ChannelBuffer cb = ChannelBuffers.dynamicBuffer(VERSION_LENGTH + MSG_TYPE_LENGTH);
			cb.writeByte((byte) 3);// Version
			cb.writeByte(transport.getMsgType());// msgType
			return cb;
		}
		// Type 3 and the full layout both use the UUID, so from here getUuid must not be null.
		byte[] uuid = transport.getUuid().getBytes("utf-8");
		if (transport.getMsgType() == 3) {
			ChannelBuffer cb = ChannelBuffers
					.dynamicBuffer(VERSION_LENGTH + MSG_TYPE_LENGTH + UUID_LENGTH + uuid.length + BUS_TYPE_LENGTH);
			cb.writeByte((byte) 3);// Version
			cb.writeByte(transport.getMsgType());// msgType
			cb.writeByte((byte) uuid.length);// uuid length
			cb.writeBytes(uuid);
			cb.writeByte(transport.getBusType());// busType
			return cb;
		}

		AESCryptor cryptor = null;
		if (PushInfoManager.getInstance().getNetInfo() != null) {
			String key = PushInfoManager.getInstance().getNetInfo().getSecretKey();
			cryptor = new AESCryptor(key);
		}
		// 类型4和9使用默认的AESCryptor
		if (transport.getMsgType() == 9 || transport.getMsgType() == 4) {
			cryptor = new AESCryptor();
		}
		byte[] content = cryptor.encrypt(transport.getContent()).getBytes("utf-8");
		// Full frame size is 11 fixed bytes plus the UUID and the encrypted content; a 2-byte UUID
		// with 10 content bytes gives 23.
		ChannelBuffer cb = ChannelBuffers.dynamicBuffer(VERSION_LENGTH + MSG_TYPE_LENGTH + SYS_TYPE_LENGTH
				+ BUS_TYPE_LENGTH + LEVEL_LENGTH + IS_GZIP_LENGTH + UUID_LENGTH + uuid.length + CONTENT_LENGTH
				+ content.length);

		cb.writeByte((byte) 3);// Version
		cb.writeByte(transport.getMsgType());// msgType

		cb.writeByte(transport.getSysType());// sysType
		cb.writeByte(transport.getBusType());// busType
		cb.writeByte(transport.getLevel());// level
		cb.writeByte(transport.getIsGZip());// is_gzip
		cb.writeByte((byte) uuid.length);// uuid length
		cb.writeBytes(uuid);
		cb.writeInt(content.length);// 4个字节
		cb.writeBytes(content);
		return cb;
	}
}
