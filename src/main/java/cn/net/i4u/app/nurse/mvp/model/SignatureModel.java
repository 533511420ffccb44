/*
 * Sends two requests: submitting a plan id with a sign id, and uploading an image as base64 text
 * with its extension. The model does not chain the two calls; any ordering between them is up to
 * the caller.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISignatureModel;

import io.reactivex.Observable;

public class SignatureModel implements ISignatureModel {

    @Override
    public Observable submitPadNursePlanSign(String planId, String signId) {
        return NurseApp.httpManager().getService(ApiService.class)
                .submitPadNursePlanSign(
                        "submitPadNursePlanSign",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        planId,
                        signId
                );
    }

    /**
     * Unlike the other requests in these models, the upload sends the token but no company client
     * id.
     */
    @Override
    public Observable uploadImage(String base64, String extName) {
        return NurseApp.httpManager().getService(ApiService.class)
                .uploadImage(
                        "uploadImage",
                        NurseApplication.getInstance().getToken(),
                        base64,
                        extName
                );
    }
}
