/*
 * Runs one startup under Robolectric and prints a report. main runs this class through JUnitCore,
 * prints each failure's trace and exits with 0 on success or 1 otherwise. The test launches the
 * package's launcher activity and lets three seconds of main-looper time pass. It then prints the
 * content view tree, each overlay window with its position and contents, and the started intents
 * in start order.
 */
package io.zaldatec.manolov_hr.FloatingWindow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Starts the app as Android does, under Robolectric, and prints what it shows and starts. The
 * overlay permission is off unless -Doverlay=true.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
   public static void main(String[] args) {
      Result result = JUnitCore.runClasses(Start.class);
      result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
      System.exit(result.wasSuccessful() ? 0 : 1);
   }

   @Test
   public void start() throws Exception {
      // Boolean.getBoolean reads the system property, so only the value true, ignoring case, turns
      // the permission on.
      ShadowSettings.setCanDrawOverlays(Boolean.getBoolean("overlay"));
      Application app = RuntimeEnvironment.getApplication();
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      // Only an Activity is required, so the report runs for any launcher activity.
      Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
      // Three seconds let the clock timer fire, so tick-driven changes such as the floating view
      // appearing are included.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      System.out.println("Screen:");
      print(activity.findViewById(android.R.id.content), "  ");
      System.out.println("Floating windows:");
      ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
      for (View view : windows.getViews()) {
         // Windows whose parameters are not WindowManager.LayoutParams are skipped before their
         // type is read.
         if (view.getLayoutParams() instanceof WindowManager.LayoutParams params && params.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
            System.out.println("  at x=" + params.x + " y=" + params.y + " (px):");
            print(view, "    ");
         }
      }
      System.out.println("Started intents:");
      List<Intent> intents = new ArrayList<>();
      for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
         intents.add(0, intent); // the newest comes first
      }
      for (Intent intent : intents) {
         System.out.println("  " + intent.getAction() + " " + intent.getComponent() + " " + intent.getData());
      }
   }

   private static void print(View view, String indent) {
      String text = view instanceof TextView ? " \"" + ((TextView)view).getText() + "\"" : "";
      // Prints one line per view: the class name, quoted text for a TextView, the visibility and
      // the size in px. An example is LinearLayout visible 75x200 at density 1. Both INVISIBLE and
      // GONE print as hidden.
      System.out.println(indent + view.getClass().getSimpleName() + text + (view.getVisibility() == View.VISIBLE ? " visible " : " hidden ") + view.getWidth() + "x" + view.getHeight());
      if (view instanceof ViewGroup group) {
         for (int i = 0; i < group.getChildCount(); i++) {
            print(group.getChildAt(i), indent + "  ");
         }
      }
   }
}
