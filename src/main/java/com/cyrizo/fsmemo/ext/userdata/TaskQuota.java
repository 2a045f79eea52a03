package com.cyrizo.fsmemo.ext.userdata;

import c.b.cg;

/**
 * Per-task quota; TaskSet holds one for each TaskType.
 */
public interface TaskQuota {
    int getCount();

    int getTotal();

    long getGold();

    cg getRefillTime();
}
