package net.lordavia.ge_coloring_eng.view.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import net.lordavia.ge_coloring_eng.compose.BaseWebviewFragment;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.event.RxUpdateEvent;

/**
 * Shows the store web page. A buy link there starts the purchase; a completed purchase flags
 * ContentFragment for reload and switches to the home tab.
 */
public class StoreFragment extends BaseWebviewFragment implements BillingProcessor.IBillingHandler {

    /** The maker's licence key is not in this source; this placeholder is no valid key. */
    private static final String LICENSE_KEY = "NO_LICENSE_KEY";

    /**
     * HomeActivity hands every activity result to it.
     */
    public static BillingProcessor bp;

    private final ContentFragment contentFragment;

    public StoreFragment(ContentFragment contentFragment) {
        this.contentFragment = contentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bp = new BillingProcessor(getContext(), LICENSE_KEY, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadUrl(EndPoints.WEBVIEW_URL + EndPoints.PACKAGE + "/store_index");
        webView.addJavascriptInterface(new StoreInterface(), "storeInterface");
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        contentFragment.setNeedReload(true);
        RxUpdateEvent.getInstance().sendEvent(0);
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
    }

    private class StoreInterface {
        /**
         * The page calls this on a WebView thread; the purchase starts on the UI thread.
         */
        @JavascriptInterface
        public void purchase(String productId) {
            getActivity().runOnUiThread(() -> bp.purchase(getActivity(), productId));
        }
    }
}
