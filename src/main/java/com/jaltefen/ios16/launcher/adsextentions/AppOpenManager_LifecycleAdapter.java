/*
 * Routes process lifecycle events to AppOpenManager by hand: only a specific ON_START event calls
 * onStart, and catch-all dispatches with onAny set are ignored.
 */
package com.jaltefen.ios16.launcher.adsextentions;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
   public final AppOpenManager manager;

   public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
      this.manager = manager;
   }

   @Override
   public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      if (!onAny) {
         if (event == Lifecycle.Event.ON_START) {
            // When a logger is supplied and declines this call, onStart is skipped; with no logger
            // the call always goes through.
            if (hasLogger && !logger.approveCall("onStart", 1)) {
               return;
            }

            AppOpenManager target = this.manager;
            target.onStart();
         }
      }

   }
}
