/*
 * Collects a handwritten signature for a plan and submits it in two steps. initView adds a
 * DrawingWithBezier canvas to the layout; its touch callback hides the prompt and sets isPaint,
 * and clearing resets both. Submit works only after drawing: it captures rlSign as a bitmap,
 * encodes it as Base64 and uploads it as "jpeg". The upload success callback then submits the plan
 * id from the intent with the returned image id, and that success sets RESULT_OK and finishes. A
 * loading dialog stays open across both requests and is closed by either failure or the final
 * success.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerSignatureActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.SignatureActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ImgsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.presenter.SignaturePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity;
import cn.net.i4u.app.nurse.mvp.view.iview.ISignatureView;
import cn.net.i4u.app.nurse.mvp.view.widget.DrawingWithBezier;
import cn.net.i4u.app.nurse.util.BitmapBase64Util;
import cn.net.i4u.app.nurse.util.ViewShot;

public class SignatureActivity extends BaseActivity<SignaturePresenter> implements ISignatureView {
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;//整个签名布局
    @BindView(R.id.tv_please_sign)
    TextView tvPleaseSign;//请签名
    @BindView(R.id.img_signed_picture)
    ImageView imgSignedPicture;//已签名
    @BindView(R.id.id_drawingwithbezier)
    LinearLayout drawingwithbezier;  // 画布
    @BindView(R.id.id_sign_ly_cancel)
    LinearLayout lyCancel;
    @BindView(R.id.id_sign_ly_clear)
    LinearLayout lyClear;
    @BindView(R.id.id_sign_ly_submit)
    LinearLayout lySubmit;

    private String planId;
    /**
     * True from the first touch after a clear until the next clear; while it is false, submit is
     * ignored.
     */
    private boolean isPaint = false;  // 是否已经在画布上绘画
    private DrawingWithBezier bezier;  // 定义一个绘画类的对象

    @Override
    protected int getContentLayout() {
        return R.layout.activity_signature;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerSignatureActivityComponent.builder().signatureActivityModule(new SignatureActivityModule(
                SignatureActivity.this)).build().inject(SignatureActivity.this);  // dagger

        // 初始化画笔主画布布局
        bezier = new DrawingWithBezier(SignatureActivity.this, new DrawingWithBezier.OnTouchClickListener() {
            @Override
            public void OnTouchClick() {
                // Any touch on the canvas counts as drawing, so even a single tap enables submit.
                setTextInvisible(); // 当触摸画布上时隐藏提示语
            }
        });

        // 将画布添加进去
        drawingwithbezier.addView(bezier);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Used only later, when the uploaded image is linked to the plan.
        planId = getIntent().getStringExtra("planId");
    }

    @Override
    protected void initEvent() {
        lyCancel.setOnClickListener(clickListener);
        lyClear.setOnClickListener(clickListener);
        lySubmit.setOnClickListener(clickListener);
    }
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.id_sign_ly_cancel:
                    // Closes without setting a result, so the caller gets no RESULT_OK.
                    finish();
                    break;
                case R.id.id_sign_ly_clear:
                    clearSign();
                    break;
                case R.id.id_sign_ly_submit:
                    confirmSign();
                    break;
                default:
                    break;
            }

        }
    };
    protected void confirmSign() {
        Intent returnIntent = new Intent();
        // Without drawing, submit does nothing and shows no message.
        if (isPaint) {
            saveBitmap(); // 调用保存bitmap方法
        }

    }

    public void saveBitmap() {
        // 截屏
        Bitmap bitmap = ViewShot.takeViewShot(rlSign);
        // Whatever rlSign shows at this moment becomes the uploaded picture; a null encoding
        // result shows a failure toast and sends nothing.
        String imgData = BitmapBase64Util.bitmapToBase64(bitmap);
        if (imgData != null) {
            mPresenter.uploadImage(imgData, "jpeg");
            // This dialog stays up through the upload and through the plan submit that follows it.
            showLoadingDialog();
        } else {
            ToastUtil.show("签名失败");
        }
    }

    protected void clearSign() {
        // 清除画笔，调用DrawingWithBezier这个类的resetPath();来清除
        setTextVisible(); // 画布清除后提示语可见
        imgSignedPicture.setImageDrawable(null);
        bezier.resetPath();
    }

    //显示请签名
    public void setTextVisible() {
        isPaint = false;
        tvPleaseSign.setVisibility(View.VISIBLE);
    }

    //影藏请签名
    public void setTextInvisible() {
        isPaint = true;
        tvPleaseSign.setVisibility(View.INVISIBLE);
    }

    @Override
    public void submitPadNursePlanSignSuccess(ReturnIdRes res) {
        dismissLoadingDialog();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void submitPadNursePlanSignFail(int errCode,String status, String msg) {
        dismissLoadingDialog();
        ToastUtil.show(msg);
    }

    @Override
    public void uploadImageSuccess(ImgsRes res) {
        // Second step: links the returned image id to the plan while the loading dialog is still
        // showing.
        mPresenter.submitPadNursePlanSign(planId, res.getImgId());
    }

    @Override
    public void uploadImageFail(int errCode,String status, String msg) {
        // A failed upload ends the flow, so the plan submit is never sent.
        ToastUtil.show(msg);
        dismissLoadingDialog();
    }
}
