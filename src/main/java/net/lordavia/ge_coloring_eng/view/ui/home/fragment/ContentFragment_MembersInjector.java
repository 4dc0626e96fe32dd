/*
 * Supplies ContentFragment's appClient field from a Dagger Provider; injectMembers rejects a null
 * fragment and otherwise assigns whatever the provider returns.
 */
package net.lordavia.ge_coloring_eng.view.ui.home.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lordavia.ge_coloring_eng.api.AppClient;

@SuppressWarnings("WeakerAccess")
public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<AppClient> appClientProvider;

  public ContentFragment_MembersInjector(Provider<AppClient> appClientProvider) {
    this.appClientProvider = appClientProvider;
  }

  public static MembersInjector<ContentFragment> create(Provider<AppClient> appClientProvider) {
    return new ContentFragment_MembersInjector(appClientProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether fragments share one client depends on how the
    // binding is scoped.
    instance.appClient = appClientProvider.get();
  }
}
