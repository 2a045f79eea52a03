/*
 * Splits one application-wide ContextCache into named namespaces and builds typed access on top:
 * on/off settings, accounts, memos, reminders and widget ids. Memos are indexed by id in memos,
 * with content and lastModified in each memo's own sub-namespace. Reminders map id to Reminder,
 * and boundReminders holds, per memo id, the ids of its reminders. Deleting a memo or reminder
 * clears both sides of that link, and steps that touch several keys run inside
 * prefs.runInTransaction.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.app.di.ApplicationScope;
import com.cyrizo.fsmemo.app.memo.MemoInfo;
import com.cyrizo.fsmemo.app.memo.MemoRow;
import com.cyrizo.fsmemo.ext.userdata.MutableUserData;
import com.cyrizo.fsmemo.ext.userdata.UserSession;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.database.Cache;
import com.cyrizo.fsmemo.ext.util.database.ContextCache;
import com.cyrizo.fsmemo.reminder.Reminder;

import android.support.annotation.Nullable;

import java8.util.Optional;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ApplicationScope
public class AppPreferences {

    /**
     * Compares MemoInfo by article.getId() in reverse natural order, so larger ids come first and
     * null ids last; ids 3, null and 7 order as 7, 3, null.
     */
    static final Ordering<MemoInfo> ORDERING = Ordering.natural().reverse().nullsLast().onResultOf(SortKeyFunction.getInstance());

    // Marker value stored under keys whose presence is what matters
    public static final Integer FLAG_SET = 1;

    public final Cache users;
    public final Cache memos;
    public final Cache reminders;
    public final Cache boundReminders;
    public final Cache dailyCoinsStore;
    public final Cache firstTimeUseChars;
    public final ContextCache prefs;

    @Inject
    AppPreferences(ContextCache prefs) {
        this.prefs = prefs;
        users = prefs.namespace("users");
        memos = prefs.namespace("memos");
        reminders = prefs.namespace("reminders");
        boundReminders = prefs.namespace("boundReminders");
        firstTimeUseChars = prefs.namespace("firstTimeUseFillyChars");
        dailyCoinsStore = prefs.namespace("dailyCoins");
    }

    /**
     * The on/off settings below live in dailyCoinsStore and are presence flags: setters write
     * FLAG_SET or null, and getters test only whether the key is in keySet.
     */
    public final boolean hasNormalSetting() {
        return dailyCoinsStore.keySet().contains("isNormal");
    }

    public final boolean isNormal() {
        // With no stored value the setting defaults to true.
        return hasNormalSetting() ? dailyCoinsStore.get("isNormal", Boolean.class) : true;
    }

    public final boolean isMusic() {
        return dailyCoinsStore.keySet().contains("music");
    }

    public final void setMusic(boolean music) {
        if (!music) {
            dailyCoinsStore.put("music", null);
        } else {
            dailyCoinsStore.put("music", FLAG_SET);
        }
    }

    public final boolean isDailyCoins() {
        return dailyCoinsStore.keySet().contains("dailyCoins");
    }

    public final void setDailyCoins(boolean dailyCoins) {
        if (!dailyCoins) {
            dailyCoinsStore.put("dailyCoins", null);
        } else {
            dailyCoinsStore.put("dailyCoins", FLAG_SET);
        }
    }

    public final boolean isFbConnect() {
        return dailyCoinsStore.keySet().contains("fbConnect");
    }

    public final void setFbConnect(boolean fbConnect) {
        if (!fbConnect) {
            dailyCoinsStore.put("fbConnect", null);
        } else {
            dailyCoinsStore.put("fbConnect", FLAG_SET);
        }
    }

    public final void setIntroVersion(@Nullable Integer version) {
        prefs.put("introVersion", version);
    }

    public final void setBareAccessCount(@Nullable Integer count) {
        prefs.put("bareAccessCount", count);
    }

    @Nullable
    public final Locale getLocale() {
        return prefs.get("locale", Locale.class);
    }

    public final Optional<UserSession> getUserAccount() {
        return Optional.ofNullable(prefs.get("userAccount", UserSession.class));
    }

    public final MutableUserData accountFor(String accessToken) {
        // Each call wraps the token's namespace in a new AccountImpl, so separate instances for
        // one token share the same stored data.
        Cache prefs = users.namespace(accessToken);
        return new AccountImpl(this, accessToken, prefs);
    }

    @Nullable
    public final HashMap<Integer, String> getWidgetIds() {
        // The TypeToken subclass supplies the full HashMap<Integer, String> type for the read, and
        // the result is cast unchecked.
        return (HashMap<Integer, String>) prefs.get("widgetId", new WidgetIdTypeToken(this).getType());
    }

    public final void setWidgetIds(@Nullable HashMap<Integer, String> widgetIds) {
        prefs.put("widgetId", widgetIds);
    }

    public final MemoRow getMemoEntry(String key) {
        Cache prefs = memos.namespace(key);
        return new ContentSnapshot(this, prefs, new Object());
    }

    public final List<MemoInfo> listMemos() {
        return ImmutableList.copyOf(Pipeline.from(memos.keySet())
                .transform(
                        k -> {
                            // The reminder supplier calls listReminders afresh on each use, so
                            // reminders are read from the cache lazily rather than when the list
                            // is built.
                            return new MemoInfo(k, getMemoEntry(k), () -> listReminders(k).iterator());
                        }).applyFilter(ORDERING)
                .items);
    }

    final void deleteMemo(String key) {
        // Bound reminders go first, while the memo's id still names their namespace; then content,
        // lastModified and the index entry are cleared. This method opens no transaction itself.
        removeBoundReminders(key);
        Cache prefs = memos.namespace(key);
        prefs.put("lastModified", null);
        prefs.put("content", null);
        memos.put(key, null);
    }

    public final void trimHistory() {

        prefs.runInTransaction(() -> {
            Pipeline<MemoInfo> pipeline = Pipeline.from(memos.keySet())
                    .transform(k -> {
                        return new MemoInfo(k, getMemoEntry(k), ImmutableSet.of());
                    }).applyFilter(ORDERING);
            // Keeps the first 19 memos in ORDERING order and deletes every later one; 25 memos
            // leave 19, and 19 or fewer are untouched.
            pipeline.items = Iterables.skip(pipeline.items, 19);
            pipeline.forEachValue(k -> deleteMemo(k.id));
        });
    }

    @Nullable
    public final Reminder getReminder(String key) {
        return reminders.get(key, Reminder.class);
    }

    public final void deleteReminder(String key) {
        Reminder reminder = reminders.get(key, Reminder.class);
        // An unknown key does nothing; the stored reminder is needed to find the memo whose bound
        // namespace also lists this id.
        if (reminder != null) {
            prefs.runInTransaction(() -> {
                reminders.put(key, null);
                boundReminders.namespace(reminder.memoId).put(key, null);
            });
        }
    }

    public final Pipeline<Reminder> listReminders(String memoId) {
        // Ids bound to the memo whose Reminder no longer exists come back null from getReminder
        // and are dropped by the notNull filter.
        return Pipeline.from(boundReminders.namespace(memoId).keySet())
                .transform(this::getReminder)
                .filter(com.google.common.base.Predicates.notNull());
    }

    public final void clearBoundReminders(String memoId) {
        prefs.runInTransaction(() -> removeBoundReminders(memoId));
    }

    final void removeBoundReminders(String memoId) {
        // Each bound reminder is removed both from reminders and from this memo's bound namespace.
        Cache boundReminders = this.boundReminders.namespace(memoId);
        for (String reminderId : boundReminders.keySet()) {
            reminders.put(reminderId, null);
            boundReminders.put(reminderId, null);
        }
    }
}
