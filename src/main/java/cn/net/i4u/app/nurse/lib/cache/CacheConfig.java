package cn.net.i4u.app.nurse.lib.cache;

import java.io.File;

/**
 * Cache settings with a chainable setter, reached through NurseApp.configureCache().
 */
public class CacheConfig {
    private File mDiskCacheFolder;

    public CacheConfig setDiskCacheFolder(File diskCacheFolder) {
        mDiskCacheFolder = diskCacheFolder;
        return this;
    }
}
