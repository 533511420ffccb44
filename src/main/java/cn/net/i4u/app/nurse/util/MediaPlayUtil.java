/*
 * Wraps a single MediaPlayer. play releases any earlier player, prepares the new source
 * asynchronously and starts it once it is ready. Completion or any error then releases it and
 * reports onComplete or onFail.
 */
package cn.net.i4u.app.nurse.util;

import android.media.MediaPlayer;

/**
 * Plays one audio file or URL at a time; a new play stops the previous one.
 */
public class MediaPlayUtil {

  private MediaPlayer mMediaPlayer;
  private OnPlayCompleteListener mOnPlayCompleteListener;

  public interface OnPlayCompleteListener {
    void onComplete(MediaPlayer mp);

    void onFail(MediaPlayer mp);
  }

  public void setOnPlayCompleteListener(OnPlayCompleteListener listener) {
    mOnPlayCompleteListener = listener;
  }

  public void play(String path) {
    release();
    final MediaPlayer player = new MediaPlayer();
    // Stored before preparing, so a later play can release this player while it is still loading.
    mMediaPlayer = player;
    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        mp.start();
      }
    });
    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        release();
        if (mOnPlayCompleteListener != null) {
          mOnPlayCompleteListener.onComplete(mp);
        }
      }
    });
    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        fail(mp);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
      }
    });
    try {
      player.setDataSource(path);
      player.prepareAsync();
    } catch (Exception e) {
      // setDataSource throws for an unusable path or URL; that reaches the listener as onFail,
      // just like a playback error.
      fail(player);
    }
  }

  private void fail(MediaPlayer mp) {
    release();
    if (mOnPlayCompleteListener != null) {
      mOnPlayCompleteListener.onFail(mp);
    }
  }

  private void release() {
    if (mMediaPlayer != null) {
      mMediaPlayer.release();
      mMediaPlayer = null;
    }
  }
}
