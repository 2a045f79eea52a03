/*
 * Extends UserData with per-type lookups of inventory membership and ids, task availability, task
 * gold and refill time.
 */
package com.cyrizo.fsmemo.ext.userdata;

import java.util.Set;

public interface UserDataView extends UserData {

    boolean hasInventoryItem(InventoryType type, String tableId);

    Set<String> getInventoryIds(InventoryType type);

    boolean isTaskAvailable(TaskType type);

    long getTaskGold(TaskType type);

    long getTaskRefillTime(TaskType type);
}
