/*
 * Plays short audio files from the app's assets through one shared MediaPlayer. A request is
 * ignored while a sound is playing. Otherwise the player is reset and reused, or created anew
 * after a previous sound completed and released it. Errors during setup are logged and swallowed.
 */
package com.renbeto.component.base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import app.log.AppLogger;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

public class MusicPlayer {

    private MediaPlayer player;
    private static MusicPlayer instance;

    private MusicPlayer() {}

    /**
     * Created lazily on the first call.
     */
    public static MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    public void play(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return;
        }
        try {
            if (player == null) {
                player = new MediaPlayer();
            } else {
                // A sound already playing is not interrupted; the new request is dropped.
                if (player.isPlaying() || player.isLooping()) {
                    return;
                }
                player.seekTo(0);
                // reset() returns the player to the idle state so setDataSource can be called
                // again.
                player.reset();
            }
            AudioManager audioManager = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return;
            }

            AssetFileDescriptor descriptor = BaseApplication.getInstance().getAssets().openFd(filename);
            try {
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            } finally {
                // The player keeps its own reference to the file, so the descriptor is closed once
                // the source is set.
                descriptor.close();
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setVolume(audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
            // Set before the synchronous prepare(), which reports "prepared" as it returns.
            player.setOnPreparedListener(mp -> {
                if (player != null) {
                    player.start();
                }
            });
            player.prepare();
            // Completion releases the player and clears the field, so the next play builds a fresh
            // one.
            player.setOnCompletionListener(mp -> {
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
            });
        } catch (Exception e) {
            AppLogger.logInfo(e.toString());
        }
    }

    public void stop() {
        // Does nothing unless a sound is currently playing.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
        }
    }

}
