package com.cyrizo.fsmemo.ext.userdata;

import java.util.Map;
import java.util.Set;

/**
 * Read-only view of user data.
 */
public interface UserData {

    String getAccessToken();

    /**
     * @return balance counter value
     */
    long getGold();

    /**
     * Returns user inventory item ids by inventory type.
     */
    Map<InventoryType, Set<String>> getInventory();

    /**
     * One quota per TaskType; TaskSet.toMap builds such a map.
     */
    Map<TaskType, TaskQuota> getTasks();
}
