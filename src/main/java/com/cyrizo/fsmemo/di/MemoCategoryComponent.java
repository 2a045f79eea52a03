/*
 * Fragment-scoped Dagger component whose one method injects a MemoPatternsFragment.
 */
package com.cyrizo.fsmemo.di;

@dagger.Component
@com.cyrizo.fsmemo.app.di.FragmentScope
public interface MemoCategoryComponent {
    void inject(MemoPatternsFragment fragment);
}
