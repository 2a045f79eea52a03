/*
 * Dagger members injector for TabPageFragment. It rejects a null fragment, then calls populate
 * with the ActivityMembers from its provider.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.callbacks.injection.ActivityMembers;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TabFragmentMembersInjector implements MembersInjector<TabPageFragment> {
  private final Provider<ActivityMembers> componentProvider;

  private TabFragmentMembersInjector(Provider<ActivityMembers> componentProvider) {  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(TabPageFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    // The provider is asked again on each injection, so the fragment gets whatever ActivityMembers
    // the provider yields at that moment.
    instance.populate(componentProvider.get());
  }

  public static MembersInjector<TabPageFragment> create(Provider<ActivityMembers> componentProvider) {     
    return new TabFragmentMembersInjector( componentProvider);
  }
}
