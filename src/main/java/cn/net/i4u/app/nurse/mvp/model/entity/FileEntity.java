package cn.net.i4u.app.nurse.mvp.model.entity;

import java.io.File;

/**
 * A file to be sent as a multipart body (see RetrofitUtil.fileToPart).
 */
public class FileEntity {
    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
