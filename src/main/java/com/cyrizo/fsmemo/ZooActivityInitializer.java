/*
 * Performs SplashActivity's startup wiring from one injected call. It stores the splash flag and
 * JSON converter on the activity, links the overlay manager to the host back stack and to its
 * restore and save streams, sets up billing, hooks the image-load and router state streams,
 * handles reminders, and may finally queue a memo view for a widget click. The billing part builds
 * an RSA public key from a string resource, binds the billing service and unbinds it on the
 * DESTROY lifecycle event. The steps run in this fixed order, and both early returns only skip the
 * final widget step.
 */
package com.cyrizo.fsmemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Base64;

import com.cyrizo.fsmemo.core.BackStackOwner;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.ErrorReportAction;
import com.cyrizo.fsmemo.app.EventTracker;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.ImageLoadLifecycleAction;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.app.ThrowableReporter;
import com.cyrizo.fsmemo.billing.BillingManager;
import com.cyrizo.fsmemo.billing.ConnectionUnbindAction;
import com.cyrizo.fsmemo.billing.DisconnectRunnable;
import com.cyrizo.fsmemo.billing.EntryNonNullFunction;
import com.cyrizo.fsmemo.billing.ErrorCallbackAction;
import com.cyrizo.fsmemo.billing.ErrorLoggerAction;
import com.cyrizo.fsmemo.billing.PurchaseEntryFunction;
import com.cyrizo.fsmemo.billing.PurchaseMatchFunction;
import com.cyrizo.fsmemo.billing.PurchaseProcessor;
import com.cyrizo.fsmemo.billing.PurchaseResultAction;
import com.cyrizo.fsmemo.billing.ServiceConnectedAction;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.di.MemoViewFragment;
import com.cyrizo.fsmemo.memoview.MemoViewTicket;
import com.cyrizo.fsmemo.reminder.Reminder;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;
import com.cyrizo.fsmemo.reminder.ReminderTimeFactory;

import java.beans.ConstructorProperties;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import lombok.SneakyThrows;

class ZooActivityInitializer {
    private final SplashActivity zooActivity;

    @ConstructorProperties("zooActivity")
    public ZooActivityInitializer(SplashActivity zooActivity) {
        this.zooActivity = zooActivity;
    }

