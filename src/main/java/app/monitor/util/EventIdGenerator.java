/*
 * Issues increasing event ids and checkpoints them in PrefsStore every tenth id. On load the
 * stored checkpoint is advanced by 10, so ids issued after a restart are above any issued before
 * it.
 */
package app.monitor.util;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class EventIdGenerator {
    private volatile static AtomicLong lastId = new AtomicLong(0);
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Returns the current value without advancing it, loading the checkpoint first if needed.
     */
    public synchronized static String nextId() {
        loadIfNeeded();
        return String.valueOf(lastId.longValue());
    }

    public static void resetIfOverflow() {
        String id = nextId();
        Long idL = Long.valueOf(id);
        // Resets to 0 within 2000 of Long.MAX_VALUE. initialized stays true, so the zeroed counter
        // is not reloaded from prefs.
        if (idL >= Long.MAX_VALUE - 2000) {
            lastId = new AtomicLong(0);
            PrefsStore.putLong("event_id_cache_key", 0L);
        }
    }

    private synchronized static void loadIfNeeded() {
        if (!initialized.get()) {
            Long cache_value = PrefsStore.getLong("event_id_cache_key",0L);
            // Example: a stored 20 with ids up to 29 already issued loads as 30, so the next id is
            // 31 and nothing repeats.
            lastId = new AtomicLong(cache_value.longValue() + 10);
            initialized.set(true);
        }
    }

    public synchronized static String peekNextId() {
        loadIfNeeded();
        // Wraps to 0 at Long.MAX_VALUE, so incrementAndGet never overflows.
        if(lastId.longValue() == Long.MAX_VALUE) {
            lastId.set(0);
        }
        // Checkpoints the value before the increment whenever it is a multiple of 10. For example,
        // at 30 it stores 30 and returns 31.
        if(lastId.longValue() % 10 == 0) {
            PrefsStore.putLong("event_id_cache_key", Long.parseLong(nextId()));
        }
        return String.valueOf(lastId.incrementAndGet());
    }

}
