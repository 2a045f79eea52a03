/*
 * Fragment-scoped Dagger component with a single method that injects a MemoPatternFragment.
 */
package com.cyrizo.fsmemo.di;

@dagger.Component
@com.cyrizo.fsmemo.app.di.FragmentScope
public interface MemoPatternComponent {
    void inject(MemoPatternFragment fragment);
}
