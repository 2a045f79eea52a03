/*
 * Activity-scoped router that keeps a deque of named, typed entries in step with the fragment
 * manager's back stack and decides how each screen enters the content container. Every show path
 * calls pushEntry, which trims entries whose transactions were popped and then tags the new
 * fragment with the entry's name. Past 60 entries the oldest fragments are detached and counted so
 * the bookkeeping still matches. Navigation that could interrupt an edit screen goes through
 * runWhenResumed.
 */
package com.cyrizo.fsmemo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java8.util.Optional;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.binding.EditFragment;
import com.cyrizo.fsmemo.core.ModelFragment;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.di.PopupFragment2;
import com.cyrizo.fsmemo.di.StorePopupFragment;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.Reflection;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.google.common.collect.Queues;

import java.lang.reflect.Type;
import java.util.Deque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import lombok.SneakyThrows;
import rx.Single;
import rx.Observable;

@ActivityScope
public class Router2 {
    public static final boolean debug = true;
    /**
     * Tag of the home page, the root screen.
     */
    static final String HOME = "home";
    /**
     * While true, addPending refuses to queue fragments.
     */
    volatile boolean locked;

    @Inject Router2() {}

    @Inject AppPreferences pageCache;
    @Inject ErrorLogger errorReporter;
    @Inject FragmentManager fragmentManager;

    @Inject AtomicBoolean stopped;
    @Inject Single<Optional<?>> pendingAction;

    @Inject JsonConverter serializer;
    @Inject Observable<Optional<Bundle>> saveStateSubject;
    @Inject Observable<Bundle> restoreStateSubject;
    @Inject Observable<Intent> intentSubject;

    final Queue<Fragment> pendingFragments = Queues.newArrayDeque();
    /**
     * The top screen is the last element, and each entry's name is the tag of its fragment and
     * back-stack entry.
     */
    final Deque<NamedItem> backStack = Queues.newArrayDeque();
    /**
     * Counts fragment-manager entries whose NamedItem pushEntry dropped at the 60-entry limit, so
     * trimBackStack does not mistake them for pops.
     */
    final AtomicInteger detachedCount = new AtomicInteger();


    /**
     * A null decoded value is rejected, and checked exceptions from the converter escape
     * unchecked.
     */
    @SneakyThrows
    final <T> T deserialize(String json, Type type) {
        return Preconditions.checkNotNull(serializer.fromJson(json, type));
    }


    public final void addPending(Fragment fragment) {
        synchronized (pendingFragments) {
            Preconditions.checkState(!locked);
            pendingFragments.add(fragment);
        }
    }


    /**
     * The task uses the entry count at this moment, even if it only runs later, after an edit
     * screen's pending action.
     */
    public final void popAllEntries() {
        FragmentManager fm = fragmentManager;
        runWhenResumed(PopBackStackTask.create(fm.getBackStackEntryCount(), fm));
    }


    /**
     * More characters are unlocked in the zoo, which is the home page, so this goes back home.
     */
    public final void showMore() {
        popAllEntries();
    }


    public final void showFragmentOfClass(Class<? extends Fragment> fragmentClass) {
        showFragment(Reflection.newInstance(fragmentClass));
    }


    /**
     * Memo screens replace the content and keep at most one memo entry on top, while menus and
     * popups are added over the current screen. These branches commit at once; any other fragment
     * may be deferred.
     */
    public final void showFragment(Fragment fragment) {
        if (fragment instanceof EditFragment || fragment instanceof MemoViewFragment) {
            popIfType(DisplayMode.MEMO);
            String tag = pushEntry(DisplayMode.MEMO);
            fragmentManager.beginTransaction()
                    .replace(R.id.content_container, fragment, tag)
                    .addToBackStack(tag).commit();
        }
        else if (fragment instanceof MenuFragment) {
            String tag = pushEntry(DisplayMode.NORMAL);
            fragmentManager.beginTransaction()
                    .add(R.id.content_container, fragment, tag)
                    .addToBackStack(tag).commit();
        }
        else if (fragment instanceof StorePopupFragment) {
            String tag = pushEntry(DisplayMode.NORMAL);
            fragmentManager.beginTransaction()
                    .add(R.id.content_container, fragment, tag)
                    .addToBackStack(tag).commit();
        }
        else if (fragment instanceof PopupFragment2) {
            String tag = pushEntry(DisplayMode.NORMAL);
            fragmentManager.beginTransaction()
                    .add(R.id.content_container, fragment, tag)
                    .addToBackStack(tag).commit();
        }
        else runWhenResumed(AttachFragmentTask.create(this, fragment));
    }


    // Drops entries whose fragments are no longer on the fragment back stack.
    private Deque<NamedItem> trimBackStack() {
        FragmentManager fm = this.fragmentManager;
        Deque<NamedItem> backStack = this.backStack;
        // Pending pops must be applied first, or the entry count would be stale and too few
        // entries would be trimmed.
        fm.executePendingTransactions();
        // Example: 5 entries, 1 detached and 4 back-stack entries give n = 2, so the two newest
        // entries, which were popped, are removed.
        int n = backStack.size() + detachedCount.get() - fm.getBackStackEntryCount();
        while (n-- > 0) backStack.pollLast();
        return backStack;
    }


    // Adds a new entry; beyond 60 entries the oldest fragments are removed.
    String pushEntry(DisplayMode displayMode) {
        Deque<NamedItem> backStack = trimBackStack();
        NamedItem namedItem = NamedItem.create(displayMode);
        backStack.add(namedItem);

        // Example: 62 entries give n = 2, so the two oldest leave the deque, and each one whose
        // fragment is still found is detached and counted.
        for (int n = backStack.size() - 60; n-- > 0;) {
            FragmentManager fm = this.fragmentManager;
            Fragment fragment = fm.findFragmentByTag(backStack.pollFirst().name);
            if (fragment != null) {
                detachedCount.incrementAndGet();
                fm.beginTransaction().detach(fragment).commit();
                if (fragment instanceof ModelFragment<?>)
                    ((ModelFragment<?>) fragment).model = null;
            }
        }
        return namedItem.name;
    }


    final Fragment currentFragment() {
        NamedItem namedItem = trimBackStack().peekLast();
        // With no entry, the home page, which is added as the root without one, is on top.
        return fragmentManager.findFragmentByTag(namedItem == null ? HOME : namedItem.name);
    }


    public final void popIfType(DisplayMode displayMode) {
        Deque<NamedItem> backStack = trimBackStack();
        NamedItem top = backStack.peekLast();
        // Only the top entry is checked, and both stacks lose one entry so they stay in step.
        if (top != null && top.type == displayMode) {
            fragmentManager.popBackStack();
            backStack.pollLast();
        }
    }


    // While an edit screen is shown, the runnable waits for the pending action.
    final void runWhenResumed(Runnable runnable) {
        // With debug true this reduces to stopped.get(), so deferral happens only while stopped
        // with an edit screen current; otherwise the runnable runs now.
        if (!debug || stopped.get()) {
            if (currentFragment() instanceof EditFragment) {
                // The runnable runs only if the pending action emits a present Optional; errors go
                // to the logger.
                pendingAction.subscribe(
                        RunnableEmitter.create(runnable),
                        ErrorAction.create(errorReporter)
                );
                return;
            }
        }
        runnable.run();
    }


}
