/*
 * Runs Screen1 under Robolectric and checks what it builds, shows and starts. Each test launches
 * the activity through start, with the overlay permission set in ShadowSettings first. It then
 * reads the view tree, the overlay windows kept by the shadow WindowManager, the queue of started
 * intents and the alerts. Timer behaviour is driven by advancing the main looper's clock with
 * tick. Static state outlives a test, so the companion flag is reset after each test and
 * Recorded.failInRun is cleared in a finally block. Recording procedures are bound in the form
 * environment to show which handlers dispatch runs, and with what.
 */
package io.zaldatec.manolov_hr.FloatingWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
   private final Application app = RuntimeEnvironment.getApplication();
   /**
    * The controller of the last started activity. It is kept so tests can recreate, pause, stop or
    * destroy the activity after start returns.
    */
   private ActivityController<? extends Screen1> controller;

   @After
   public void leaveCompanion() {
      // job13 turns companion mode on through this static field. Without this reset, every later
      // test in the same JVM would run in companion mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   }

   /** Launches the app as Android does: the package's launch intent, resolved to its activity. */
   private Screen1 start(boolean overlay) throws Exception {
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      // The launcher activity named in the manifest is loaded by name. asSubclass fails with
      // ClassCastException if it is not a Screen1.
      return start(overlay, Class.forName(launch.getComponent().getClassName()).asSubclass(Screen1.class), launch);
   }

   private Screen1 start(boolean overlay, Class<? extends Screen1> screen, Intent intent) {
      // This is set before setup because the activity reads the overlay permission while it is set
      // up; job2 and job3 differ only in this value.
      ShadowSettings.setCanDrawOverlays(overlay);
      controller = Robolectric.buildActivity(screen, intent).setup();
      return controller.get();
   }

   private List<Intent> started() {
      List<Intent> intents = new ArrayList<>();
      // getNextStartedActivity removes and returns the newest intent first, so inserting each at
      // index 0 leaves the list in start order. The queue ends empty, so the next call sees only
      // intents started afterwards.
      for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
         intents.add(0, intent);
      }
      return intents;
   }

   private static void assertAirCondition(Intent intent) {
      assertEquals(Intent.ACTION_MAIN, intent.getAction());
      assertEquals(new ComponentName("com.clw.vehicleinfos", "com.clw.vehicleinfos.AirCondition"), intent.getComponent());
   }

   private List<View> floating(Screen1 screen) {
      ShadowWindowManagerImpl windows = Shadow.extract(screen.getSystemService(Context.WINDOW_SERVICE));
      // Only overlay-type windows count, which leaves out the activity's own window. An empty list
      // means the floating view is not shown.
      return windows.getViews().stream().filter(view -> ((WindowManager.LayoutParams)view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY).collect(Collectors.toList());
   }

   private static WindowManager.LayoutParams place(View view) {
      return (WindowManager.LayoutParams)view.getLayoutParams();
   }

   private void tick(int seconds) {
      // Advancing the main looper's clock runs every task due within that time, such as Clock1's
      // timer ticks.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
   }

   private static SimpleSymbol symbol(String name) {
      return misc.string$To$Symbol(name);
   }

   /** A handler that records the arguments it is called with, then throws failure when given. */
   private static Procedure recorder(List<List<Object>> calls, RuntimeException failure) {
      // Each call is recorded as its argument list, so a handler called with no arguments shows up
      // as an empty list.
      return new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            calls.add(Arrays.asList(args));
            if (failure != null) {
               throw failure;
            }
            return null;
         }
      };
   }

   private static AlertDialog alert() {
      return ShadowAlertDialog.getLatestAlertDialog();
   }

   private static void assertAlert(String title, String message) {
      AlertDialog dialog = alert();
      assertNotNull("an error alert", dialog);
      assertEquals(title, shadowOf(dialog).getTitle().toString());
      assertEquals(message, shadowOf(dialog).getMessage().toString());
   }

   @Test
   public void job1_startBuildsTheScreenInDefineOrder() throws Exception {
      Screen1 screen = start(false);
      LinearLayout root = (LinearLayout)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
      assertEquals(Arrays.asList(screen.Horizontal_Arrangement1.getView(), screen.Button3.getView(), screen.Horizontal_Arrangement2.getView(), screen.Button1.getView(), screen.Button2.getView()),
         Arrays.asList(root.getChildAt(0), root.getChildAt(1), root.getChildAt(2), root.getChildAt(3), root.getChildAt(4)));
      LinearLayout arrangement = (LinearLayout)screen.Horizontal_Arrangement1.getView();
      assertEquals(75, arrangement.getLayoutParams().width);
      assertEquals(200, arrangement.getLayoutParams().height);
      assertEquals(Gravity.CENTER, arrangement.getGravity() & Gravity.CENTER);
      assertFalse(arrangement.getBackground() instanceof ColorDrawable);
      View image = screen.Image1.getView();
      assertSame(arrangement, image.getParent());
      assertEquals(75, image.getLayoutParams().width);
      assertTrue(image.isClickable());
      TextView label = (TextView)screen.Label1.getView();
      assertSame(arrangement, label.getParent());
      assertEquals("22\u00b0", label.getText().toString());
      assertEquals(0xFFFFFFFF, label.getCurrentTextColor());
      assertEquals(30f, label.getTextSize(), 0.01);
      assertEquals(Typeface.DEFAULT_BOLD, label.getTypeface());
      // Label1 and the four root-level components after the first arrangement all start hidden.
      for (View hidden : new View[]{label, screen.Button3.getView(), screen.Horizontal_Arrangement2.getView(), screen.Button1.getView(), screen.Button2.getView()}) {
         assertEquals(View.GONE, hidden.getVisibility());
      }
      assertEquals("Text for Button1", ((TextView)screen.Button1.getView()).getText().toString());
      assertNotNull(screen.FloatingView1);
      assertNotNull(screen.Activity_Starter1);
      assertNotNull(screen.TaifunAlarmManager1);
      assertNotNull(screen.Clock1);
      assertEquals("Screen1", screen.getTitle().toString());
      assertEquals(0xFF000000, ((ColorDrawable)root.getBackground()).getColor());
      assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, root.getGravity());
      assertSame(screen.Clock1, screen.lookupInFormEnvironment(symbol("Clock1")));
   }

   @Test
   public void job2_initializeWithOverlayShowsTheFloatingViewAndRecordsTheBootStart() throws Exception {
      Screen1 screen = start(true);
      List<View> windows = floating(screen);
      assertEquals(1, windows.size());
      assertSame(screen.Horizontal_Arrangement1.getView(), windows.get(0));
      // Robolectric's default screen is 320x470 dp at density 1. The 75x200 dp arrangement
      // therefore sits at the right edge, at x = 320 - 75 = 245, and is centred vertically at y =
      // (470 - 200) / 2 = 135.
      assertEquals(320 - 75, place(windows.get(0)).x);
      assertEquals((470 - 200) / 2, place(windows.get(0)).y);
      // FLAG_NOT_TOUCHABLE must be clear so the floating icon can be tapped.
      assertEquals(0, place(windows.get(0)).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      List<Intent> intents = started();
      assertEquals(1, intents.size());
      assertAirCondition(intents.get(0));
      // The recreated activity still has exactly one overlay window.
      controller.recreate();
      assertEquals(1, floating(controller.get()).size());

      controller.pause().stop().destroy();
      // Clears the intents started on the way to destroy, so the next intent read is the one the
      // boot broadcast causes.
      started();
      app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
      // The broadcast reaches its receivers only when the main looper runs. The intent it leads to
      // must start Screen1 again.
      shadowOf(Looper.getMainLooper()).idle();
      Intent boot = shadowOf(app).getNextStartedActivity();
      assertEquals(Screen1.class.getName(), boot.getComponent().getClassName());
   }

   @Test
   @Config(qualifiers = "w360dp-h641dp-xhdpi")
   public void job2_placeAndSizeFollowTheScreenAndAHalfDpIsDropped() throws Exception {
      Screen1 screen = start(true);
      View window = floating(screen).get(0);
      // This screen is xhdpi (density 2) and 360x641 dp. x = (360 - 75) * 2 = 570 px. y is (641 -
      // 200) / 2 = 220.5 dp, taken as 220 before scaling, which gives 440 px rather than 441.
      assertEquals((360 - 75) * 2, place(window).x);
      assertEquals(220 * 2, place(window).y);
      // Layout happens only once the looper runs, so the size is read after idle: 75x200 dp
      // becomes 150x400 px.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(75 * 2, window.getWidth());
      assertEquals(200 * 2, window.getHeight());
   }

   @Test
   public void job3_initializeWithoutOverlayAsksForItAndSetsAutostart() throws Exception {
      Screen1 screen = start(false);
      List<Intent> intents = started();
      // Without the permission, startup opens the overlay settings screen for this package twice,
      // and only then starts the air-condition activity.
      assertEquals(3, intents.size());
      for (Intent settings : intents.subList(0, 2)) {
         assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
         assertEquals("package:" + app.getPackageName(), settings.getDataString());
      }
      assertAirCondition(intents.get(2));
      assertTrue(floating(screen).isEmpty());
      // Autostart is stored in the TaifunAlarmManager preferences, while the startAtBoot key is
      // not written on this path.
      assertTrue(app.getSharedPreferences("TaifunAlarmManager", Context.MODE_PRIVATE).getBoolean("autostart", false));
      assertFalse(app.getSharedPreferences("TaifunAlarmManager", Context.MODE_PRIVATE).contains("startAtBoot"));
   }

   @Test
   public void job4_tapOnTheFloatingIconStartsTheAirCondition() throws Exception {
      Screen1 screen = start(true);
      started();
      // The image must sit in the overlay window itself, so the click below is a tap on the
      // floating icon.
      assertSame(floating(screen).get(0), screen.Image1.getView().getParent());
      screen.Image1.getView().performClick();
      List<Intent> intents = started();
      assertEquals(1, intents.size());
      assertAirCondition(intents.get(0));
   }

   @Test
   public void job5_stoppingTheAppStartsTheAirConditionAgain() throws Exception {
      Screen1 screen = start(true);
      started();
      controller.pause().stop();
      List<Intent> intents = started();
      assertEquals(1, intents.size());
      assertAirCondition(intents.get(0));
      // Stopping the activity starts the air-condition activity once and leaves the overlay window
      // in place.
      assertEquals("the floating view stays over the started app", 1, floating(screen).size());
   }

   @Test
   public void job6_clockTickBringsBackAHiddenFloatingViewAndLeavesAVisibleOne() throws Exception {
      Screen1 screen = start(false);
      assertTrue(floating(screen).isEmpty());
      // One second of clock time brings the floating view up at the same place it gets when the
      // permission is on at start.
      tick(1);
      List<View> windows = floating(screen);
      assertEquals(1, windows.size());
      assertEquals(320 - 75, place(windows.get(0)).x);
      assertEquals((470 - 200) / 2, place(windows.get(0)).y);
      WindowManager.LayoutParams first = place(windows.get(0));
      tick(3);
      assertEquals(1, floating(screen).size());
      // Three more seconds of ticks leave the same LayoutParams object, so a visible view is not
      // removed and added again.
      assertSame(first, place(floating(screen).get(0)));
   }

   @Test
   public void job7_button3DismissesTheFloatingViewUntilTheNextTick() throws Exception {
      Screen1 screen = start(true);
      screen.Button3.getView().performClick();
      assertTrue(floating(screen).isEmpty());
      tick(1);
      assertEquals(1, floating(screen).size());
   }

   @Test
   public void job8_button2AsksForTheOverlayPermission() throws Exception {
      Screen1 screen = start(true);
      screen.Button2.getView().performClick();
      // Button2 goes through the runtime-permission request, with this action string as the
      // permission name.
      assertEquals(Arrays.asList("android.permission.ACTION_MANAGE_OVERLAY_PERMISSION"),
         Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
   }

   @Test
   public void job9_button1OnlyReadsTheNullValue() throws Exception {
      Screen1 screen = start(true);
      started();
      List<List<Object>> generic = new ArrayList<>();
      // A generic click handler for all buttons shows that the event still reaches dispatch while
      // Button1 starts nothing and raises no alert.
      screen.addToFormEnvironment(symbol("any$Button$Click"), recorder(generic, null));
      screen.Button1.getView().performClick();
      assertTrue(started().isEmpty());
      assertNull(alert());
      // The generic handler gets the component and Boolean.FALSE, as in job11 when a specific
      // handler ran first.
      assertEquals(Arrays.asList(Arrays.asList(screen.Button1, Boolean.FALSE)), generic);
   }

   @Test
   public void job10_aMissingAirConditionAppShowsTheRuntimeErrorAlert() throws Exception {
      // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
      // no installed activity resolves. The air-condition start during startup therefore fails.
      shadowOf(app).checkActivities(true);
      Screen1 screen = start(true);
      AlertDialog dialog = alert();
      assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
      // Robolectric's ActivityNotFoundException names the intent's action.
      assertEquals(Intent.ACTION_MAIN, shadowOf(dialog).getMessage().toString());
      assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
      // The positive button ends the application, and the screen finishes once the looper runs.
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void job11_genericHandlerGetsTheComponentAndWhetherItWasHandled() throws Exception {
      Screen1 screen = start(true);
      List<List<Object>> generic = new ArrayList<>();
      screen.addToFormEnvironment(symbol("any$Image$Click"), recorder(generic, null));
      screen.Image1.getView().performClick();
      // Once the Image1 Click delegation is unregistered, the next dispatch runs no specific
      // handler. The generic handler then gets Boolean.TRUE, followed by the event's own
      // arguments, here "arg".
      EventDispatcher.unregisterEventForDelegation(screen, "Image1", "Click");
      EventDispatcher.dispatchEvent(screen.Image1, "Click", "arg");
      assertEquals(Arrays.asList(Arrays.asList(screen.Image1, Boolean.FALSE), Arrays.asList(screen.Image1, Boolean.TRUE, "arg")), generic);
   }

   @Test
   public void job12_eventOfAnUnboundComponentNameIsUnregistered() throws Exception {
      Screen1 screen = start(true);
      List<List<Object>> calls = new ArrayList<>();
      // The handler is bound and registered under Ghost, but no component named Ghost is bound
      // yet.
      screen.addToFormEnvironment(symbol("Ghost$Click"), recorder(calls, null));
      EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
      screen.Button1.getView().performClick();
      // Binding Ghost to Button1 after the first click still leaves the handler uncalled, because
      // that click already unregistered the Ghost Click delegation.
      screen.addToFormEnvironment(symbol("Ghost"), screen.Button1);
      screen.Button1.getView().performClick();
      assertTrue(calls.isEmpty());
   }

   @Test
   public void job13_companionModeAppliesTheScreenAtOnce() throws Exception {
      // Companion mode is set before start, so the screen is built in that mode; leaveCompanion
      // turns it off again.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      Screen1 screen = start(true);
      assertEquals("Screen1", screen.getTitle().toString());
      assertEquals(View.GONE, screen.Label1.getView().getVisibility());
      assertSame(screen.Horizontal_Arrangement1.getView(), floating(screen).get(0));
      assertEquals(320 - 75, place(floating(screen).get(0)).x);
      assertAirCondition(started().get(0));
      screen.Image1.getView().performClick();
      assertAirCondition(started().get(0));
      controller.pause().stop();
      assertAirCondition(started().get(0));
   }

   @Test
   public void job14_symbolAppendJoinsSymbolNames() throws Throwable {
      // Joining Button1 and $Click gives the same symbol object that string$To$Symbol returns for
      // Button1$Click. A plain string among the parts fails with WrongType.
      assertSame(symbol("Button1$Click"), Screen1.symbolAppend(new Object[]{symbol("Button1"), symbol("$Click")}));
      assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[]{symbol("Button1"), "$Click"}));
   }

   @Test
   public void frameRoutesTheFormProceduresAndGivesTheDefaultForAnUnboundName() throws Throwable {
      Screen1 screen = start(true);
      // These calls go through the ModuleMethod fields, and so through Screen1$frame, not through
      // Screen1's Java methods.
      screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Extra"), "value");
      assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Extra")));
      assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
      assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
      assertSame(Boolean.FALSE, screen.dispatchEvent.apply4(screen.Button1, "Button2", "Click", new Object[0]));
      // With one argument, an unbound name gives Boolean.FALSE. With two, the second argument is
      // the default, but a bound name still returns its component.
      assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Nothing")));
      assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nothing"), "default"));
      assertSame(screen.Image1, screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Image1"), "default"));
      // A string where a symbol is expected fails in the frame's cast as WrongType. A
      // zero-argument handler called with one argument is expected to throw
      // IllegalArgumentException.
      assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Image1"));
      assertThrows(IllegalArgumentException.class, () -> screen.Image1$Click.apply1("extra"));
   }

   @Test
   public void dispatchEventHandsEachFailureToItsPath() throws Exception {
      Screen1 screen = start(true);
      List<List<Object>> calls = new ArrayList<>();
      // The denied handler and its delegation must both be in place before a PermissionException
      // from another handler can be routed to it.
      screen.addToFormEnvironment(symbol("Screen1$PermissionDenied"), recorder(calls, null));
      EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");

      screen.addToFormEnvironment(symbol("Button1$Click"), recorder(calls, new PermissionException("CAMERA")));
      screen.Image1.getView().performClick();
      assertTrue("a handler bound to another component is not run", calls.isEmpty());
      screen.Button1.getView().performClick();
      // The first entry is Button1$Click called with no arguments. The second is
      // Screen1$PermissionDenied, given the component, the event name and the permission from the
      // exception.
      assertEquals(Arrays.asList(Arrays.asList(), Arrays.asList(screen.Button1, "Click", "CAMERA")), calls);
      assertNull(alert());

      screen.addToFormEnvironment(symbol("Screen1$PermissionNeeded"), recorder(calls, new PermissionException("CAMERA")));
      EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionNeeded");
      // A PermissionException from the PermissionNeeded handler itself is not routed again.
      // Dispatch returns false, the alert names the permission, and calls then holds three
      // entries.
      assertFalse(EventDispatcher.dispatchEvent(screen, "PermissionNeeded"));
      assertEquals(3, calls.size());
      assertAlert("Runtime Error", "Permission needed: CAMERA");

      screen.addToFormEnvironment(symbol("Button1$Click"), recorder(calls, new StopBlocksExecution()));
      // Earlier alerts are cleared so that the null check below shows that StopBlocksExecution
      // raises none.
      ShadowAlertDialog.reset();
      screen.Button1.getView().performClick();
      assertNull(alert());

      screen.addToFormEnvironment(symbol("Button1$Click"), recorder(calls, new YailRuntimeError("Bad value", "Bad arguments to +")));
      screen.Button1.getView().performClick();
      // The YailRuntimeError's second argument becomes the alert title, and its first becomes the
      // message.
      assertAlert("Bad arguments to +", "Bad value");

      screen.addToFormEnvironment(symbol("any$Button$Click"), recorder(calls, new IllegalStateException("broken")));
      // Button1$Click still throws the YailRuntimeError here. The generic handler's failure is
      // expected to give the latest alert, titled Runtime Error.
      screen.Button1.getView().performClick();
      assertAlert("Runtime Error", "broken");
   }

   /** Records what each component's Initialize call finds, and can make run() fail. */
   public static class Recorded extends Screen1 {
      /**
       * This is static because Robolectric constructs the activity, so the flag must be set before
       * start and cleared afterwards, as the test below does.
       */
      static boolean failInRun;
      final List<Object> initialized = new ArrayList<>();
      boolean propertiesSetFirst = true;

      @Override
      public void run() {
         super.run();
         if (failInRun) {
            throw new IllegalStateException("run failed");
         }
      }

      @Override
      public void callInitialize(Object component) throws Throwable {
         // Checks at every Initialize call that the title, Label1's visibility and Clock1 are
         // already set. Because of &=, a single false stays false.
         propertiesSetFirst &= "Screen1".contentEquals(getTitle()) && Label1.getView().getVisibility() == View.GONE && Clock1 != null;
         initialized.add(component);
         super.callInitialize(component);
      }
   }

   @Test
   public void defineSetsEveryPropertyBeforeInitializingAndGoesOnAfterAFailedRun() {
      Recorded.failInRun = true;
      try {
         Recorded screen = (Recorded)start(true, Recorded.class, new Intent(Intent.ACTION_MAIN));
         // All eleven components are initialized once each, in the order they are defined.
         assertEquals(Arrays.asList(screen.Horizontal_Arrangement1, screen.Image1, screen.Label1, screen.Button3, screen.Horizontal_Arrangement2, screen.Button1, screen.Button2,
            screen.FloatingView1, screen.Activity_Starter1, screen.TaifunAlarmManager1, screen.Clock1), screen.initialized);
         assertTrue(screen.propertiesSetFirst);
         // The failure in run shows as an alert with its message, yet the floating view is still
         // added.
         assertEquals("run failed", shadowOf(alert()).getMessage().toString());
         assertEquals(1, floating(screen).size());
      } finally {
         Recorded.failInRun = false;
      }
   }
}
