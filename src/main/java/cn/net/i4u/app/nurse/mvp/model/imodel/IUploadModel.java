/*
 * Declares image pick, crop and upload calls; only uploadFile is reactive, returning an untyped
 * Observable, while the rest are void or return File.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import android.app.Activity;
import android.content.Intent;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.io.File;

public interface IUploadModel extends IBaseModel{
    void getImageFromAlbums(Activity activity);

    void getImageFromCamera(Activity activity);

    File getUploadFile();

    /**
     * Overload taking an activity result's requestCode and Intent.
     */
    File  getUploadFile(Activity activity, int requestCode, Intent data) ;

    void cropImage(Activity activity, int requestCode, Intent data);

    Observable uploadFile(File uploadFile) ;

    void deleteTempFile(Activity activity);
}
