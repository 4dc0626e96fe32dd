/*
 * Fills PopupActivity's public appClient field from a Provider each time injectMembers is called.
 * A null activity raises NullPointerException instead of being skipped.
 */
package net.lordavia.ge_coloring_eng.view.ui.popup;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lordavia.ge_coloring_eng.api.AppClient;

public final class PopupActivity_MembersInjector implements MembersInjector<PopupActivity> {
  private final Provider<AppClient> appClientProvider;

  public PopupActivity_MembersInjector(Provider<AppClient> appClientProvider) {
    this.appClientProvider = appClientProvider;
  }

  public static MembersInjector<PopupActivity> create(Provider<AppClient> appClientProvider) {
    return new PopupActivity_MembersInjector(appClientProvider);
  }

  @Override
  public void injectMembers(PopupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this yields a new or a shared AppClient depends on how the provider is scoped.
    instance.appClient = appClientProvider.get();
  }
}
