/*
 * Shows the specialised freight page of the web site in a WebView, with the action bar titled for
 * that service and using the shared ic_service icon. onCreate sets the inner client on the WebView
 * before openURL loads the page, so tapped links and redirects open in the same view.
 */
package lornerix.tilstransport;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SpecialService extends AppCompatActivity {

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_service);

        webview = findViewById(R.id.webView1);
        webview.setWebViewClient(new MyWebViewClient());
        openURL();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle("Transport spécialisé dans le fret");
        actionBar.setIcon(R.mipmap.ic_service);
    }

    /**
     * Uses the webview field set in onCreate, so it may only run after that assignment.
     */
    private void openURL() {
        webview.loadUrl("https://company-site.example/app/specialservice.html");
        webview.requestFocus();
    }

    // Keeps link navigation inside the WebView
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // True means the navigation is handled here; the WebView does not load the URL again
            // itself.
            return true;
        }
    }
}
