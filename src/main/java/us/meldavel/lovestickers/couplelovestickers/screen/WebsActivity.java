/*
 * Shows one of four help pages in a WebView, chosen by the "urlType" extra, with a matching title
 * in tvTitle. A non-cancellable progress dialog appears while a page loads, and
 * ProgressDismissClient closes it when the page finishes.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;

public class WebsActivity extends AppCompatActivity {

    public WebView mWebView;
    public ImageView imgBack;
    public String webURl="",urlType;
    public TextView tvTitle;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webs);

        Objects.requireNonNull(getSupportActionBar()).hide();

        // The extra must be present, as a null urlType makes the first equals call throw; any
        // value other than "fq", "pp", "tu" or "osl" leaves webURl at its empty default and the
        // title unchanged.
        urlType = getIntent().getStringExtra("urlType");
        tvTitle = findViewById(R.id.textView62);

        if (urlType.equals("fq")){
            webURl = "https://help.example/faqs";
            tvTitle.setText("FAQ's");
        }else if (urlType.equals("pp")){
            webURl = "https://support.example/p/terms-of-use.html?m=1";
            tvTitle.setText("Privacy Policy");
        }else if (urlType.equals("tu")){
            webURl = "https://help.example/tou";
            tvTitle.setText("Terms of use");
        }else if (urlType.equals("osl")){
            webURl = "https://help.example/ops";
            tvTitle.setText("Open Source Libraries");
        }

        mWebView = findViewById(R.id.webvieww);


        mWebView.getSettings().setJavaScriptEnabled(true); // enable javascript

        mWebView.getSettings().setJavaScriptEnabled(true);

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
        // This client both keeps navigation in this view and dismisses this dialog on each
        // finished page.
        mWebView.setWebViewClient(new ProgressDismissClient(progressDialog));

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                // show runs on every progress report below 100, so the dialog reappears for each
                // new page reached through links.
                if (progress < 100) {
                    progressDialog.show();
                }
            }
            @Override
            public void onReceivedTitle (WebView view, String title){
                // The action bar was hidden in onCreate, so this page title is not what the screen
                // shows; tvTitle holds the fixed title.
                getSupportActionBar().setTitle(title);
            }});
        mWebView.loadUrl(webURl);

        imgBack = findViewById(R.id.imageView45);

        imgBack.setOnClickListener(view -> finish());
    }
}
