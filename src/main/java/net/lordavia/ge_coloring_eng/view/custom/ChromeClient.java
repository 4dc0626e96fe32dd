/*
 * Subclasses WebChromeClient without overrides, so every callback keeps the default behaviour.
 */
package net.lordavia.ge_coloring_eng.view.custom;

import android.webkit.WebChromeClient;

public class ChromeClient extends WebChromeClient
{
}
