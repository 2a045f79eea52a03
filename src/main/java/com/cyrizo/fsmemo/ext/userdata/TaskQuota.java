/*
 * Read access to one task's count, total, gold and optional refill time.
 */
package com.cyrizo.fsmemo.ext.userdata;

import java8.util.OptionalLong;

public interface TaskQuota {
    int getCount();

    int getTotal();

    long getGold();

    OptionalLong getRefillTime();
}
