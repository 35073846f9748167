/*
 * Loads the careers page of the web site into a WebView and labels the action bar with its own
 * title and icon.
 */
package lornerix.tilstransport;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Carrers extends AppCompatActivity {

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrers);

        webview = findViewById(R.id.webView1);
        // The client is in place before openURL runs, so redirects of the very first load are also
        // kept in this view instead of being handed to another app.
        webview.setWebViewClient(new MyWebViewClient());
        openURL();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle("Carrières");
        actionBar.setIcon(R.mipmap.ic_carrers);
    }
    private void openURL() {
        webview.loadUrl("https://company-site.example/app/carrers.html");
        webview.requestFocus();
    }

    // Keeps link navigation inside the WebView
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true means the WebView does not start the same
            // load a second time.
            view.loadUrl(url);
            return true;
        }
    }
}
