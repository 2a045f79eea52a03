/*
 * Dagger members injector that sets up an item tab's pager when the fragment is injected. It
 * builds the tab's item list from the user's inventory ids and appends a trailing more item. It
 * then splits the list into pages of the tab's page size and hands the pages to a pager adapter.
 * It also wires the previous and next arrows, whose visibility follows the current page, and sets
 * the background colour from the tab.
 */
package com.cyrizo.fsmemo.binding;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.callbacks.injection.ActivityMembers;
import com.cyrizo.fsmemo.edit.ItemType;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.core.Page;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.UserDataView;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.app.LayoutChanges;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TabPagerInjector implements MembersInjector<ItemTabFragment> {
  private final Provider<ActivityMembers> componentProvider;

  private TabPagerInjector(Provider<ActivityMembers> componentProvider) {  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(ItemTabFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    ((SimpleDraweeView) instance.requireRootView().findViewById(R.id.bg)).setImageURI(Uri.parse("res:///2130837704"));
    ViewPager pager = (ViewPager) instance.requireRootView().findViewById(R.id.tab_pager);
    // With clip-to-padding off, pages may draw into the pager's padding.
    pager.setClipToPadding(false);
    pager.addOnLayoutChangeListener(LayoutChanges.toLayoutListener(PageMarginListener.create(instance, pager)));
    instance.currentPosition = 0;
    ActivityMembers components = componentProvider.get();
    MemoTab tab = instance.model;
    View view = instance.requireRootView();
    ViewPager tabPager = (ViewPager) view.findViewById(R.id.tab_pager);
    View previous = view.findViewById(R.id.previous);
    View next = view.findViewById(R.id.next);
    UserDataView userData = components.navigator.getSession();
    Pipeline items;
    switch (tab) {
      // Resemblance items end with the absence item followed by the more item, after the flattened
      // group entries.
      case RESEMBLANCE: {
        // Each group id is looked up in the index's groups map, and Guava's forMap throws
        // IllegalArgumentException for an id that map lacks.
        Function groupFilter = Functions.forMap(components.repository.getIndex().groups);
        items = Pipeline.from(userData.getInventoryIds(InventoryType.GROUP))
            .transformAndConcat(Functions.compose(FieldExtractFunction.getInstance(), groupFilter))
            .transform(Functions.identity())
            .transform(ActionLookupFunction.getInstance()).append(ItemType.absence()).append(ItemType.moreItem());
        break;
      }
      case PATTERN:
        items = Pipeline.from(userData.getInventoryIds(InventoryType.PATTERN))
            .transform(Functions.identity())
            .transform(ModeLookupFunction.getInstance()).append(ItemType.moreItem());
        break;
      case STICKER:
        items = Pipeline.from(userData.getInventoryIds(InventoryType.STICKER))
            .transform(Functions.identity())
            .transform(StyleLookupFunction.getInstance()).append(ItemType.moreItem());
        break;
      default:
        throw new IllegalArgumentException(String.valueOf(tab));
    }
    // Split the items into pages of the tab's page size
    int pageSize = tab.pageSize;
    // Partitioning a List gives sublist views, while other iterables are partitioned lazily. For
    // example, a page size of 8 with 8 patterns plus the more item gives pages of 8 and 1.
    Iterable iterable = items.items;
    if (iterable instanceof List) {
      items.items = Lists.partition((List) iterable, pageSize);
    } else {
      items.items = Iterables.partition(iterable, pageSize);
    }
    // Each page is copied into an immutable list, and the page list itself is copied too. The
    // adapter therefore gets a fixed snapshot, and its size sets the page count.
    List pages = ImmutableList.copyOf(items.transform(ImmutableListFunction.getInstance()).items);
    int size = pages.size();
    tabPager.setAdapter(Page.createAdapter(instance, size, TabItemSupplier.create(tab, pages)));
    view.setBackgroundColor(components.appComponent.getColor(tab.colorId));
    // Arrow visibility is set once for the starting page, then kept in step by the page change
    // listener.
    ItemTabFragment.updateArrowVisibility(tabPager.getCurrentItem(), size, previous, next);
    tabPager.addOnPageChangeListener(AndroidUtils.pageChangeListener(PageSelectedListener.create(size, previous, next)));
    previous.setOnClickListener(PreviousPageClickListener.create(tabPager));
    next.setOnClickListener(NextPageClickListener.create(tabPager));
  }

  public static MembersInjector<ItemTabFragment> create(Provider<ActivityMembers> componentProvider) {     
    return new TabPagerInjector( componentProvider);
  }
}
