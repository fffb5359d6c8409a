/*
 * WebView client that keeps link navigation inside the same view and closes the given progress
 * dialog each time a page finishes loading.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ProgressDismissClient extends WebViewClient {
    public final ProgressDialog progressDialog;

    public ProgressDismissClient(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true after loading the URL here marks the navigation as handled by this view.
        webView.loadUrl(str);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.progressDialog.dismiss();
    }
}
