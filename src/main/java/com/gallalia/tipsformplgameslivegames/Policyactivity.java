/*
 * Loads a fixed privacy policy URL in a full-screen WebView with JavaScript enabled. A spinner
 * shows until a page finishes, and the error description is toasted if loading fails. Links with
 * http or https stay in the WebView, any other scheme is handed to an outside app, and back closes
 * the screen.
 */
package com.gallalia.tipsformplgameslivegames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class Policyactivity extends AppCompatActivity {

    String url="http://www.e-droid.net/privacy.php?ida=YOUR_APP_ID&idl=en";

    private WebView webPrivacyPolicy;
    ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.policyprivacy);
        this.webPrivacyPolicy = findViewById(R.id.wvPrivacyPolicy);
        progressBar=findViewById(R.id.privacyloading);
        WebSettings settings = this.webPrivacyPolicy.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        this.webPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // Nothing sets the spinner visible again, so later page loads in this view show no
                // spinner.
                progressBar.setVisibility(View.GONE);
            }

            // Non-web links are handed off to another app
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String targetUrl) {
                // For example, a mailto: or tel: link is sent out and returns true, so the WebView
                // does not try to load it. An https link returns false and loads in place.
                if ((!targetUrl.startsWith("http:")) && (!targetUrl.startsWith("https:"))) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                    // Adding BROWSABLE and clearing the component and selector limit the intent to
                    // activities that declare they can be opened from a web link.
                    viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    viewIntent.setComponent(null);
                    viewIntent.setSelector(null);
                    try {
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        // No app handles this link; stay on the page.
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(Policyactivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });
        this.webPrivacyPolicy.loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        // Finishing here means back leaves the screen directly instead of stepping through the
        // WebView's page history.
        finish();
    }
}
