/*
 * Loads the notice page, built from WEBVIEW_URL, the package and "/notice_index", once the hosting
 * activity is created; it registers no script bridge.
 */
package net.lordavia.ge_coloring_eng.view.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import net.lordavia.ge_coloring_eng.compose.BaseWebviewFragment;
import net.lordavia.ge_coloring_eng.consts.EndPoints;

/**
 * Shows the notice web page.
 */
public class NoticeFragment extends BaseWebviewFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadUrl(EndPoints.WEBVIEW_URL + EndPoints.PACKAGE + "/notice_index");
    }
}
