/*
 * Exposes one user's data (access token, inventory, task quotas and gold balance) as a
 * MutableUserData view over a Cache namespace. Inventory lives in one sub-namespace per
 * InventoryType whose keys are the item ids, tasks are stored as Bounty values under each
 * TaskType's name, and gold under "balance". Multi-key updates, setTasks and merge, run inside the
 * cache's transaction.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.MutableUserData;
import com.cyrizo.fsmemo.ext.userdata.TaskQuota;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.userdata.UserData;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.database.Cache;
import com.cyrizo.fsmemo.purchase.Bounty;

import com.google.common.collect.ImmutableSet;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

class AccountImpl implements MutableUserData {

    final AppPreferences appPreferences;
    final String name;
    /**
     * The account's own namespace; every read and write below goes through it.
     */
    final Cache prefs;

    AccountImpl(AppPreferences appPreferences, String name, Cache prefs) {
        this.appPreferences = appPreferences;
        this.name = name;
        this.prefs = prefs;
    }

    @Override
    public final String getAccessToken() {
        return name;
    }

    @Override
    public final Map<InventoryType, Set<String>> getInventory() {
        // Copies each type's key set, so callers get a snapshot that later cache writes don't
        // change.
        return EnumMaps.indexEnum(InventoryType.class,
                (k) -> ImmutableSet.copyOf(prefs.namespace(k.toString()).keySet()));
    }

    @Override
    public final Map<TaskType, TaskQuota> getTasks() {
        return EnumMaps.indexEnum(TaskType.class,
                (k) -> OptionalUtil.valueOrDefault(prefs.get(k.toString(), Bounty.class), Bounty.DEFAULT));
    }

    final void storeLevels(Map<TaskType, ? extends TaskQuota> tasks) {
        for (TaskType type : EnumSet.allOf(TaskType.class)) {
            TaskQuota quota = tasks.get(type);
            // Every TaskType must be present; a partial map is rejected at the first missing type,
            // after any earlier types were already written.
            Preconditions.checkArgument(quota != null);
            prefs.put(type.toString(), Bounty.copyOf(quota));
        }
    }

    @Override
    public final void setTasks(Map<TaskType, ? extends TaskQuota> tasks) {
        prefs.runInTransaction(() -> storeLevels(tasks));
    }

    @Override
    public final long getGold() {
        return OptionalUtil.longOrZero(prefs.get("balance", Long.class));
    }

    @Override
    public final void setGold(long g) {
        prefs.put("balance", g);
    }

    @Override
    public final void addInventoryItem(InventoryType itemType, String id) {
        prefs.namespace(itemType.toString()).put(id, AppPreferences.FLAG_SET);
    }

    @Override
    public final void merge(UserData u) {
        prefs.runInTransaction(() -> {
            Map<InventoryType, Set<String>> items = u.getInventory();
            for (InventoryType type : EnumSet.allOf(InventoryType.class)) {
                Set<String> set = items.get(type);
                // Inventory is replaced, not added to: each type's namespace is cleared and
                // refilled from u, so items absent from u are dropped.
                Preconditions.checkArgument(set != null);
                Cache prefs = AccountImpl.this.prefs.namespace(type.toString());
                prefs.clear();
                for (String s : set) {
                    prefs.put(s, AppPreferences.FLAG_SET);
                }
            }
            // storeLevels, not setTasks, so the task and gold writes stay in this same
            // transaction.
            storeLevels(u.getTasks());
            setGold(u.getGold());
        });
    }

}
