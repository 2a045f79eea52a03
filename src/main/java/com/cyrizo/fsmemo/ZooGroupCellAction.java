/*
 * Binds one group row: it holds everything a row needs, and on each accept it passes the row view
 * and its position to ZooPageFragment.bindGroup. The fields are captured once at creation and
 * shared by every row it binds, so cellNames collects cell entries from all of those rows.
 */
package com.cyrizo.fsmemo;

import android.net.Uri;
import android.view.View;

import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.subscriptions.Lifecycle;
import com.cyrizo.fsmemo.index.Index;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

import java.util.List;

final class ZooGroupCellAction implements java8.util.function.ObjIntConsumer {
  private final ZooPageFragment owner;

  /**
   * Group names indexed by row position; bindGroup reads the entry at the position passed to
   * accept.
   */
  private final List groups;

  private final Index groupData;

  private final SessionManager auth;

  private final Lifecycle scheduler;

  private final Uri fenceUri;

  private final Uri signUri;

  private final ErrorLogger reporter;

  private final Uri cellUri;

  private final FontCatalog titleStyle;

  private final MetadataIndex locale;

  /**
   * Shared and mutable: every bound cell adds one sprite-to-click entry to it.
   */
  private final List cellNames;

  private final Router2 pageNav;

  /**
   * The cast here throws ClassCastException for an argument that is not a View.
   */
  @Override
  public final void accept(Object view,int position) {
    ZooPageFragment.bindGroup(owner, groups, groupData, auth, scheduler, fenceUri, signUri, reporter, cellUri, titleStyle, locale, cellNames, pageNav, (View) view, position);
  }

  private ZooGroupCellAction(ZooPageFragment owner,List groups,Index groupData,SessionManager auth,Lifecycle scheduler,Uri fenceUri,Uri signUri,ErrorLogger reporter,Uri cellUri,FontCatalog titleStyle,MetadataIndex locale,List cellNames,Router2 pageNav) {
    this.owner = owner;
    this.groups = groups;
    this.groupData = groupData;
    this.auth = auth;
    this.scheduler = scheduler;
    this.fenceUri = fenceUri;
    this.signUri = signUri;
    this.reporter = reporter;
    this.cellUri = cellUri;
    this.titleStyle = titleStyle;
    this.locale = locale;
    this.cellNames = cellNames;
    this.pageNav = pageNav;
  }

  /**
   * Arguments are stored without checks, so a null shows up only when a row is bound.
   */
  public static java8.util.function.ObjIntConsumer create(ZooPageFragment owner,List groups,Index groupData,SessionManager auth,Lifecycle scheduler,Uri fenceUri,Uri signUri,ErrorLogger reporter,Uri cellUri,FontCatalog titleStyle,MetadataIndex locale,List cellNames,Router2 pageNav) {
    return new ZooGroupCellAction(owner, groups, groupData, auth, scheduler, fenceUri, signUri, reporter, cellUri, titleStyle, locale, cellNames, pageNav);
  }
}
