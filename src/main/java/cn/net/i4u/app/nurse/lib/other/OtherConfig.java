/*
 * Fluent holder of two startup switches: whether to install the crash diary and whether app
 * logging is shown. Both are false until set.
 */
package cn.net.i4u.app.nurse.lib.other;

public class OtherConfig {
    private boolean mIsUseCrashDiary;
    private boolean mIsShowRingLog;

    public OtherConfig setIsUseCrashDiary(boolean isUseCrashDiary) {
        mIsUseCrashDiary = isUseCrashDiary;
        return this;
    }

    public boolean isUseCrashDiary() {
        return mIsUseCrashDiary;
    }

    public OtherConfig setIsShowRingLog(boolean isShowRingLog) {
        mIsShowRingLog = isShowRingLog;
        return this;
    }

    public boolean isShowRingLog() {
        return mIsShowRingLog;
    }
}
