/*
 * Adds the home screen's delayed-loading and popup hooks to BaseView.
 */
package net.lordavia.ge_coloring_eng.view.ui.home;

import net.lordavia.ge_coloring_eng.compose.BaseView;

public interface HomeActivityView extends BaseView{
    void onDelayLoading();
    void showPopupView();
}
