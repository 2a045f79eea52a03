/*
 * Immutable task quota that holds a gold reward, a total, a remaining count and a refill time,
 * stored as a nullable Long and exposed as an OptionalLong. copyOf returns an existing Bounty
 * unchanged and copies any other quota field by field.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.OptionalLong;

import com.cyrizo.fsmemo.ext.userdata.TaskQuota;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;

@NullChecked
@ModelMarker
public class Bounty implements TaskQuota {
	/**
	 * Zero reward, total and count, with no refill time.
	 */
	public static Bounty DEFAULT = create(0, 0, null, 0);

	private final long bounty;
	private final int limit;
	@Nullable
	private final Long renewal;
	private final int remaining;

	private Bounty(long reward, int amount, Long time, int tasks) {
		bounty = reward;
		limit = amount;
		renewal = time;
		remaining = tasks;
	}

	private static Bounty create(long reward, int amount, Long time, int tasks) {
		return new Bounty(reward, amount, time, tasks);
	}

	@Override
	public final long getGold() {
		return bounty;
	}

	@Override
	public final int getTotal() {
		return limit;
	}

	@Override
	public final int getCount() {
		return remaining;
	}

	@Override
	public final OptionalLong getRefillTime() {
		return OptionalUtil.toOptionalLong(renewal);
	}

	public static Bounty copyOf(TaskQuota quota) {
		// Boxing turns an empty refill time into null, which the nullable field accepts.
		return quota instanceof Bounty ? (Bounty) quota : create(quota.getGold(), quota.getTotal(), OptionalUtil.toBoxedLong(quota.getRefillTime()), quota.getCount());
	}
}
