/*
 * One process-wide instance, created on the first getInstance, ties the InteractEngine socket to a
 * repeating location subscription. startInteract stores the device id and connects,
 * startLocationAndReport subscribes to fixes, and startReporting turns on sending. Each fix
 * overwrites lastLocation, and once reporting is on it is also posted as a JSON message when the
 * engine is ready. release stops location and reporting but leaves the socket, stop only
 * disconnects, and reset only clears the stored fix and device id.
 */
package app.interact;

import android.content.Context;

import app.interact.netty.InteractEngine;
import app.log.AppLogger;

import com.alibaba.fastjson.JSON;
import com.renbeto.component.bizbase.interact.core.InteractClientInfo;
import com.renbeto.component.bizbase.interact.core.InteractLog;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.sz.ucar.commonsdk.map.location.rxlocation.RxLocation;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the "interact" socket (through InteractEngine) and the periodic location: the last fix
 * is read by every MAPI request, and while reporting is on each fix is also sent over the socket.
 */
public class InteractManager {

    private static final int LOCATION_INTERVAL = 30000;

    private static InteractManager instance;

    /**
     * Non-null and not disposed while updates run; startLocationAndReport checks it so repeated
     * calls keep a single subscription.
     */
    private Disposable locationDisposable;
    /**
     * Written in the location callback and read by getLastLocation without the lock, hence
     * volatile; null before the first fix and after reset.
     */
    private volatile LocationResult lastLocation;
    private volatile boolean started;
    private volatile boolean subscribed;
    private String deviceId;

    public static synchronized InteractManager getInstance() {
        if (instance == null) {
            instance = new InteractManager();
        }
        return instance;
    }

    /**
     * Connects the interact socket to host:port as deviceId. clientType is not used by the socket
     * here; debug turns on the interact log.
     */
    public synchronized void startInteract(Context context, String deviceId, String host, int port,
                                           int clientType, boolean debug) {
        this.deviceId = deviceId;
        InteractLog.debugEnabled = debug;
        InteractEngine.getInstance().setClientInfo(new InteractClientInfo(host, port, deviceId));
        InteractEngine.getInstance().connect();
    }

    public boolean isConnected() {
        return InteractEngine.getInstance().isReady();
    }

    public synchronized void disconnect() {
        InteractEngine.getInstance().disconnect();
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * Starts the periodic location; each fix becomes the last location.
     */
    public synchronized void startLocationAndReport() {
        if (locationDisposable != null && !locationDisposable.isDisposed()) {
            return;
        }
        started = true;
        locationDisposable = RxLocation.observeLocation(LOCATION_INTERVAL).subscribe(
                result -> {
                    lastLocation = result;
                    // Fixes that arrive before startReporting only update lastLocation; none of
                    // them are sent afterwards.
                    if (subscribed) {
                        report(result);
                    }
                },
                throwable -> AppLogger.logWarn("interact location failed: " + throwable.getMessage()));
    }

    public synchronized void startReporting() {
        subscribed = true;
    }

    public LocationResult getLastLocation() {
        return lastLocation;
    }

    private void report(LocationResult result) {
        // When the engine is not ready the fix is dropped, not queued; lastLocation still holds
        // it.
        if (!isConnected()) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("deviceId", deviceId);
        body.put("latitude", result.getLatitude());
        body.put("longitude", result.getLongitude());
        body.put("time", result.getTime());
        MessageDTO message = new MessageDTO();
        // Each message gets a fresh random UUID, so no two reports share an id.
        message.setUUID(UUID.randomUUID().toString());
        message.setMessage(JSON.toJSONString(body));
        InteractEngine.getInstance().sendMessage(message);
    }

    /**
     * Stops reporting and the location updates.
     */
    public synchronized void release() {
        // The socket stays connected and lastLocation is kept; because the disposable is cleared,
        // a later startLocationAndReport subscribes again.
        subscribed = false;
        started = false;
        if (locationDisposable != null) {
            locationDisposable.dispose();
            locationDisposable = null;
        }
    }

    public synchronized void stop() {
        disconnect();
    }

    public synchronized void reset() {
        lastLocation = null;
        deviceId = null;
    }
}
