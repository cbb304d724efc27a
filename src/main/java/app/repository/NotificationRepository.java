/*
 * Keeps a stored count per notification type and publishes changes live. Counts live in
 * PrefManager2 under the type's name. Every added notification also goes out on one shared
 * subject, and each count change goes out on a per-type subject kept in subjectsByType. Any method
 * creates a type's subject on first use, so writers and observers of a type share one subject.
 * These are PublishSubjects, so observers get only values emitted after they subscribe, never the
 * current stored count.
 */
package app.repository;

import app.api.DownloadService;
import app.journal.model.NotificationCount;
import app.journal.model.Notification;
import app.journal.model.NotificationType;
import app.storage.PrefManager2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NotificationRepository implements DownloadService {
   public final PrefManager2 prefManager;
   /**
    * Maps each NotificationType to its PublishSubject of NotificationCount; entries are added but
    * never removed or completed.
    */
   public final Map subjectsByType;
   public final PublishSubject notificationSubject;

   public NotificationRepository(PrefManager2 prefManager) {
      Intrinsics.checkNotNullParameter(prefManager, "prefManager");
      this.prefManager = prefManager;
      this.subjectsByType = (Map)(new LinkedHashMap());
      PublishSubject subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create<NotificationEntity>()");
      this.notificationSubject = subject;
   }

   @Override
   public void addNotification(Notification notification) {
      Intrinsics.checkNotNullParameter(notification, "notification");
      // Read-increment-write on the stored count: a stored 2 becomes 3, and 3 is what observers of
      // that type receive.
      int count = this.prefManager.getCount(notification.getType().name()) + 1;
      this.prefManager.setCount(notification.getType().name(), count);
      // The notification itself goes out before the count update, and only to subscribers of
      // observeNotifications.
      this.notificationSubject.onNext(notification);
      // Creating the subject even with no observer lets later observe calls reuse it; a value
      // emitted while no one is subscribed is dropped.
      if (!this.subjectsByType.containsKey(notification.getType())) {
         Map subjects = this.subjectsByType;
         NotificationType type = notification.getType();
         PublishSubject subject = PublishSubject.create();
         Intrinsics.checkNotNullExpressionValue(subject, "create()");
         subjects.put(type, subject);
      }

      PublishSubject typeSubject = (PublishSubject)this.subjectsByType.get(notification.getType());
      if (typeSubject != null) {
         typeSubject.onNext(new NotificationCount(notification.getType(), count));
      }
   }

   @Override
   public void setNotificationsCount(NotificationType notificationType, int count) {
      Intrinsics.checkNotNullParameter(notificationType, "notificationType");
      // Overwrites the stored count without reading it and emits exactly the given value.
      this.prefManager.setCount(notificationType.name(), count);
      if (!this.subjectsByType.containsKey(notificationType)) {
         Map subjects = this.subjectsByType;
         PublishSubject subject = PublishSubject.create();
         Intrinsics.checkNotNullExpressionValue(subject, "create()");
         subjects.put(notificationType, subject);
      }

      PublishSubject typeSubject = (PublishSubject)this.subjectsByType.get(notificationType);
      if (typeSubject != null) {
         typeSubject.onNext(new NotificationCount(notificationType, count));
      }
   }

   @Override
   public void decreaseNotificationsCount(NotificationType notificationType) {
      Intrinsics.checkNotNullParameter(notificationType, "notificationType");
      // Decrements with no lower bound, so more decreases than additions make the count negative.
      int count = this.prefManager.getCount(notificationType.name()) - 1;
      this.prefManager.setCount(notificationType.name(), count);
      if (!this.subjectsByType.containsKey(notificationType)) {
         Map subjects = this.subjectsByType;
         PublishSubject subject = PublishSubject.create();
         Intrinsics.checkNotNullExpressionValue(subject, "create()");
         subjects.put(notificationType, subject);
      }

      PublishSubject typeSubject = (PublishSubject)this.subjectsByType.get(notificationType);
      if (typeSubject != null) {
         typeSubject.onNext(new NotificationCount(notificationType, count));
      }
   }

   @Override
   public Observable observeNotifications() {
      return (Observable)this.notificationSubject;
   }

   @Override
   public Observable observeNotificationsCount() {
      // Builds one observable per enum constant, which also creates every missing per-type
      // subject. The merged stream emits counts of any type in arrival order and does not
      // complete, since no subject is ever completed.
      NotificationType[] types = NotificationType.values();
      Collection observables = (Collection)(new ArrayList(types.length));

      for(NotificationType type : types) {
         observables.add(this.observe(type));
      }

      Observable merged = Observable.merge((Iterable)observables);
      Intrinsics.checkNotNullExpressionValue(merged, "merge(NotificationType.v\u2026es().map { observe(it) })");
      return merged;
   }

   /**
    * Returns the type's subject, creating it first if absent. Observable.never, which emits
    * nothing and never ends, is the fallback if the map yields null.
    */
   public final Observable observe(NotificationType notificationType) {
      if (!this.subjectsByType.containsKey(notificationType)) {
         Map subjects = this.subjectsByType;
         PublishSubject subject = PublishSubject.create();
         Intrinsics.checkNotNullExpressionValue(subject, "create()");
         subjects.put(notificationType, subject);
      }

      Observable observable = (Observable)this.subjectsByType.get(notificationType);
      if (observable == null) {
         observable = Observable.never();
         Intrinsics.checkNotNullExpressionValue(observable, "never()");
      }

      return observable;
   }
}
