/*
 * Dagger component in FragmentScope that injects an ItemTabFragment.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.di.FragmentScope;

import dagger.Component;

@Component
@FragmentScope
public interface ItemTabComponent
{
    void inject(ItemTabFragment fragment);
}
