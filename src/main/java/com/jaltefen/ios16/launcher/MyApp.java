/*
 * Keeps a static reference to the running application, starts Firebase with it at creation, and on
 * termination stops the notification listener service and clears that reference.
 */
package com.jaltefen.ios16.launcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.jaltefen.ios16.launcher.service.AppNotificationListenerService;

import kotlin.jvm.internal.Intrinsics;

public final class MyApp extends Application {
   public static MyApp instance;

   @Override
   public void onTerminate() {
      Context applicationContext = this.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
      applicationContext.stopService(new Intent(applicationContext, AppNotificationListenerService.class));

      instance = null;
      super.onTerminate();
   }

   @Override
   public void onCreate() {
      // Set before the Firebase setup below, which reads the instance back, and other code can
      // reach the application through this public field.
      instance = this;
      super.onCreate();

      try {
         MyApp app = instance;
         Intrinsics.checkNotNull(app);
         FirebaseApp.initializeApp(app);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
