package app.monitor.util;

import java.util.UUID;

/**
 * Holds a random UUID session id that touch keeps alive and refreshIfExpired replaces after 15
 * minutes without a touch.
 */
public class SessionManager {

    private static SessionManager instance = null;
    private String sessionId = "";
    /**
     * Starts at 0, so the first refreshIfExpired before any touch always makes a new id.
     */
    private long lastActiveTime = 0;

    private SessionManager() {
        regenerateId();
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    private synchronized void regenerateId() {
        sessionId = UUID.randomUUID().toString();
    }

    public String getId() {
        return sessionId;
    }

    public void touch() {
        lastActiveTime = System.currentTimeMillis();
    }

    /**
     * The timeout is 900000 ms: a touch at t keeps the id at t+899999 and replaces it at t+900000.
     * refreshIfExpired does not update lastActiveTime, so without a new touch every later call
     * replaces the id again.
     */
    public void refreshIfExpired() {
        long now = System.currentTimeMillis();
        long timeOut = 15 * 60 * 1000;
        if (now - lastActiveTime >= timeOut) {
            regenerateId();
        }
    }

}
