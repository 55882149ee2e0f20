/*
 * Handles the calendar list loaded at launch: for each returned calendar item, it subscribes the
 * app to the messaging topic named by the item's id. A failed load is ignored, and nothing is
 * reported back to any caller.
 */
package session;

import com.google.firebase.messaging.FirebaseMessaging;

import app.model.CalendarItem;
import app.model.ItemPage;

public final class SubscribeTopicsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final SubscribeTopicsCallback INSTANCE = new SubscribeTopicsCallback();

   public SubscribeTopicsCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Object value = app.util.Results.unbox(o);
      if (!(value instanceof kotlin.Result.Failure)) {
         // Subscribe to one messaging topic per calendar item.
         for (CalendarItem item : ((ItemPage) value).getItems()) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            String id = item.getId();
            messaging.subscribeToTopic(id);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
