/*
 * Handles a media player error by releasing that player and stopping the owning music service.
 * Returning false tells the player the error was not handled, so it goes on to report completion.
 */
package com.cyrizo.fsmemo.music;

import android.media.MediaPlayer;

class MusicErrorListener implements MediaPlayer.OnErrorListener {
    final MusicService service;

    MusicErrorListener(final MusicService service) {
        this.service = service;
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        mp.release();
        service.stopSelf();
        return false;
    }
}
