/*
 * Fills the three view fields of WebViewBaseActivity from a root view after the parent binding
 * runs, and nulls them again on unbind. findRequiredViewAsType throws when an id is missing or has
 * the wrong type, and puts the field name in the message.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;

public class WebViewBaseActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private WebViewBaseActivity target;

  @UiThread
  public WebViewBaseActivity_ViewBinding(WebViewBaseActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewBaseActivity_ViewBinding(WebViewBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRlayout = Utils.findRequiredViewAsType(source, R.id.id_ly_webview, "field 'mRlayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_webview_progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewBaseActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlayout = null;
    target.progressBar = null;
    target.webView = null;

    super.unbind();
  }
}
