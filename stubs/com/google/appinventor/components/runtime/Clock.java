// Stand-in for the builder's component runtime: a timer with no view, firing Timer every 1000 ms on
// the main looper from Initialize() on.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
   private static final int INTERVAL = 1000;
   private final Form form;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private final Runnable tick = new Runnable() {
      @Override
      public void run() {
         if (!form.isDestroyed()) {
            handler.postDelayed(this, INTERVAL);
            EventDispatcher.dispatchEvent(Clock.this, "Timer");
         }
      }
   };

   public Clock(ComponentContainer container) {
      form = container.$form();
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return form;
   }

   public void Initialize() {
      handler.removeCallbacks(tick);
      handler.postDelayed(tick, INTERVAL);
   }
}
