/*
 * Function0 that casts its stored argument b to the type the chosen target expects and passes it
 * on. Selector a picks among six push helper methods, and 5 or any other value reaches
 * BrazePushReceiver.Companion.d.
 */
package com.braze.push;

import android.app.NotificationChannel;

import androidx.core.app.NotificationManagerCompat;

import com.braze.models.push.BrazeNotificationPayload;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {
   public final int a;
   public final Object b;

   /**
    * The argument is typed Object here, so nothing checks at construction that it fits the
    * selector.
    */
   public g_2(Object argument, int selector) {
      this.a = selector;
      this.b = argument;
   }

   @Override
   public final Object invoke() {
      // A non-null b of the wrong type for its selector fails with ClassCastException only when
      // invoke runs. For example, selector 1 with a NotificationChannel fails at the RemoteMessage
      // cast.
      switch(this.a) {
      case 0:
         return BrazeNotificationUtils.o((BrazeNotificationUtils.BrazeNotificationBroadcastType)this.b);
      case 1:
         return BrazeFirebaseMessagingService.Companion.g((RemoteMessage)this.b);
      case 2:
         return BrazeNotificationActionUtils.a((BrazeNotificationPayload.ActionButton)this.b);
      case 3:
         return ((BrazeNotificationStyleFactory.Companion)null).r((BrazeNotificationPayload.ConversationMessage)this.b);
      case 4:
         return BrazeNotificationUtils.F((NotificationChannel)this.b);
      default:
         return BrazePushReceiver.Companion.d((NotificationManagerCompat)this.b);
      }
   }
}
