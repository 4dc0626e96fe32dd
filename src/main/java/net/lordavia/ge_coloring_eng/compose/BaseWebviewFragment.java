/*
 * Inflates the shared web view layout, turns on JavaScript and a ChromeClient, and lets subclasses
 * load an address once the view exists.
 */
package net.lordavia.ge_coloring_eng.compose;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.view.custom.ChromeClient;

/**
 * A page of the home screen that shows a web page of the server.
 */
public class BaseWebviewFragment extends Fragment {
    protected View rootView;
    protected WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned root to the container.
        rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = rootView.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new ChromeClient());
        return rootView;
    }

    /**
     * Only valid after onCreateView, since webView is null before it.
     */
    protected void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
