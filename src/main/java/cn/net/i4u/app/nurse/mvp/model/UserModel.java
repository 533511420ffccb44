/*
 * Uploads a file as AMR audio and delivers the server reply to an observer the caller supplies.
 * Unlike the interface-based models, this is a lazily created singleton, and it subscribes the
 * request itself through RetrofitUtil, tied to the given lifecycle subject.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.http.HttpRes;
import cn.net.i4u.app.nurse.mvp.model.entity.FileEntity;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BVoiceInfo;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.http.LifeCycleEvent;
import cn.net.i4u.app.nurse.mvp.model.http.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserModel {


    public static UserModel getInstance() {
        return UserModel.SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM initializes this nested class only when getInstance first reads it,
     * and class initialization runs once even if several threads call at the same time.
     */
    private static class SingletonHolder {
        private static final UserModel instance = new UserModel();
    }

    public void uploadVoice(File file, String second, HttpObserverMy<BVoiceInfo> observer, PublishSubject<LifeCycleEvent> lifecycleSubject){
        FileEntity fileEntity = new FileEntity();
        fileEntity.setFile(file);
        // The same extension string is used in the MIME type, giving audio/amr, and again as the
        // type argument of the upload.
        String typeName = "amr";
        String mediatype = "audio/" + typeName;
        RequestBody requestBody = RetrofitUtil.fileToPart(fileEntity, MediaType.parse(mediatype));
        Observable<HttpRes<BVoiceInfo>> objectObservable = RetrofitUtil.getApiService()
                .uploadBVoice("uploadVoice",
                        NurseApplication.getInstance().getToken(),
                        typeName,
                        requestBody,
                        second,
                        NurseApplication.getInstance().getLang());
        // Subscription happens inside composeToSubscribe, so this method returns nothing and the
        // result reaches the caller through observer.
        RetrofitUtil.composeToSubscribe(objectObservable, observer, lifecycleSubject);
    }


}
