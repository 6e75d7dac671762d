package com.jaltefen.ios16.launcher.adsextentions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

public class AppOpenManager_LifecycleAdapter {
   public final AppOpenManager manager;

   public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
      this.manager = manager;
   }

   /**
    * Only ON_START is handled, and onAny calls do nothing. With a logger, bit 1 under "onStart"
    * marks the method as already called, so a repeat dispatch to the same logger skips it.
    */
   public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean alreadyCalled = false;
      boolean hasLogger = logger != null;
      if (!onAny) {
         if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
               HashMap calledMethods = logger.a;
               Integer previous = (Integer) calledMethods.get("onStart");
               int callMask;
               if (previous != null) {
                  callMask = previous.intValue();
               } else {
                  callMask = 0;
               }

               if ((callMask & 1) != 0) {
                  alreadyCalled = true;
               }

               calledMethods.put("onStart", callMask | 1);
               if (alreadyCalled) {
                  return;
               }
            }

            AppOpenManager target = this.manager;
            target.onStart();
         }
      }

   }
}
