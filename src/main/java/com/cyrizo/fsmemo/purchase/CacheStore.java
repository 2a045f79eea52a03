/*
 * Keeps an in-memory view of one user's data: a concurrent task-quota map, per-type inventory id
 * sets and a gold counter, backed by stored user data that the write methods update after the
 * cache. Instances are either built from a server response, which also registers its access token
 * in the preferences, or snapshotted from stored data. A loader and a purchase manager are each
 * created lazily, once, under a lock on the backend. Once present, they add their counters and
 * owned items to the values some reads report.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;
import java8.util.OptionalLong;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.functions.BasicInfo;
import com.cyrizo.fsmemo.ext.functions.InventoryAccessor;
import com.cyrizo.fsmemo.ext.functions.Item;
import com.cyrizo.fsmemo.ext.functions.UserDataResponse;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.MutableUserData;
import com.cyrizo.fsmemo.ext.userdata.TaskQuota;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.userdata.UserDataView;
import com.cyrizo.fsmemo.ext.userdata.UserSession;
import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.index.Index;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class CacheStore implements UserDataView {
	final MutableUserData backend;
	public final Map<TaskType, TaskQuota> entries;
	final AtomicLong counter;
	final Map<InventoryType, Set<String>> tokens;
	private volatile PurchaseManager syncer;
	private volatile Consumer loader;

	CacheStore(MutableUserData userData, Map<TaskType, TaskQuota> map, Map<InventoryType, Set<String>> set, AtomicLong value) {
		backend = userData;
		entries = map;
		tokens = set;
		counter = value;
	}

	static CacheStore create(AppPreferences appPreferences, UserDataResponse response) {
		BasicInfo info = response.basicInfo;
		String token = info.accessToken;
		// Registering the token is what later lets openSession accept this account.
		appPreferences.users.put(token, AppPreferences.FLAG_SET);
		MutableUserData user = appPreferences.accountFor(token);
		Map<TaskType, TaskQuota> taskMap = Maps.newConcurrentMap();
		taskMap.putAll(response.taskSet.toMap());
		CacheStore instance;
		instance = new CacheStore(user, taskMap, EnumMaps.transformValues(EnumMaps.newEnumMap(InventoryType.class, InventoryAccessor.create(response.inventory)), SetToSubjectMapper.getInstance()), new AtomicLong(info.balance.longValue()));
		user.merge(instance);
		return instance;
	}

	static Optional<CacheStore> open(AppPreferences pref) {
		return pref.getUserAccount().flatMap(ConsumeFunction.create(pref)).map(ResultFunction.getInstance());
	}

	static Optional<MutableUserData> openSession(AppPreferences pref, UserSession account) {
		String accessToken = account.accessToken;
		//  only accounts registered in the preferences are opened
		return !pref.users.keySet().contains(accessToken) ? Optional.<MutableUserData>empty() : Optional.of(pref.accountFor(accessToken));
	}

	static CacheStore snapshotUser(MutableUserData userData) {
		Map<TaskType, TaskQuota> taskMap = Maps.newConcurrentMap();
		taskMap.putAll(userData.getTasks());
		return new CacheStore(userData, taskMap, EnumMaps.indexEnum(InventoryType.class, Functions.compose(SetIterableFunction.getInstance(), Functions.forMap(userData.getInventory()))), new AtomicLong(userData.getGold()));
	}

	static Set<String> toSubject(Set<Item> items) {
		return CollectionUtils.synchronizedSetOf(Iterables.transform(items, ValueExtractor2.getInstance()));
	}

	static Set<String> copyOf(Iterable<String> iterable) {
		return CollectionUtils.synchronizedSetOf(iterable);
	}

	final Consumer getLoader(SessionManager manager) {
		Consumer loader;
		loader = this.loader;
		// Double-checked locking: the volatile field is read once without the lock and again
		// inside it, so concurrent callers all get one instance; later calls ignore the manager
		// argument.
		if (loader == null) {
			synchronized (backend) {
				loader = this.loader;
				if (loader == null) {
					loader = this.loader = new Consumer(manager, this);
				}
			}
		}
		return loader;
	}

	final PurchaseManager getSyncer(SessionManager manager, Index index) {
		PurchaseManager syncer;
		syncer = this.syncer;
		if (syncer == null) {
			synchronized (backend) {
				syncer = this.syncer;
				if (syncer == null) {
					syncer = this.syncer = new PurchaseManager(manager, this, index);
				}
			}
		}
		return syncer;
	}

	@Override
	public final String getAccessToken() {
		return backend.getAccessToken();
	}

	@Override
	public final Map<TaskType, TaskQuota> getTasks() {
		return ImmutableMap.copyOf(entries);
	}

	@Override
	public final Map<InventoryType, Set<String>> getInventory() {
		PurchaseManager manager = syncer;
		// Uses the purchase manager's owned items once it exists, otherwise the cached tokens, and
		// wraps each set in a fresh synchronized set on every call.
		return EnumMaps.transformValues(null == manager ? tokens : manager.ownedItems, items -> CollectionUtils.synchronizedSetOf(items));
	}

	@Override
	public final long getGold() {
		// Both pending amounts count: for example, base 100, loader counter 5 and manager balance
		// 20 give 125.
		long count = getVersionWithLoader();
		PurchaseManager manager = syncer;
		return null == manager ? count : count + manager.balance.get();
	}

	@Override
	public final boolean hasInventoryItem(InventoryType type, String id) {
		PurchaseManager manager = syncer;
		// Checks the same source that getInventory reads, whereas getInventoryIds always copies
		// the cached tokens.
		return (null == manager ? tokens : manager.ownedItems).get(type).contains(id);
	}

	@Override
	public final Set<String> getInventoryIds(InventoryType type) {
		return ImmutableSet.copyOf(tokens.get(type));
	}

	@Override
	public final boolean isTaskAvailable(TaskType type) {
		TaskQuota quota = entries.get(type);
		long now = System.currentTimeMillis();
		OptionalLong value = quota.getRefillTime();
		int space;
		// A refill time that has passed means the quota has refilled, so the total replaces the
		// stored count; for example, count 0, total 3 and an expired refill time give true.
		if (value.isPresent() && now >= value.getAsLong()) {
			space = quota.getTotal();
		} else {
			space = quota.getCount();
		}
		return space > 0;
	}

	@Override
	public final long getTaskGold(TaskType type) {
		return entries.get(type).getGold();
	}

	@Override
	public final long getTaskRefillTime(TaskType type) {
		TaskQuota quota = entries.get(type);
		// Returns total times gold; the int total is widened to long before the multiplication.
		return (long) quota.getTotal() * quota.getGold();
	}

	final void setVersion(long version) {
		// The cache is set before the backend, so in-memory reads see the new value first.
		counter.set(version);
		backend.setGold(version);
	}

	final void putEntries(Map<TaskType, TaskQuota> set) {
		// The whole merged map is written back, not only the new entries.
		entries.putAll(set);
		backend.setTasks(entries);
	}

	final long getVersionWithSyncer() {
		long count = counter.get();
		PurchaseManager manager = syncer;
		return null == manager ? count : count + manager.balance.get();
	}

	final void addToken(InventoryType type, String id) {
		tokens.get(type).add(id);
		backend.addInventoryItem(type, id);
	}

	final long getVersionWithLoader() {
		long count = counter.get();
		Consumer consumer = loader;
		return null == consumer ? count : count + consumer.counter.get();
	}
}
