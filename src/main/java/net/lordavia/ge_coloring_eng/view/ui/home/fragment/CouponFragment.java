/*
 * Shows the coupon web page in the base fragment's WebView and lets the page call back through a
 * JavaScript bridge. Page alerts appear as native dialogs. The bridge can show a toast or, after a
 * coupon is redeemed, flag the home ContentFragment for reload and send event 0 on RxUpdateEvent.
 * Bridge calls run on a WebView background thread, so the reload is routed through a Handler
 * created in onActivityCreated, which runs it on the main thread.
 */
package net.lordavia.ge_coloring_eng.view.ui.home.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import net.lordavia.ge_coloring_eng.compose.BaseWebviewFragment;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.event.RxUpdateEvent;

public class CouponFragment extends BaseWebviewFragment {

    ContentFragment contentFragment;

    /**
     * Keeps the ContentFragment to flag for reload; it must be non-null by the time a redemption
     * message is handled.
     */
    public CouponFragment(ContentFragment contentFragment) {
        this.contentFragment = contentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The URL is the web base URL, then the package, then "/coupon_index"; webView is set up
        // by the base onCreateView.
        loadUrl(EndPoints.WEBVIEW_URL + EndPoints.PACKAGE + "/coupon_index");

        // A Handler built without a Looper binds to the creating thread, here the main thread, so
        // handleMessage runs there whichever thread sends the message.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                contentFragment.setNeedReload(true);

                RxUpdateEvent.getInstance().sendEvent(0);
            }
        };

        //webview setting for javascript interface..
        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebClient());
        // The page reaches the bridge under the name moreAppsInterface; only methods marked
        // @JavascriptInterface can be called from JavaScript.
        webView.addJavascriptInterface(new CouponInterface(handler),"moreAppsInterface");
    }

    private class WebClient extends WebChromeClient
    {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(view.getContext())
                .setTitle("Go East! Coloring")
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
            result.confirm();
            return true;
        }
    }

    private class CouponInterface {
        Handler handler;

        CouponInterface(Handler handler) {
            this.handler = handler;
        }

        @JavascriptInterface
        public void showCouponToast(String toast) {
            Toast.makeText(CouponFragment.this.getContext(), toast, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void reloadHomeListContents() {
            Log.d("WTFWTFWTF", "Coupon success!");
            // Sends an empty message; handleMessage does the same work for any message, so its
            // contents are unused.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    Message msg = handler.obtainMessage();
                    handler.sendMessage(msg);
                }
            };

            thread.start();
        }
    }
}
