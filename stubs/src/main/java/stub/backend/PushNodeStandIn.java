// Stand-in for the push servers the push client (com.lorvalix.push) reaches: the netmanager's answer
// to "hostmanage/getnetinfo" (served by BackendStandIn) and one TCP push node on loopback speaking the
// client's version-3 frames. It records what the client sends and pushes what a test or run gives.
package stub.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Frames (after the version byte 3 and the type): types 0 and 1 have no body (0 is the client's
 * heartbeat, answered with 1); type 3 (ack) is uuid length, uuid, bus type; the client's heart
 * level (type 8) is answered with type 13 at that level, which sets its beat; every other type is
 * sys type, bus type, level, gzip, uuid length, uuid, int content length, content. Contents are
 * AES/ECB/PKCS5 in URL-safe Base64, with the client's default key for types 4 and 9 and with the
 * node key the netmanager hands out ("k") for the rest.
 */
public class PushNodeStandIn {

    /** The client's default key (AESCryptor's). */
    private static final String DEFAULT_KEY = "YOUR_AES_KEY";
    /** The node key the netmanager answer hands out. */
    public static final String NODE_KEY = "standin-node-k16";

    /** One frame the client sent: its type, bus type, uuid and plain content. */
    public static class Frame {
        public final int type;
        public final int busType;
        public final String uuid;
        public final String content;

        Frame(int type, int busType, String uuid, String content) {
            this.type = type;
            this.busType = busType;
            this.uuid = uuid;
            this.content = content;
        }
    }

    private final ServerSocket server;
    private final List<Frame> frames = new CopyOnWriteArrayList<>();
    private final List<DataOutputStream> clients = new CopyOnWriteArrayList<>();

    private PushNodeStandIn(ServerSocket server) {
        this.server = server;
    }

    public static PushNodeStandIn start() throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        final PushNodeStandIn node = new PushNodeStandIn(socket);
        Thread accept = new Thread(node::acceptLoop, "push-node-stand-in");
        accept.setDaemon(true);
        accept.start();
        return node;
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** The netmanager's answer: success, the node key, heart intervals 10, 60, 600 s and this node. */
    public String netInfoAnswer() {
        return netInfoAnswer(10, 60, 600);
    }

    /** The netmanager's answer with the given heart intervals (seconds of levels 1 to 3). */
    public String netInfoAnswer(int h1, int h2, int h3) {
        String json = "{\"result\":\"success\",\"k\":\"" + NODE_KEY + "\",\"h1\":\"" + h1 + "\",\"h2\":\"" + h2
                + "\",\"h3\":\"" + h3 + "\","
                + "\"message\":[],\"port\":[{\"ip\":\"" + server.getInetAddress().getHostAddress() + "\",\"port\":"
                + server.getLocalPort() + "}],\"secondary\":[]}";
        return encrypt(DEFAULT_KEY, json);
    }

    /** Frames received so far of the given type. */
    public List<Frame> frames(int type) {
        List<Frame> result = new ArrayList<>();
        for (Frame frame : frames) {
            if (frame.type == type) {
                result.add(frame);
            }
        }
        return result;
    }

    /** True once a client sent its connect frame (type 9). */
    public boolean isConnected() {
        return !frames(9).isEmpty();
    }

    public void clearFrames() {
        frames.clear();
    }

    /** Pushes a reliable message (type 2) to every connected client; returns its uuid. */
    public String push(int busType, String content) throws IOException {
        String uuid = UUID.randomUUID().toString();
        byte[] frame = frame(2, busType, uuid, content);
        for (DataOutputStream client : clients) {
            synchronized (client) {
                client.write(frame);
                client.flush();
            }
        }
        return uuid;
    }

    /** A frame of the given type with a content sealed with the node key. */
    private static byte[] frame(int type, int busType, String uuid, String content) throws IOException {
        byte[] id = uuid.getBytes(StandardCharsets.UTF_8);
        byte[] body = encrypt(NODE_KEY, content).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(3);
        out.writeByte(type);
        out.writeByte(0);
        out.writeByte(busType);
        out.writeByte(0);
        out.writeByte(0);
        out.writeByte(id.length);
        out.write(id);
        out.writeInt(body.length);
        out.write(body);
        return bytes.toByteArray();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                Thread reader = new Thread(() -> read(socket), "push-node-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket socket) {
        DataOutputStream out = null;
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
            clients.add(out);
            while (true) {
                in.readUnsignedByte(); // version
                int type = in.readUnsignedByte();
                if (type == 0 || type == 1) {
                    frames.add(new Frame(type, 0, null, null));
                    if (type == 0) {
                        synchronized (out) {
                            out.write(new byte[]{3, 1});
                            out.flush();
                        }
                    }
                } else if (type == 3) {
                    String uuid = readUuid(in);
                    frames.add(new Frame(type, in.readUnsignedByte(), uuid, null));
                } else {
                    in.readUnsignedByte(); // sys type
                    int busType = in.readUnsignedByte();
                    in.readUnsignedByte(); // level
                    in.readUnsignedByte(); // gzip
                    String uuid = readUuid(in);
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    String key = type == 4 || type == 9 ? DEFAULT_KEY : NODE_KEY;
                    String content = decrypt(key, new String(body, StandardCharsets.UTF_8));
                    frames.add(new Frame(type, busType, uuid, content));
                    if (type == 8 && content != null) {
                        synchronized (out) {
                            out.write(frame(13, busType, UUID.randomUUID().toString(), content));
                            out.flush();
                        }
                    }
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            if (out != null) {
                clients.remove(out);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static String readUuid(DataInputStream in) throws IOException {
        byte[] uuid = new byte[in.readUnsignedByte()];
        in.readFully(uuid);
        return new String(uuid, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] bytes = new byte[16];
        byte[] given = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(given, 0, bytes, 0, Math.min(given.length, bytes.length));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(bytes, "AES"));
        return cipher;
    }

    private static String encrypt(String key, String text) {
        try {
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sealed).replace('+', '-').replace('/', '_');
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String key, String text) {
        try {
            byte[] sealed = Base64.getDecoder().decode(text.replace('-', '+').replace('_', '/'));
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(sealed), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
