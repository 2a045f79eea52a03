package com.cyrizo.fsmemo.ext.userdata;

import java.util.Map;

public interface MutableUserData extends UserData {

    /**
     * Sets new value to balance counter
     */
    void setGold(long gold);

    /**
     * Adds an item to user inventory
     */
    void addInventoryItem(InventoryType inventoryType, String tableId);

    /**
     * Updates this container using provided one.
     */
    void merge(UserData update);

    /**
     * Takes any TaskQuota subtype map, so TaskQuotaData maps fit directly.
     */
    void setTasks(Map<TaskType, ? extends TaskQuota> tasks);
}
