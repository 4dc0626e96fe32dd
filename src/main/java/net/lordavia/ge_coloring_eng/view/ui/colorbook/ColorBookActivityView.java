/*
 * Empty contract for the coloring-book screen; it adds nothing to BaseView.
 */
package net.lordavia.ge_coloring_eng.view.ui.colorbook;

import net.lordavia.ge_coloring_eng.compose.BaseView;

public interface ColorBookActivityView extends BaseView
{
}
