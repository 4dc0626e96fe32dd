/*
 * Loads the more-apps page from the web host once the hosting activity is created, and registers a
 * script bridge named "moreAppsInterface" on the WebView. When the page calls openApp, the link is
 * turned into an ACTION_VIEW intent and started from the HomeActivity given at construction, so
 * Android picks the app that handles it.
 */
package net.lordavia.ge_coloring_eng.view.ui.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;

import net.lordavia.ge_coloring_eng.compose.BaseWebviewFragment;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;

/**
 * Shows the more-apps web page. An app chosen there opens its link through the home activity.
 */
public class MoreAppsFragment extends BaseWebviewFragment {

    private final HomeActivity activity;

    public MoreAppsFragment(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadUrl(EndPoints.WEBVIEW_URL + EndPoints.PACKAGE + "/moreapps_index");
        webView.addJavascriptInterface(new MoreAppsInterface(), "moreAppsInterface");
    }

    private class MoreAppsInterface {
        @JavascriptInterface
        public void openApp(String link) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
