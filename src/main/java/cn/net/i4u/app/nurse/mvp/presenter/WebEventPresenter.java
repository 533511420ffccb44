/*
 * Uploads a recorded voice file together with a parameter string and reports the parsed BVoiceInfo
 * or the error to the view.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.mvp.model.UserModel;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BVoiceInfo;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.presenter.base.SpecialBasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IWebEventView;

import java.io.File;

public class WebEventPresenter extends SpecialBasePresenter<IWebEventView> {

    private final static String TAG = WebEventPresenter.class.getSimpleName ();

    /**
     * Taken from UserModel.getInstance when the presenter is created instead of being passed in,
     * unlike the presenters built on BasePresenter.
     */
    private UserModel mModel = UserModel.getInstance ();

    public WebEventPresenter(IWebEventView iView) {
        super(iView);
    }

    /**
     * 上传声音
     */
    public void uploadVoice(File file, String params){
        // mIView.getLifeSubject is called when the request is made, with no null check, so a view
        // must be attached before uploadVoice runs; only the callbacks guard against a null view.
        mModel.uploadVoice (file, params, new HttpObserverMy<BVoiceInfo> (){
            @Override
            public void onNext(String status, BVoiceInfo msgs) {
                NurseLog.d(TAG, "uploadVoice-----success");
                if (null!=mIView)
                    mIView.uploadVoiceSuccess (msgs);

            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView)
                    mIView.uploadVoiceFail (errCode, status, errMessage);
            }
        }, mIView.getLifeSubject ());
    }
}
