/*
 * Plays looping background music as a started service. onCreate builds and prepares the player
 * once, and each start command begins playback if the player is prepared and idle. onDestroy stops
 * and releases the player. mIsPrepared gates playback, so a failed prepare leaves the service
 * silent instead of starting an unprepared player.
 */
package com.cyrizo.fsmemo.music;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.cyrizo.fsmemo.R;

import java.io.IOException;

public class MusicService extends Service {
    private MediaPlayer mPlayer = null;
    private boolean mIsPrepared = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = MediaPlayer.create(MusicService.this, R.raw.music);
        if (mPlayer != null) {
            // MediaPlayer.create returns an already prepared player, so it is stopped first; the
            // explicit prepare below is legal only from the stopped state.
            mPlayer.stop();
            mPlayer.setOnErrorListener(new MusicErrorListener(this));
            try {
                mPlayer.prepare();
                mIsPrepared = true;
            } catch (IOException e) {
                e.printStackTrace();
                mIsPrepared = false;
            }
            if (mIsPrepared) mPlayer.setLooping(true);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mIsPrepared && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // runs again and the music restarts.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) mPlayer.stop();
            mPlayer.release();
        }
    }
}