    /**
     * ZooActivityInitializerFactory invokes this with freshly provided arguments. SneakyThrows
     * lets the checked key exceptions, caught and rethrown below, leave the method without a
     * throws clause.
     */
    @Inject
    @SneakyThrows
    final void initialize(AtomicBoolean flag,
                          JsonConverter config,
                          OverlayManager context,
                          PurchaseProcessor billing,
                          ImageLoadManager appState,
                          Router2 presenter,
                          ReminderScheduler reminders,
                          FacebookSharer banner,
                          AppPreferences cache) {
        SplashActivity activity = zooActivity;
        activity.splashShown = flag;
        activity.navigationController = config;
        Activity legacy = context.activity;
        ErrorLogger utils = context.errorHandler;
        // Only a host that implements BackStackOwner gets a back-stack entry, keyed by the
        // fragment manager, with a close condition built from the overlay manager.
        if (legacy instanceof BackStackOwner) {
            ((BackStackOwner) legacy).getBackStack().addEntry((Object) context.fragmentManager,
                    OverlayCloseCondition.create(context));
        }

        // Restore events load overlays using the host activity, and state events save them. Each
        // stream has its own action that handles errors with the overlay manager's error logger.
        context.restoreSubject.subscribe(OverlayLoadAction.create(context, legacy, utils)
                , ThrowableReportAction.create(utils));
        context.stateSubject.subscribe(OverlaySaveAction.create(context)
                , ThrowableLogAction.create(utils));

        BillingManager store = billing.store;
        // All whitespace is removed from the resource string first, so spaces or line breaks in it
        // never reach the Base64 decoder or the X.509 parse.
        String temp = com.google.common.base.CharMatcher.whitespace().removeFrom(billing.fontCatalog.getString(R.string.billing_encoded_key));
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] bytes = Base64.decode(temp, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
            // The RSA key is set on the billing manager before the service is bound, so it is
            // already present when any connection callback runs.
            PublicKey key = keyFactory.generatePublic(keySpec);
            store.publicKey = key;
            // Connect callbacks go to ServiceConnectedAction and disconnects to
            // DisconnectRunnable. setPackage restricts the action intent to one package, and
            // BIND_AUTO_CREATE creates the service if it is not running.
            ServiceConnection connection = AndroidUtils.serviceConnection(
                    (java8.util.function.Consumer) ServiceConnectedAction.create(store),
                    DisconnectRunnable.create(store));
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            store.activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            // The same connection object goes to ConnectionUnbindAction when purchaseResults emits
            // DESTROY. Failures on that stream go to the store's error logger.
            store.purchaseResults.filter(PurchaseMatchFunction.create(ActivityEvent.DESTROY))
                    .subscribe(ConnectionUnbindAction.create(store, connection), ErrorCallbackAction.create(store.errorLogger));
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (InvalidKeySpecException e) {
            throw e;
        }
        // Each purchase event is mapped to an entry, entries that fail EntryNonNullFunction are
        // dropped, and the rest reach PurchaseResultAction. Errors go to the processor's error
        // reporter.
        store.purchaseEvents.map(PurchaseEntryFunction.create(store))
                .filter(EntryNonNullFunction.getInstance())
                .subscribe(PurchaseResultAction.create(billing), ErrorLoggerAction.create(billing.errorReporter));

        appState.events.subscribe(ImageLoadLifecycleAction.create(appState), ThrowableReporter.create(appState.errorReporter));

        presenter.saveStateSubject.subscribe(SelfEmitter.create(presenter));
        presenter.restoreStateSubject.subscribe(BundleSaver.create(presenter));

        // Requires exclusive to still be false and sets it to true at the end, so this reminder
        // step runs only once per scheduler; a second pass fails the check.
        Preconditions.checkState(!reminders.exclusive);
        Intent reminderIntent = reminders.intentProvider.get();
        // A reminder intent whose id is found queues a memo view for that reminder, while a
        // missing extra or an already deleted reminder is only logged. Any other action
        // reschedules all stored reminders and, when that returns true, pushes null to the dismiss
        // subject.
        if ("com.cyrizo.fsmemo.CONSUME_REMAINDER".equals(reminderIntent.getAction())) {
            String reminderId = reminderIntent.getStringExtra("reminder");
            if (reminderId != null) {
                Reminder reminder = reminders.reminderStoreProvider.get().getReminder(reminderId);
                if (reminder != null) {
                    ReminderTimeFactory.create(reminder);
                    reminders.settingsProvider.get().addPending(new MemoViewFragment()
                            .setModel(MemoViewTicket.withReminder(reminder.memoId, reminderId)));
                } else {
                    reminders.logger.log("Reminder already deleted: " + reminderId);
                }
            } else {
                reminders.logger.log("'reminder' tag not set for " + reminderIntent);
            }
        } else if (ReminderScheduler.rescheduleAll(reminders.reminderStoreProvider.get(), reminders.context, reminders.alarmManagerProvider,
                reminders.notificationManagerProvider, reminders.stringsProvider, reminders.lazyIcon)) {
            reminders.dismissSubjectProvider.get().onNext(null);
        }
        reminders.exclusive = true;

        banner.events.subscribe(EventTracker.create(banner), ErrorReportAction.create(banner.errorReporter));
        if ("memoClick".equals(activity.getIntent().getAction())) {
            Map<Integer, String> widgetIds = cache.getWidgetIds();
            if (widgetIds == null) {
                return;
            }
            Intent intent = activity.getIntent();
            // Without a widgetId extra the id defaults to 0 and is looked up like any other key. A
            // missing widget map, or a memo entry without an article, ends the method without
            // queuing a view.
            int widgetId = intent.getIntExtra("widgetId", 0);
            String id = widgetIds.get(widgetId);
            MemoPreview memo = cache.getMemoEntry(id).getArticle();
            if (memo == null) {
                return;
            }
            presenter.addPending(new MemoViewFragment().setModel(MemoViewTicket.withMemo(id, memo, false)));
        }
    }
}
