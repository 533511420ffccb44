/*
 * Uploads an image and submits a signature for a completion form, reporting each result to the
 * view's matching Success or Fail callback. The two calls are independent here. Any ordering, such
 * as passing an uploaded image's ID as signId, is left to the view, since the presenter stores
 * nothing.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ImgsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISignatureModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISignatureView;

public class SignaturePresenter extends BasePresenter<ISignatureView, ISignatureModel> {

    public SignaturePresenter(ISignatureView iView, ISignatureModel iModel) {
        super(iView, iModel);
    }

    /**
     * 智能护士完成单签名提交
     * @param planId 完成单ID
     * @param signId 图片ID
     */
    public void submitPadNursePlanSign(String planId, String signId){
        // The result is a ReturnIdRes; nothing is logged in this presenter, so failures are
        // visible only through submitPadNursePlanSignFail.
        NurseApp.httpManager().commonRequest(mIModel.submitPadNursePlanSign(planId, signId), new HttpObserverMy<ReturnIdRes>() {
            @Override
            public void onNext(String status, ReturnIdRes returnIdRes) {
                if (null!=mIView) {
                    mIView.submitPadNursePlanSignSuccess(returnIdRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.submitPadNursePlanSignFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 上传图片
     * @param content 图片 base64编码
     * @param extension 图片扩展名, 如 .jpg
     */
    public void uploadImage(String content, String extension){
        // content and extension go to the model unchanged, with no encoding, size or extension
        // check here; the parsed ImgsRes is passed to uploadImageSuccess.
        NurseApp.httpManager().commonRequest(mIModel.uploadImage(content, extension), new HttpObserverMy<ImgsRes>() {
            @Override
            public void onNext(String status, ImgsRes imgsRes) {
                if (null!=mIView) {
                    mIView.uploadImageSuccess(imgsRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.uploadImageFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
