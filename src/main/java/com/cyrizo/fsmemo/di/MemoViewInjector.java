/*
 * A fragment-scoped Dagger component whose only job is to inject members into a MemoViewFragment.
 */
package com.cyrizo.fsmemo.di;

@dagger.Component
@com.cyrizo.fsmemo.app.di.FragmentScope
public interface MemoViewInjector {

    void injectMembers(MemoViewFragment target);
}
