/*
 * Keeps four independent on/off switches, for FPS, CPU, memory and traffic, as boolean preferences
 * through PrefUtils, each setter paired with a getter on its own "frame_info_" key. Every getter
 * returns false until its setter has stored a value. The key strings must stay as they are, or
 * choices saved earlier read back as off.
 */
package app.debug.settings;

import android.content.Context;

import app.debug.util.PrefUtils;

public class FrameInfoSettings {

    public static void setFpsOpen(Context context, boolean isOpen) {
        PrefUtils.setBoolean(context, "frame_info_fps_open", isOpen);
    }

    public static boolean isFpsOpen(Context context) {
        return PrefUtils.getBoolean(context, "frame_info_fps_open", false);
    }

    public static void setCpuOpen(Context context, boolean isOpen) {
        PrefUtils.setBoolean(context, "frame_info_cpu_open", isOpen);
    }

    public static boolean isCpuOpen(Context context) {
        return PrefUtils.getBoolean(context, "frame_info_cpu_open", false);
    }

    public static void setMemoryOpen(Context context, boolean isOpen) {
        PrefUtils.setBoolean(context, "frame_info_memory_open", isOpen);
    }

    public static boolean isMemoryOpen(Context context) {
        return PrefUtils.getBoolean(context, "frame_info_memory_open", false);
    }

    public static void setTrafficOpen(Context context, boolean isOpen) {
        PrefUtils.setBoolean(context, "frame_info_traffic_open", isOpen);
    }

    public static boolean isTrafficOpen(Context context) {
        return PrefUtils.getBoolean(context, "frame_info_traffic_open", false);
    }
}
