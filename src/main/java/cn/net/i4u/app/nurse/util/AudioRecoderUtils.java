package cn.net.i4u.app.nurse.util;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cn.net.i4u.app.nurse.app.NurseApplication;

import java.io.File;

/**
 * Records the microphone to an AMR file in the app cache. While recording, the listener gets the
 * level and elapsed time every 100 ms; stopRecord ends with onStop, the 60 s limit with onEnd.
 */
public class AudioRecoderUtils {

  private static final int MAX_LENGTH = 60 * 1000;
  private static final int SPACE = 100;

  private MediaRecorder mMediaRecorder;
  private String filePath;
  private long startTime;
  private OnAudioStatusUpdateListener audioStatusUpdateListener;
  private final Handler mHandler = new Handler(Looper.getMainLooper());

  public interface OnAudioStatusUpdateListener {
    /**
     * 录音中
     *
     * @param db   当前声音分贝
     * @param time 录音时长 (ms)
     */
    void onUpdate(double db, long time);

    /**
     * 停止录音
     *
     * @param filePath 保存路径
     */
    void onStop(String filePath, long time);

    /**
     * 达到最长录音时间
     */
    void onEnd(String filePath, long time);
  }

  public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
    this.audioStatusUpdateListener = audioStatusUpdateListener;
  }

  /**
   * 开始录音; a recording still running is dropped first.
   */
  public void startRecord() {
    release();
    File dir = new File(NurseApplication.getInstance().getCacheDir(), "record");
    dir.mkdirs();
    filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
    mMediaRecorder = new MediaRecorder();
    try {
      mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
      mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
      mMediaRecorder.setOutputFile(filePath);
      mMediaRecorder.setMaxDuration(MAX_LENGTH);
      mMediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
        @Override
        public void onInfo(MediaRecorder mr, int what, int extra) {
          if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            finish(false);
          }
        }
      });
      mMediaRecorder.prepare();
      mMediaRecorder.start();
      startTime = SystemClock.elapsedRealtime();
      mHandler.postDelayed(mUpdateStatusTimer, SPACE);
    } catch (Exception e) {
      release();
      filePath = null;
    }
  }

  /**
   * 停止录音
   */
  public void stopRecord() {
    finish(true);
  }

  /**
   * Reports the file, or a null path when nothing usable was recorded.
   */
  private void finish(boolean byUser) {
    if (mMediaRecorder == null) {
      if (byUser && audioStatusUpdateListener != null) {
        audioStatusUpdateListener.onStop(null, 0);
      }
      return;
    }
    long time = SystemClock.elapsedRealtime() - startTime;
    String path = filePath;
    try {
      mMediaRecorder.stop();
    } catch (RuntimeException e) {
      // Stopped right after starting: no valid data was written.
      new File(path).delete();
      path = null;
    }
    release();
    if (audioStatusUpdateListener != null) {
      if (byUser) {
        audioStatusUpdateListener.onStop(path, time);
      } else {
        audioStatusUpdateListener.onEnd(path, time);
      }
    }
  }

  private void release() {
    mHandler.removeCallbacks(mUpdateStatusTimer);
    if (mMediaRecorder != null) {
      mMediaRecorder.release();
      mMediaRecorder = null;
    }
  }

  private final Runnable mUpdateStatusTimer = new Runnable() {
    public void run() {
      if (mMediaRecorder == null) {
        return;
      }
      int amplitude = mMediaRecorder.getMaxAmplitude();
      double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
      if (audioStatusUpdateListener != null) {
        audioStatusUpdateListener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
      }
      mHandler.postDelayed(this, SPACE);
    }
  };
}
