/*
 * Every timed step runs on the main looper: init creates the Handler, and the sampler posts itself
 * while any monitor is on. The FPS frame callback counts frames between samples. Each sample
 * becomes a text value in latest and a time-stamped line in that type's list, capped at 300. init
 * must run before any start method, because start uses the handler.
 */
package app.devkit.core.kit.monitor;

import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Samples this process once a second while a monitor is on: CPU use (from /proc/self/stat), memory
 * (PSS) and frames per second. Each sample is kept as a record line, the newest last, per type.
 */
public class PerformanceMonitor {

    /**
     * The types, as the record page's PERFORMANCE_TYPE argument names them.
     */
    public static final int TYPE_CPU = 0;
    public static final int TYPE_RAM = 1;
    public static final int TYPE_FPS = 2;

    private static final long INTERVAL_MS = 1000;
    private static final int MAX_RECORDS = 300;
    /**
     * USER_HZ of the kernel: /proc times are in these ticks.
     */
    private static final int CLOCK_TICKS_PER_SECOND = 100;

    private static class InstanceHolder {
        private static final PerformanceMonitor INSTANCE = new PerformanceMonitor();
    }

    public static PerformanceMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Indexed by the TYPE_ constants, like latest and records.
     */
    private final boolean[] running = new boolean[3];
    private final String[] latest = new String[3];
    private final List<List<String>> records = new ArrayList<>();
    private Handler handler;

    /**
     * -1 means there is no CPU baseline yet, so the next sample only records the ticks and time.
     */
    private long lastCpuTicks = -1;
    private long lastCpuTime;
    private int frames;
    private long lastFrameTime;

    /**
     * The sampler stops reposting once every monitor is off. A later start then posts it again.
     */
    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            sample();
            if (isAnyRunning()) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    /**
     * Reposts on every frame while FPS monitoring is on, so frames holds the count since the last
     * sample.
     */
    private final Choreographer.FrameCallback frameCounter = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            frames++;
            if (running[TYPE_FPS]) {
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    };

    private PerformanceMonitor() {
        for (int i = 0; i < 3; i++) {
            records.add(new LinkedList<String>());
        }
    }

    public void init(Context context) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public void startCpuMonitor() {
        // Clearing the baseline drops a stale tick count from an earlier run. The first CPU record
        // then comes two intervals after the start.
        lastCpuTicks = -1;
        start(TYPE_CPU);
    }

    public void stopCpuMonitor() {
        running[TYPE_CPU] = false;
    }

    public void startRamMonitor() {
        start(TYPE_RAM);
    }

    public void stopRamMonitor() {
        running[TYPE_RAM] = false;
    }

    public void startFpsMonitor() {
        // The counter is reset and posted only when FPS is off, so a repeated start does not
        // register a second frame callback.
        if (!running[TYPE_FPS]) {
            frames = 0;
            lastFrameTime = SystemClock.elapsedRealtime();
            Choreographer.getInstance().postFrameCallback(frameCounter);
        }
        start(TYPE_FPS);
    }

    public void stopFpsMonitor() {
        running[TYPE_FPS] = false;
    }

    /**
     * The newest sample of the type as text, or null before the first one.
     */
    public String getLatest(int type) {
        return latest[type];
    }

    /**
     * The type's records, oldest first.
     */
    public List<String> getRecords(int type) {
        // The list is copied under the lock, so the caller gets a snapshot that later samples
        // cannot change.
        synchronized (records) {
            return Collections.unmodifiableList(new ArrayList<>(records.get(type)));
        }
    }

    private void start(int type) {
        // Idle is read before the flag is set. The sampler is posted only when the first monitor
        // starts, and removeCallbacks drops any post still pending.
        boolean idle = !isAnyRunning();
        running[type] = true;
        if (idle) {
            handler.removeCallbacks(sampler);
            handler.postDelayed(sampler, INTERVAL_MS);
        }
    }

    private boolean isAnyRunning() {
        return running[TYPE_CPU] || running[TYPE_RAM] || running[TYPE_FPS];
    }

    private void sample() {
        if (running[TYPE_CPU]) {
            long ticks = readCpuTicks();
            long now = SystemClock.elapsedRealtime();
            if (ticks >= 0 && lastCpuTicks >= 0 && now > lastCpuTime) {
                // Tick delta over elapsed time. For example, 50 ticks over 1000 ms gives 50 × 1000
                // / 100 / 1000 × 100 = 50.0%.
                float percent = (ticks - lastCpuTicks) * 1000f / CLOCK_TICKS_PER_SECOND / (now - lastCpuTime) * 100f;
                record(TYPE_CPU, String.format(Locale.US, "%.1f%%", percent));
            }
            // When readCpuTicks fails, it stores -1, so the next sample only sets a new baseline
            // and records nothing.
            lastCpuTicks = ticks;
            lastCpuTime = now;
        }
        if (running[TYPE_RAM]) {
            // Debug.getPss returns kilobytes. For example, 153600 KB / 1024 = 150.0MB.
            record(TYPE_RAM, String.format(Locale.US, "%.1fMB", Debug.getPss() / 1024f));
        }
        if (running[TYPE_FPS]) {
            long now = SystemClock.elapsedRealtime();
            if (now > lastFrameTime) {
                // Frames per elapsed second. For example, 58 frames over 1000 ms gives 58. Both
                // frames and the time are reset after each sample.
                record(TYPE_FPS, String.valueOf(Math.round(frames * 1000f / (now - lastFrameTime))));
            }
            frames = 0;
            lastFrameTime = now;
        }
    }

    private void record(int type, String value) {
        // latest is written without the lock, but the list changes only inside it, because
        // getRecords may read it from another thread.
        latest[type] = value;
        String line = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date()) + "  " + value;
        synchronized (records) {
            List<String> list = records.get(type);
            list.add(line);
            if (list.size() > MAX_RECORDS) {
                // Dropping the head keeps at most MAX_RECORDS lines. At one sample a second, that
                // is about five minutes.
                list.remove(0);
            }
        }
    }

    /**
     * utime + stime of this process in clock ticks, or -1 when /proc cannot be read.
     */
    private static long readCpuTicks() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/stat"))) {
            String line = reader.readLine();
            if (line == null) {
                return -1;
            }
            // The command name (field 2) is in parentheses and may hold spaces: count from after it.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            // After the cut, index 0 is field 3 (the state), so indexes 11 and 12 are fields 14
            // and 15, utime and stime. A malformed line falls into the RuntimeException catch and
            // returns -1.
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }
}
