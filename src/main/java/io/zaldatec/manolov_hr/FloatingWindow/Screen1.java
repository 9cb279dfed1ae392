/*
 * Floats a small arrangement holding an image over other apps through a FloatingView component,
 * and starts one fixed external activity on startup, on an image tap and when the app stops.
 * $define drives construction. It calls run(CallContext), which in compiled mode queues
 * components, events, global variables and a form-property promise onto cons lists. It then
 * creates each component by reflection, evaluates the global-variable thunks, forces the promise,
 * applies each component's property thunk and calls Initialize on every component; in REPL mode
 * run hands each item straight to the runtime instead. Events reach the handler methods through
 * dispatchEvent, which maps component and event names to procedures in the form environment, and
 * Clock1's Timer re-shows the overlay whenever it is no longer visible.
 */
package io.zaldatec.manolov_hr.FloatingWindow;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.jdl.FloatingView.FloatingView;
import com.puravidaapps.TaifunAlarmManager.TaifunAlarmManager;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass whose instance is the screen. It implements Runnable so run() can execute the
 * screen body with its output discarded, and it overrides Form's $define, dispatchEvent and
 * dispatchGenericEvent.
 */
public class Screen1 extends Form implements Runnable {
   /**
    * Static handle to the live screen. run(CallContext) clears it and $define sets it to this once
    * run returns, so it is null while the body is being built.
    */
   public static Screen1 Screen1;
   /**
    * Zero-argument procedure built in the constructor. $define queues it as the thunk for the
    * *the-null-value* global variable, which Button1$Click reads back.
    */
   static ModuleMethod nullValueThunk;
   /**
    * Thunks for the p$RunSpecialActivity global. The GlobalVar one is handed to the runtime in
    * REPL mode, the Deferred one is queued for $define in compiled mode, and the Procedure one is
    * what getSpecialActivityProcedure returns. Handlers apply the stored value with no arguments,
    * so it must be a procedure.
    */
   static ModuleMethod specialActivityGlobalVarThunk;
   static ModuleMethod specialActivityDeferredThunk;
   static ModuleMethod specialActivityProcedureThunk;
   /**
    * Same three roles as the special-activity thunks, for the p$RunAppAgain global that
    * Screen1$OnAppStop applies.
    */
   static ModuleMethod runAppAgainGlobalVarThunk;
   static ModuleMethod runAppAgainDeferredThunk;
   static ModuleMethod runAppAgainProcedureThunk;
   /**
    * In compiled mode this thunk is wrapped in a Promise. The screen's own properties are then set
    * only when $define forces it, after every component exists and every global variable is bound.
    */
   static ModuleMethod formPropertiesPromiseThunk;
   /**
    * Per-component property thunks. The Repl one goes to addComponentWithinRepl. The Deferred one
    * becomes the fourth element of the component's queued entry, and $define applies it after all
    * components are created and the form promise is forced.
    */
   static ModuleMethod horizontalArrangement1ReplProps;
   static ModuleMethod horizontalArrangement1DeferredProps;
   static ModuleMethod image1ReplProps;
   static ModuleMethod image1DeferredProps;
   static ModuleMethod label1ReplProps;
   static ModuleMethod label1DeferredProps;
   static ModuleMethod button3ReplProps;
   static ModuleMethod button3DeferredProps;
   static ModuleMethod horizontalArrangement2ReplProps;
   static ModuleMethod horizontalArrangement2DeferredProps;
   static ModuleMethod button1ReplProps;
   static ModuleMethod button1DeferredProps;
   static ModuleMethod button2ReplProps;
   static ModuleMethod button2DeferredProps;
   /**
    * Kawa symbols used as component names, property and method names and form-environment keys.
    * The runtime matches on these, so each string must equal the designer name or the component's
    * property or method name exactly.
    */
   static final SimpleSymbol SYM_COMPONENT;
   static final SimpleSymbol SYM_LOOKUP_HANDLER;
   static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
   static final SimpleSymbol SYM_DISPATCH_EVENT;
   static final SimpleSymbol SYM_SEND_ERROR;
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
   static final SimpleSymbol SYM_ADD_TO_EVENTS;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ANDROID_LOG_FORM;
   static final SimpleSymbol SYM_GET_SIMPLE_NAME;
   static final SimpleSymbol SYM_TIMER;
   static final SimpleSymbol SYM_CLOCK1_TIMER;
   static final SimpleSymbol SYM_BOOLEAN;
   static final SimpleSymbol SYM_NUMBER;
   /**
    * Argument type lists for callYailPrimitive and callComponentMethod, one entry per argument,
    * used to coerce each value. Their length must match the argument count, for example four
    * entries (component, boolean, number, number) for SetupView.
    */
   static final PairWithPosition TYPES_CLOCK1_SETUP_VIEW;
   static final PairWithPosition TYPES_CLOCK1_DIVIDE;
   static final PairWithPosition TYPES_CLOCK1_HEIGHT_SUBTRACT;
   static final PairWithPosition TYPES_CLOCK1_WIDTH_SUBTRACT;
   static final PairWithPosition TYPES_CLOCK1_NOT;
   static final SimpleSymbol SYM_GET_FLOATING_VIEW_VISIBLE;
   /**
    * Fully qualified component class names as Kawa strings. $define passes the plain ones to
    * Invoke.make to build each component by reflection, and addComponentWithinRepl receives the
    * REPL ones.
    */
   static final FString CLASS_CLOCK1_REPL;
   static final SimpleSymbol SYM_CLOCK1;
   static final FString CLASS_CLOCK1;
   static final FString CLASS_TAIFUN_ALARM_MANAGER1_REPL;
   static final FString CLASS_TAIFUN_ALARM_MANAGER1;
   static final FString CLASS_ACTIVITY_STARTER1_REPL;
   static final FString CLASS_ACTIVITY_STARTER1;
   static final FString CLASS_FLOATING_VIEW1_REPL;
   static final FString CLASS_FLOATING_VIEW1;
   static final SimpleSymbol SYM_BUTTON2_CLICK;
   static final SimpleSymbol SYM_TEXT_TYPE;
   static final PairWithPosition TYPES_TEXT;
   static final SimpleSymbol SYM_ASK_FOR_PERMISSION;
   static final FString CLASS_BUTTON2;
   static final SimpleSymbol SYM_BUTTON2;
   static final FString CLASS_BUTTON2_REPL;
   static final SimpleSymbol SYM_BUTTON1_CLICK;
   static final FString CLASS_BUTTON1;
   static final SimpleSymbol SYM_BUTTON1;
   static final FString CLASS_BUTTON1_REPL;
   static final FString CLASS_HORIZONTAL_ARRANGEMENT2;
   static final IntNum WIDTH_FILL_PARENT;
   static final IntNum NUM_50;
   static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2;
   static final FString CLASS_HORIZONTAL_ARRANGEMENT2_REPL;
   static final SimpleSymbol SYM_BUTTON3_CLICK;
   static final SimpleSymbol SYM_DISMISS_VIEW_FLOATING;
   static final FString CLASS_BUTTON3;
   static final SimpleSymbol SYM_BUTTON3;
   static final FString CLASS_BUTTON3_REPL;
   static final FString CLASS_LABEL1;
   static final SimpleSymbol SYM_VISIBLE;
   static final IntNum TEXT_COLOR_WHITE;
   static final SimpleSymbol SYM_TEXT_COLOR;
   static final SimpleSymbol SYM_TEXT_PROPERTY;
   static final IntNum NUM_30;
   static final SimpleSymbol SYM_FONT_SIZE;
   static final SimpleSymbol SYM_FONT_BOLD;
   static final SimpleSymbol SYM_LABEL1;
   static final FString CLASS_LABEL1_REPL;
   static final SimpleSymbol SYM_CLICK;
   static final SimpleSymbol SYM_IMAGE1_CLICK;
   static final FString CLASS_IMAGE1;
   static final SimpleSymbol SYM_SCALE_PICTURE_TO_FIT;
   static final SimpleSymbol SYM_PICTURE;
   static final SimpleSymbol SYM_CLICKABLE;
   static final SimpleSymbol SYM_IMAGE1;
   static final FString CLASS_IMAGE1_REPL;
   static final FString CLASS_HORIZONTAL_ARRANGEMENT1;
   static final IntNum NUM_75;
   static final SimpleSymbol SYM_IMAGE;
   static final IntNum NUM_200;
   static final IntNum BACKGROUND_COLOR_NONE;
   static final IntNum NUM_3;
   static final FString CLASS_HORIZONTAL_ARRANGEMENT1_REPL;
   static final SimpleSymbol SYM_ON_APP_STOP;
   static final SimpleSymbol SYM_SCREEN1_ON_APP_STOP;
   static final SimpleSymbol SYM_INITIALIZE;
   static final SimpleSymbol SYM_SCREEN1_INITIALIZE;
   static final SimpleSymbol SYM_AUTOSTART;
   static final SimpleSymbol SYM_OPEN_APPEAR_ON_TOP_SETTINGS;
   static final SimpleSymbol SYM_HAS_APPEAR_ON_TOP_PERMISSION;
   static final PairWithPosition TYPES_START_AT_BOOT;
   static final IntNum NUM_0;
   static final SimpleSymbol SYM_START_AT_BOOT;
   static final SimpleSymbol SYM_TAIFUN_ALARM_MANAGER1;
   static final SimpleSymbol SYM_SHOW_FLOATING_VIEW;
   static final PairWithPosition TYPES_SETUP_VIEW;
   static final PairWithPosition TYPES_DIVIDE;
   static final PairWithPosition TYPES_HEIGHT_SUBTRACT;
   static final SimpleSymbol SYM_HEIGHT;
   static final PairWithPosition TYPES_WIDTH_SUBTRACT;
   static final SimpleSymbol SYM_WIDTH;
   static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
   static final SimpleSymbol SYM_SETUP_VIEW;
   static final SimpleSymbol SYM_REQUEST_DRAW_OVERLAY_PERMISSION;
   static final PairWithPosition TYPES_NOT;
   static final SimpleSymbol SYM_CHECK_DRAW_OVERLAY_PERMISSION;
   static final SimpleSymbol SYM_FLOATING_VIEW1;
   static final SimpleSymbol SYM_TITLE_VISIBLE;
   static final SimpleSymbol SYM_TITLE;
   static final SimpleSymbol SYM_THEME;
   static final SimpleSymbol SYM_SPLASH_ENABLED;
   static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
   static final IntNum BACKGROUND_COLOR_BLACK;
   static final SimpleSymbol SYM_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_APP_NAME;
   static final SimpleSymbol SYM_APP_ID;
   static final SimpleSymbol SYM_ALIGN_VERTICAL;
   static final IntNum NUM_2;
   static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
   static final SimpleSymbol SYM_RUN_APP_AGAIN;
   static final SimpleSymbol SYM_START_ACTIVITY;
   static final SimpleSymbol SYM_ACTIVITY_CLASS;
   static final SimpleSymbol SYM_ACTIVITY_PACKAGE;
   static final SimpleSymbol SYM_ACTION;
   static final SimpleSymbol SYM_ACTIVITY_STARTER1;
   static final SimpleSymbol SYM_RUN_SPECIAL_ACTIVITY;
   static final SimpleSymbol SYM_THE_NULL_VALUE;
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_SCREEN1;
   /**
    * Set to Boolean.FALSE at the start of run(CallContext).
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields stay null until $define creates each component and stores it with SlotSet
    * under the component's symbol name. Each field's name must therefore equal that symbol's text
    * exactly, for example Horizontal_Arrangement1.
    */
   public ActivityStarter Activity_Starter1;
   public Button Button1;
   public Button Button2;
   public Button Button3;
   public Clock Clock1;
   public FloatingView FloatingView1;
   public HorizontalArrangement Horizontal_Arrangement1;
   public HorizontalArrangement Horizontal_Arrangement2;
   public Image Image1;
   public Label Label1;
   public TaifunAlarmManager TaifunAlarmManager1;
   /**
    * Queues filled by the add-to-* methods in compiled mode. Each addition conses onto the front,
    * so $define reverses the component, global-variable and after-creation lists to get
    * declaration order back.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * The form environment maps component names to components and handler names to procedures. The
    * global-variable environment holds the values of the p$ globals and *the-null-value*.
    * run(CallContext) creates both, naming them from the screen symbol.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Procedure wrappers for the Scheme-visible helpers and handlers, each built in the constructor
    * with its own frame index. run(CallContext) stores the handler ones in the form environment
    * under names such as Button1$Click.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod Screen1$Initialize;
   public final ModuleMethod Screen1$OnAppStop;
   public final ModuleMethod Image1$Click;
   public final ModuleMethod Button3$Click;
   public final ModuleMethod Button1$Click;
   public final ModuleMethod Button2$Click;
   public final ModuleMethod Clock1$Timer;

   /**
    * Declares the whole screen in a fixed order. For each global variable, the form property
    * block, each handler with its event, and each component, it tests the runtime's REPL flag. In
    * the REPL the item is registered with the live runtime at once; otherwise it is queued on this
    * form for $define. It finishes with runtime.initRuntime().
    */
   public final void run(CallContext context) throws Throwable {
      Consumer result = context.consumer;
      // The runtime module is looked up and run before any runtime call below, so its globals,
      // such as the REPL flag, are in place. A module that is not Runnable raises WrongType.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable;
      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException exception) {
         throw new WrongType(exception, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runtimeRunnable.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Environment names come from the screen symbol: "Screen1" for the form environment and
      // "Screen1-global-vars" for the global-variable environment.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
      FString globalEnvName = strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
      // Cleared so nothing reaches a half-built screen through the static field; $define reassigns
      // it after run returns.
      Screen1 = null;
      this.form$Mnname$Mnsymbol = SYM_SCREEN1;
      // All four queues are reset to empty each time the body runs, so running it again does not
      // duplicate entries.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      // The runtime module is run again after the queues are reset and before the first REPL-flag
      // test.
      Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnableAgain;
      try {
         runtimeRunnableAgain = (Runnable)runtimeModuleAgain;
      } catch (ClassCastException exception) {
         throw new WrongType(exception, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
      }
      runtimeRunnableAgain.run();
      // In REPL mode the result of each registration is written to the context's consumer. When
      // this body is entered through run(), that consumer is VoidConsumer, so those values are
      // dropped.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_RUN_SPECIAL_ACTIVITY, specialActivityGlobalVarThunk), result);
      } else {
         this.addToGlobalVars(SYM_RUN_SPECIAL_ACTIVITY, specialActivityDeferredThunk);
      }

      // p$RunAppAgain is registered the same way, right after p$RunSpecialActivity, so both exist
      // before any handler that applies them can fire.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_RUN_APP_AGAIN, runAppAgainGlobalVarThunk), result);
      } else {
         this.addToGlobalVars(SYM_RUN_APP_AGAIN, runAppAgainDeferredThunk);
      }

      // Screen properties: alignment 2 on both axes, black background and hidden title. The REPL
      // path applies them immediately. The compiled path defers the same settings, as in
      // setFormProperties, to a promise that $define forces after the components exist.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, NUM_2, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "FloatingWindow", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_BLACK, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SPLASH_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_THEME, "AppTheme.Light.DarkActionBar", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", SYM_TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), result);
      } else {
         this.addToFormDoAfterCreation(new Promise(formPropertiesPromiseThunk));
      }

      // Each handler is stored under ComponentName$EventName before its event is registered.
      // lookupHandler must rebuild exactly this name from the component and event strings.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_SCREEN1_INITIALIZE, this.Screen1$Initialize);
      } else {
         this.addToFormEnvironment(SYM_SCREEN1_INITIALIZE, this.Screen1$Initialize);
      }

      // In the REPL the live form is told to delegate Screen1's Initialize event to its
      // dispatchEvent. In compiled mode the (component . event) pair is queued, and $define
      // registers it.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
      } else {
         this.addToEvents(SYM_SCREEN1, SYM_INITIALIZE);
      }

      // OnAppStop follows the same pattern: store the handler, then register or queue the event.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_SCREEN1_ON_APP_STOP, this.Screen1$OnAppStop);
      } else {
         this.addToFormEnvironment(SYM_SCREEN1_ON_APP_STOP, this.Screen1$OnAppStop);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "OnAppStop");
      } else {
         this.addToEvents(SYM_SCREEN1, SYM_ON_APP_STOP);
      }

      // The field is cleared before the entry is queued, and $define fills it later. The container
      // is SYM_SCREEN1, so the arrangement sits directly on the screen.
      this.Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_HORIZONTAL_ARRANGEMENT1_REPL, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplProps), result);
      } else {
         this.addToComponents(SYM_SCREEN1, CLASS_HORIZONTAL_ARRANGEMENT1, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1DeferredProps);
      }

      // Image1 names Horizontal_Arrangement1 as its container, so the arrangement's entry must be
      // queued first. $define creates components in queue order and looks each container up in the
      // form environment, which holds it only once it has been created.
      this.Image1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, CLASS_IMAGE1_REPL, SYM_IMAGE1, image1ReplProps), result);
      } else {
         this.addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, CLASS_IMAGE1, SYM_IMAGE1, image1DeferredProps);
      }

      // Image1's Click handler is stored and its event registered. The property thunk makes the
      // image Clickable so this event can fire.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_IMAGE1_CLICK, this.Image1$Click);
      } else {
         this.addToFormEnvironment(SYM_IMAGE1_CLICK, this.Image1$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Image1", "Click");
      } else {
         this.addToEvents(SYM_IMAGE1, SYM_CLICK);
      }

      // Label1 also sits inside the arrangement; its property thunk ends by hiding it.
      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, CLASS_LABEL1_REPL, SYM_LABEL1, label1ReplProps), result);
      } else {
         this.addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, CLASS_LABEL1, SYM_LABEL1, label1DeferredProps);
      }

      // Button3, Horizontal_Arrangement2, Button1 and Button2 sit directly on the screen, and each
      // property thunk sets Visible to false.
      this.Button3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_BUTTON3_REPL, SYM_BUTTON3, button3ReplProps), result);
      } else {
         this.addToComponents(SYM_SCREEN1, CLASS_BUTTON3, SYM_BUTTON3, button3DeferredProps);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON3_CLICK, this.Button3$Click);
      } else {
         this.addToFormEnvironment(SYM_BUTTON3_CLICK, this.Button3$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
      } else {
         this.addToEvents(SYM_BUTTON3, SYM_CLICK);
      }

      this.Horizontal_Arrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_HORIZONTAL_ARRANGEMENT2_REPL, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplProps), result);
      } else {
         this.addToComponents(SYM_SCREEN1, CLASS_HORIZONTAL_ARRANGEMENT2, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2DeferredProps);
      }

      this.Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_BUTTON1_REPL, SYM_BUTTON1, button1ReplProps), result);
      } else {
         this.addToComponents(SYM_SCREEN1, CLASS_BUTTON1, SYM_BUTTON1, button1DeferredProps);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
      } else {
         this.addToFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
      } else {
         this.addToEvents(SYM_BUTTON1, SYM_CLICK);
      }

      this.Button2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_BUTTON2_REPL, SYM_BUTTON2, button2ReplProps), result);
      } else {
         this.addToComponents(SYM_SCREEN1, CLASS_BUTTON2, SYM_BUTTON2, button2DeferredProps);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON2_CLICK, this.Button2$Click);
      } else {
         this.addToFormEnvironment(SYM_BUTTON2_CLICK, this.Button2$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
      } else {
         this.addToEvents(SYM_BUTTON2, SYM_CLICK);
      }

      // Components with no designer properties pass Boolean.FALSE in place of a property thunk,
      // and $define skips FALSE when applying property thunks.
      this.FloatingView1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_FLOATING_VIEW1_REPL, SYM_FLOATING_VIEW1, Boolean.FALSE), result);
      } else {
         this.addToComponents(SYM_SCREEN1, CLASS_FLOATING_VIEW1, SYM_FLOATING_VIEW1, Boolean.FALSE);
      }

      this.Activity_Starter1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_ACTIVITY_STARTER1_REPL, SYM_ACTIVITY_STARTER1, Boolean.FALSE), result);
      } else {
         this.addToComponents(SYM_SCREEN1, CLASS_ACTIVITY_STARTER1, SYM_ACTIVITY_STARTER1, Boolean.FALSE);
      }

      this.TaifunAlarmManager1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_TAIFUN_ALARM_MANAGER1_REPL, SYM_TAIFUN_ALARM_MANAGER1, Boolean.FALSE), result);
      } else {
         this.addToComponents(SYM_SCREEN1, CLASS_TAIFUN_ALARM_MANAGER1, SYM_TAIFUN_ALARM_MANAGER1, Boolean.FALSE);
      }

      // Clock1 has no property thunk, so it keeps the Clock component's own defaults. Its Timer
      // handler is the only periodic code in this form.
      this.Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_CLOCK1_REPL, SYM_CLOCK1, Boolean.FALSE), result);
      } else {
         this.addToComponents(SYM_SCREEN1, CLASS_CLOCK1, SYM_CLOCK1, Boolean.FALSE);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, this.Clock1$Timer);
      } else {
         this.addToFormEnvironment(SYM_CLOCK1_TIMER, this.Clock1$Timer);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
      } else {
         this.addToEvents(SYM_CLOCK1, SYM_TIMER);
      }

      // initRuntime is called last, after every item has been registered or queued.
      runtime.initRuntime();
   }

   /**
    * The bodies of p$RunSpecialActivity and p$RunAppAgain, compiled and REPL, are identical, so a
    * change to one must be copied to the others. Action, package and class are all set before
    * StartActivity is called.
    */
   static Object startSpecialActivity() throws Throwable {
      SimpleSymbol component = SYM_ACTIVITY_STARTER1;
      // Each value is coerced to text and stored on Activity_Starter1. StartActivity then uses
      // whatever action, package and class the starter holds when it runs.
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.MAIN", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_PACKAGE, "com.clw.vehicleinfos", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_CLASS, "com.clw.vehicleinfos.AirCondition", SYM_TEXT_TYPE);
      return runtime.callComponentMethod(component, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Returns the static procedure created in the constructor, so it is null until a Screen1 has
    * been constructed.
    */
   static Procedure getSpecialActivityProcedure() {
      return specialActivityProcedureThunk;
   }

   static Object startSpecialActivityRepl() throws Throwable {
      SimpleSymbol component = SYM_ACTIVITY_STARTER1;
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.MAIN", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_PACKAGE, "com.clw.vehicleinfos", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_CLASS, "com.clw.vehicleinfos.AirCondition", SYM_TEXT_TYPE);
      return runtime.callComponentMethod(component, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Sets the same action, package and class as startSpecialActivity, so it starts the same target
    * again.
    */
   static Object runAppAgain() throws Throwable {
      SimpleSymbol component = SYM_ACTIVITY_STARTER1;
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.MAIN", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_PACKAGE, "com.clw.vehicleinfos", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_CLASS, "com.clw.vehicleinfos.AirCondition", SYM_TEXT_TYPE);
      return runtime.callComponentMethod(component, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
   }

   static Procedure getRunAppAgainProcedure() {
      return runAppAgainProcedureThunk;
   }

   static Object runAppAgainRepl() throws Throwable {
      SimpleSymbol component = SYM_ACTIVITY_STARTER1;
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTION, "android.intent.action.MAIN", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_PACKAGE, "com.clw.vehicleinfos", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(component, SYM_ACTIVITY_CLASS, "com.clw.vehicleinfos.AirCondition", SYM_TEXT_TYPE);
      return runtime.callComponentMethod(component, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
   }

   /**
    * Every call goes through setAndCoerceProperty$Ex, which coerces the value to the named type
    * (number, text or boolean) before setting it. Only the last call's result is returned.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, NUM_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "FloatingWindow", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_BLACK, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SPLASH_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_THEME, "AppTheme.Light.DarkActionBar", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Handler for the screen's Initialize event. With overlay permission it positions and shows the
    * floating arrangement and registers StartAtBoot; without it, it only requests the permission
    * and shows nothing. Both paths then run the appear-on-top check and finish by applying
    * p$RunSpecialActivity.
    */
   public Object Screen1$Initialize() throws Throwable {
      // Makes this form the runtime's current form, so the symbol-based component lookups below
      // resolve against this screen.
      runtime.setThisForm();
      // The permission result goes through yail-not with a boolean coercion. Any result other than
      // Boolean.FALSE means permission is missing, and the request branch is taken.
      if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callComponentMethod(SYM_FLOATING_VIEW1, SYM_CHECK_DRAW_OVERLAY_PERMISSION, LList.Empty, LList.Empty)), TYPES_NOT, "not") != Boolean.FALSE) {
         runtime.callComponentMethod(SYM_FLOATING_VIEW1, SYM_REQUEST_DRAW_OVERLAY_PERMISSION, LList.Empty, LList.Empty);
      } else {
         // SetupView receives the arrangement object itself, TRUE, and an x,y position: x is
         // screen width minus arrangement width, y is half of screen height minus arrangement
         // height. For a 1080 by 1920 screen and the 75 by 200 arrangement, x = 1005 and y = (1920
         // − 200) / 2 = 860, so it touches the right edge and is centred vertically.
         Object arrangement = runtime.lookupInCurrentFormEnvironment(SYM_HORIZONTAL_ARRANGEMENT1);
         runtime.callComponentMethod(SYM_FLOATING_VIEW1, SYM_SETUP_VIEW, LList.list4(arrangement, Boolean.TRUE, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(SYM_SCREEN1, SYM_WIDTH), runtime.getProperty$1(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH)), TYPES_WIDTH_SUBTRACT, "-"), runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(SYM_SCREEN1, SYM_HEIGHT), runtime.getProperty$1(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT)), TYPES_HEIGHT_SUBTRACT, "-"), NUM_2), TYPES_DIVIDE, "yail-divide")), TYPES_SETUP_VIEW);
         runtime.callComponentMethod(SYM_FLOATING_VIEW1, SYM_SHOW_FLOATING_VIEW, LList.Empty, LList.Empty);
         // StartAtBoot takes three texts and a number, coerced in that order by
         // TYPES_START_AT_BOOT.
         runtime.callComponentMethod(SYM_TAIFUN_ALARM_MANAGER1, SYM_START_AT_BOOT, LList.list4("Widget AC", "Test", "Starting AC Widget", NUM_0), TYPES_START_AT_BOOT);
      }

      // Runs whatever happened above. This is an identity test against Boolean.FALSE, so only an
      // exact false result opens the settings page and sets Autostart to true.
      if (runtime.callComponentMethod(SYM_TAIFUN_ALARM_MANAGER1, SYM_HAS_APPEAR_ON_TOP_PERMISSION, LList.Empty, LList.Empty) == Boolean.FALSE) {
         runtime.callComponentMethod(SYM_TAIFUN_ALARM_MANAGER1, SYM_OPEN_APPEAR_ON_TOP_SETTINGS, LList.Empty, LList.Empty);
         runtime.setAndCoerceProperty$Ex(SYM_TAIFUN_ALARM_MANAGER1, SYM_AUTOSTART, Boolean.TRUE, SYM_BOOLEAN);
      }

      // Looks the global up with the null value as fallback and applies it with no arguments. The
      // result of the start call becomes the handler's result.
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_RUN_SPECIAL_ACTIVITY, runtime.$Stthe$Mnnull$Mnvalue$St));
   }

   /**
    * OnAppStop only makes this the current form and applies p$RunAppAgain.
    */
   public Object Screen1$OnAppStop() throws Throwable {
      runtime.setThisForm();
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_RUN_APP_AGAIN, runtime.$Stthe$Mnnull$Mnvalue$St));
   }

   /**
    * The arrangement is 200 tall and 75 wide with an image background. Screen1$Initialize and
    * Clock1$Timer read these sizes back for their x,y arithmetic, so changing them moves the
    * overlay.
    */
   static Object setHorizontalArrangement1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_NONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, NUM_200, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_IMAGE, "tool.png", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_75, SYM_NUMBER);
   }

   static Object setHorizontalArrangement1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_NONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, NUM_200, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_IMAGE, "tool.png", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_75, SYM_NUMBER);
   }

   /**
    * Image1 is 75 by 75, which fits the 75-wide arrangement. It is Clickable, so Image1$Click can
    * fire, and ScalePictureToFit stretches the picture to that size.
    */
   static Object setImage1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_CLICKABLE, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_HEIGHT, NUM_75, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE, "icon.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_SCALE_PICTURE_TO_FIT, Boolean.TRUE, SYM_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, NUM_75, SYM_NUMBER);
   }

   static Object setImage1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_CLICKABLE, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_HEIGHT, NUM_75, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE, "icon.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_SCALE_PICTURE_TO_FIT, Boolean.TRUE, SYM_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, NUM_75, SYM_NUMBER);
   }

   /**
    * Tapping the image repeats the launch done at startup, through the same p$RunSpecialActivity
    * global.
    */
   public Object Image1$Click() throws Throwable {
      runtime.setThisForm();
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_RUN_SPECIAL_ACTIVITY, runtime.$Stthe$Mnnull$Mnvalue$St));
   }

   /**
    * Label1 gets bold, white, 30-size text "22°", but its last property hides it, so it shows only
    * if other code sets Visible.
    */
   static Object setLabel1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, NUM_30, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "22\u00b0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, TEXT_COLOR_WHITE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   static Object setLabel1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, NUM_30, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "22\u00b0", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, TEXT_COLOR_WHITE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   static Object setButton3Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT_PROPERTY, "Text for Button3", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   static Object setButton3PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT_PROPERTY, "Text for Button3", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Removes the floating view. If the view then reports that it is not visible, the next Clock1
    * tick sets it up and shows it again.
    */
   public Object Button3$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_FLOATING_VIEW1, SYM_DISMISS_VIEW_FLOATING, LList.Empty, LList.Empty);
   }

   /**
    * Height 50, hidden, and width set to WIDTH_FILL_PARENT.
    */
   static Object setHorizontalArrangement2Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_HEIGHT, NUM_50, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER);
   }

   static Object setHorizontalArrangement2PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_HEIGHT, NUM_50, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, WIDTH_FILL_PARENT, SYM_NUMBER);
   }

   static Object setButton1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "Text for Button1", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   static Object setButton1PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "Text for Button1", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Only reads *the-null-value*. dispatchEvent ignores a handler's return value, so this click
    * changes no state.
    */
   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_THE_NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
   }

   static Object setButton2Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_PROPERTY, "Text for Button2", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   static Object setButton2PropertiesRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_PROPERTY, "Text for Button2", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Asks through Form's AskForPermission for the permission named by the text, which TYPES_TEXT
    * coerces as text.
    */
   public Object Button2$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_SCREEN1, SYM_ASK_FOR_PERMISSION, LList.list1("ACTION_MANAGE_OVERLAY_PERMISSION"), TYPES_TEXT);
   }

   /**
    * Runs on each Clock1 tick. When GetFloatingViewVisible is not true, it dismisses any previous
    * view, sets the view up at the same position Screen1$Initialize uses and shows it again.
    * Otherwise it returns Values.empty and does nothing.
    */
   public Object Clock1$Timer() throws Throwable {
      runtime.setThisForm();
      // Visibility is read as a property, not a method call, then negated with yail-not under a
      // boolean coercion. Any non-FALSE result counts as "not visible".
      if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(SYM_FLOATING_VIEW1, SYM_GET_FLOATING_VIEW_VISIBLE)), TYPES_CLOCK1_NOT, "not") != Boolean.FALSE) {
         runtime.callComponentMethod(SYM_FLOATING_VIEW1, SYM_DISMISS_VIEW_FLOATING, LList.Empty, LList.Empty);
         Object arrangement = runtime.lookupInCurrentFormEnvironment(SYM_HORIZONTAL_ARRANGEMENT1);
         runtime.callComponentMethod(SYM_FLOATING_VIEW1, SYM_SETUP_VIEW, LList.list4(arrangement, Boolean.TRUE, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(SYM_SCREEN1, SYM_WIDTH), runtime.getProperty$1(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH)), TYPES_CLOCK1_WIDTH_SUBTRACT, "-"), runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(SYM_SCREEN1, SYM_HEIGHT), runtime.getProperty$1(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT)), TYPES_CLOCK1_HEIGHT_SUBTRACT, "-"), NUM_2), TYPES_CLOCK1_DIVIDE, "yail-divide")), TYPES_CLOCK1_SETUP_VIEW);
         return runtime.callComponentMethod(SYM_FLOATING_VIEW1, SYM_SHOW_FLOATING_VIEW, LList.Empty, LList.Empty);
      }
      return Values.empty;
   }

   /**
    * Class simple name of a component, for example "Button" for a Button. dispatchGenericEvent
    * builds its any$ handler names from it.
    */
   public String getSimpleName(Object component) {
      return component.getClass().getSimpleName();
   }

   /**
    * Logging hook with an empty body, so the formatted messages its callers build go nowhere.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Binding a name that is already bound replaces the earlier value. The log text is still
    * formatted on every call, even though androidLogForm discards it.
    */
   public void addToFormEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
      this.form$Mnenvironment.put(name, value);
   }

   /**
    * Returns defaultValue when the environment has not been created yet or the name is unbound. A
    * caller can tell a missing name from a bound one only if defaultValue is never itself stored.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      Environment env = this.form$Mnenvironment;
      return env != null && env.isBound(name) ? env.get(name) : defaultValue;
   }

   /**
    * Defaults to Boolean.FALSE, which dispatchGenericEvent compares against. A name actually bound
    * to FALSE looks the same as a missing one.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Reads the form environment directly, without the null check the lookup makes, so
    * run(CallContext) must already have created it.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Binds a global variable's value; $define passes in the result of applying each queued thunk.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
      this.global$Mnvar$Mnenvironment.put(name, value);
   }

   /**
    * Each entry is a pair (component . event), for example (Button1 . Click). $define walks this
    * list without reversing it, so events register in the reverse of the order they were queued.
    */
   public void addToEvents(Object component, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * The entry layout (container, class name, component name, property thunk or FALSE) is read by
    * position in $define with car, cadr, caddr and cadddr, so this order must not change.
    */
   public void addToComponents(Object container, Object component, Object componentName, Object events) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(container, component, componentName, events), this.components$Mnto$Mncreate);
   }

   /**
    * The entry layout (name, thunk) is read by $define with car and cadr.
    */
   public void addToGlobalVars(Object var, Object val) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Promises queued here are forced by $define in declaration order, after global variables are
    * bound and before component property thunks run.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Forwards the error's text to RetValManager; a null error is passed on as null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Calls the exception's getMessage through a named-part lookup and takes the error type from
    * YailRuntimeError, or uses "Runtime Error" for anything else. It then shows a
    * RuntimeErrorAlert whose button label is "End Application". Any throwable raised while doing
    * this is rethrown unchecked.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
         String errorType = ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns true only when a handler ran to completion. An event whose component name is not
    * bound here is unregistered from delegation. An event whose sender is not the object bound
    * under that name is ignored, so only the current binding's events reach handlers.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      boolean result = false;
      if (!this.isBoundInFormEnvironment(componentSymbol)) {
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
         return result;
      } else if (this.lookupInFormEnvironment(componentSymbol) != component) {
         return result;
      } else {
         // lookupHandler must produce the same name run(CallContext) stored the handler under,
         // such as Button1$Click for component Button1 and event Click.
         Object handler = this.lookupHandler(componentName, eventName);

         try {
            // The event's arguments are turned into a Scheme list and spread onto the handler.
            // Every handler in this form takes no arguments, so the events routed to them must
            // carry none.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            result = true;
         } catch (StopBlocksExecution stop) {
            // The blocks asked to stop running this event.
         } catch (PermissionException exception) {
            exception.printStackTrace();
            // If the form itself raised PermissionNeeded, the failure becomes an error alert. For
            // any other event, PermissionDenied receives the component, event name and the
            // permission that was missing. In both cases result stays false.
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            // Any other failure is logged, printed and turned into an alert by processException;
            // result stays false.
            String msg = exception.getMessage();
            this.androidLogForm(msg);
            exception.printStackTrace();
            this.processException(exception);
         }

         return result;
      }
   }

   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // Generic handlers are looked up as "any$" + class simple name + "$" + event, for example
      // any$Button$Click. None of the names this form stores begins with any$, so the lookup
      // yields FALSE and nothing runs.
      Object handler = this.lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName)));
      if (handler != Boolean.FALSE) {
         try {
            // Generic handler arguments are the component, then notAlreadyHandled as a Boolean,
            // then the event's own arguments.
            LList eventArgs = lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0)));
            Scheme.apply.apply2(handler, eventArgs);
         } catch (StopBlocksExecution stop) {
            // The blocks asked to stop running this event.
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            String msg = exception.getMessage();
            this.androidLogForm(msg);
            exception.printStackTrace();
            this.processException(exception);
         }
      }

   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // A null component or event name is passed to makeFullEventName as null.
      String fullname = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      return this.lookupInFormEnvironment(misc.string$To$Symbol(fullname));
   }

   /**
    * Builds the live screen, and the order of steps matters. run queues everything, the form binds
    * itself as Screen1, queued events are registered, components are created, global thunks are
    * evaluated, the form-property promise is forced, property thunks run, and each component gets
    * Initialize. A YailRuntimeError while building becomes an alert; any other throwable is
    * rethrown unchecked.
    */
   @Override
   public void $define() {
      try {
         // Scheme is made the default language before the body runs, so the Kawa procedures it
         // calls run under Scheme rules.
         Language.setDefaults(Scheme.getInstance());

         try {
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         Screen1 = this;
         // Must come before component creation: containers are looked up in the form environment,
         // and most components name Screen1 as theirs.
         this.addToFormEnvironment(SYM_SCREEN1, this);

         Pair eventPair;
         // Registers each queued (component . event) pair with EventDispatcher for delegation to
         // this form. Both halves are converted to strings, and null stays null.
         for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
            eventPair = (Pair)events;
            Object entry = eventPair.getCar();
            Object componentName = lists.car.apply1(entry);
            String component = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(entry);
            String event = eventName == null ? null : eventName.toString();
            EventDispatcher.registerEventForDelegation(this, component, event);
         }

         try {
            // Reversal restores declaration order, because Clock1, the last component queued, sits
            // at the front of the raw list. Afterwards Horizontal_Arrangement1 comes before Image1
            // and Label1, so their container exists when they are built. The three component loops
            // below reuse this reversed list.
            Object components = lists.reverse(this.components$Mnto$Mncreate);
            // Queued after run, so it sits at the front of the global-variable list. After
            // reversal it is evaluated last, after p$RunSpecialActivity and p$RunAppAgain.
            this.addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);

            Pair componentPair;
            for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
               componentPair = (Pair)rest;
               Object creationParams = componentPair.getCar();
               Object componentName = lists.caddr.apply1(creationParams);
               Object componentType = lists.cadr.apply1(creationParams);
               Object containerName = lists.car.apply1(creationParams);
               Symbol containerSymbol;
               try {
                  // The container name must be a symbol; otherwise WrongType is raised, naming
                  // lookup-in-form-environment.
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "lookup-in-form-environment", 0, containerName);
               }
               Object container = this.lookupInFormEnvironment(containerSymbol);
               // Invoke.make instantiates the class named by the string, passing the container
               // object as the constructor argument.
               Object component = Invoke.make.apply2(componentType, container);
               // Stores the new component in this form's field of the same name, then binds it in
               // the form environment. Later containers, dispatchEvent and the handlers find it
               // there.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
               Symbol nameSymbol;
               try {
                  nameSymbol = (Symbol)componentName;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "add-to-form-environment", 0, componentName);
               }
               this.addToFormEnvironment(nameSymbol, component);
            }

            Pair varPair;
            for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
               varPair = (Pair)rest;
               Object varEntry = varPair.getCar();
               Object varName = lists.car.apply1(varEntry);
               Object varThunk = lists.cadr.apply1(varEntry);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)varName;
               } catch (ClassCastException exception) {
                  throw new WrongType(exception, "add-to-global-var-environment", 0, varName);
               }
               // Each thunk is applied once and its result stored, so the handlers see that
               // result, not the thunk.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(varThunk));
            }

            Pair promisePair;
            for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = promisePair.getCdr()) {
               promisePair = (Pair)rest;
               // Forcing runs the deferred form-property settings. A forced Scheme promise keeps
               // its value, so forcing it again would not repeat them.
               misc.force(promisePair.getCar());
            }

            Pair initPair;
            for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
               initPair = (Pair)rest;
               Object creationParams = initPair.getCar();
               // The fourth element is the property thunk, or FALSE. Image1, for example, gets its
               // picture and size here, while FloatingView1, Activity_Starter1,
               // TaifunAlarmManager1 and Clock1 are skipped.
               Object initThunk = lists.cadddr.apply1(creationParams);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair callPair;
            for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
               callPair = (Pair)rest;
               Object creationParams = callPair.getCar();
               Object componentName = lists.caddr.apply1(creationParams);
               // Initialize is called only after every component's properties are set, in
               // declaration order, reading each component back from its field by name.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError error) {
            // Only YailRuntimeError is turned into an alert here; other throwables reach the outer
            // rethrow.
            this.processException(error);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Converts each argument symbol to text, joins them in argument order and returns the symbol of
    * the result; for example Button1 and Click give Button1Click. An argument that is not a symbol
    * raises WrongType naming symbol->string.
    */
   public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
      Object rest = LList.makeList(args, 0);
      Procedure apply = Scheme.apply;
      ModuleMethod stringAppend = strings.string$Mnappend;
      LList names = LList.Empty;

      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)rest;
         } catch (ClassCastException exception) {
            throw new WrongType(exception, "arg0", -2, rest);
         }
         rest = pair.getCdr();
         Object element = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol)element;
         } catch (ClassCastException exception) {
            throw new WrongType(exception, "symbol->string", 1, element);
         }
         // Names are consed onto the front and flipped once by reverseInPlace, giving argument
         // order without copying the list for each element.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      // string-append is applied to the whole list at once. The result must be a CharSequence to
      // become a symbol, or WrongType names string->symbol.
      Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));

      CharSequence sequence;
      try {
         sequence = (CharSequence)joined;
      } catch (ClassCastException exception) {
         throw new WrongType(exception, "string->symbol", 1, joined);
      }

      return misc.string$To$Symbol(sequence);
   }

   static {
      try {
         // Each symbol goes through readResolve, so the constant is the shared instance rather
         // than a fresh object, and identity comparisons in the runtime match.
         SYM_COMPONENT = (SimpleSymbol)(new SimpleSymbol("component")).readResolve();
         SYM_LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SYM_SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         SYM_GET_SIMPLE_NAME = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         SYM_TIMER = (SimpleSymbol)(new SimpleSymbol("Timer")).readResolve();
         SYM_CLOCK1_TIMER = (SimpleSymbol)(new SimpleSymbol("Clock1$Timer")).readResolve();
         SYM_BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         SYM_NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         // The type lists for Clock1's SetupView, divide, subtractions and not match the same
         // calls in Screen1$Initialize entry for entry; only their recorded source positions
         // differ.
         TYPES_CLOCK1_SETUP_VIEW = PairWithPosition.make(SYM_COMPONENT, PairWithPosition.make(SYM_BOOLEAN, PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582378), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582371), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582363), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582352);
         TYPES_CLOCK1_DIVIDE = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582327), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582319);
         TYPES_CLOCK1_HEIGHT_SUBTRACT = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582302), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582294);
         TYPES_CLOCK1_WIDTH_SUBTRACT = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582102), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 582094);
         TYPES_CLOCK1_NOT = PairWithPosition.make(SYM_BOOLEAN, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 581747);
         SYM_GET_FLOATING_VIEW_VISIBLE = (SimpleSymbol)(new SimpleSymbol("GetFloatingViewVisible")).readResolve();
         CLASS_CLOCK1 = new FString("com.google.appinventor.components.runtime.Clock");
         SYM_CLOCK1 = (SimpleSymbol)(new SimpleSymbol("Clock1")).readResolve();
         CLASS_CLOCK1_REPL = new FString("com.google.appinventor.components.runtime.Clock");
         CLASS_TAIFUN_ALARM_MANAGER1 = new FString("com.puravidaapps.TaifunAlarmManager.TaifunAlarmManager");
         CLASS_TAIFUN_ALARM_MANAGER1_REPL = new FString("com.puravidaapps.TaifunAlarmManager.TaifunAlarmManager");
         CLASS_ACTIVITY_STARTER1 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CLASS_ACTIVITY_STARTER1_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         CLASS_FLOATING_VIEW1 = new FString("com.jdl.FloatingView.FloatingView");
         CLASS_FLOATING_VIEW1_REPL = new FString("com.jdl.FloatingView.FloatingView");
         SYM_BUTTON2_CLICK = (SimpleSymbol)(new SimpleSymbol("Button2$Click")).readResolve();
         SYM_TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         TYPES_TEXT = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 491632);
         SYM_ASK_FOR_PERMISSION = (SimpleSymbol)(new SimpleSymbol("AskForPermission")).readResolve();
         CLASS_BUTTON2 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON2 = (SimpleSymbol)(new SimpleSymbol("Button2")).readResolve();
         CLASS_BUTTON2_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON1_CLICK = (SimpleSymbol)(new SimpleSymbol("Button1$Click")).readResolve();
         CLASS_BUTTON1 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON1 = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
         CLASS_BUTTON1_REPL = new FString("com.google.appinventor.components.runtime.Button");
         CLASS_HORIZONTAL_ARRANGEMENT2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         WIDTH_FILL_PARENT = IntNum.make(-2);
         NUM_50 = IntNum.make(50);
         SYM_HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement2")).readResolve();
         CLASS_HORIZONTAL_ARRANGEMENT2_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SYM_BUTTON3_CLICK = (SimpleSymbol)(new SimpleSymbol("Button3$Click")).readResolve();
         SYM_DISMISS_VIEW_FLOATING = (SimpleSymbol)(new SimpleSymbol("DismissViewFloating")).readResolve();
         CLASS_BUTTON3 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON3 = (SimpleSymbol)(new SimpleSymbol("Button3")).readResolve();
         CLASS_BUTTON3_REPL = new FString("com.google.appinventor.components.runtime.Button");
         CLASS_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
         SYM_VISIBLE = (SimpleSymbol)(new SimpleSymbol("Visible")).readResolve();
         TEXT_COLOR_WHITE = IntNum.make(new int[]{-1, 0});
         SYM_TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         SYM_TEXT_PROPERTY = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         NUM_30 = IntNum.make(30);
         SYM_FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         SYM_FONT_BOLD = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         SYM_LABEL1 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         CLASS_LABEL1_REPL = new FString("com.google.appinventor.components.runtime.Label");
         SYM_CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         SYM_IMAGE1_CLICK = (SimpleSymbol)(new SimpleSymbol("Image1$Click")).readResolve();
         CLASS_IMAGE1 = new FString("com.google.appinventor.components.runtime.Image");
         SYM_SCALE_PICTURE_TO_FIT = (SimpleSymbol)(new SimpleSymbol("ScalePictureToFit")).readResolve();
         SYM_PICTURE = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
         SYM_CLICKABLE = (SimpleSymbol)(new SimpleSymbol("Clickable")).readResolve();
         SYM_IMAGE1 = (SimpleSymbol)(new SimpleSymbol("Image1")).readResolve();
         CLASS_IMAGE1_REPL = new FString("com.google.appinventor.components.runtime.Image");
         CLASS_HORIZONTAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         NUM_75 = IntNum.make(75);
         SYM_IMAGE = (SimpleSymbol)(new SimpleSymbol("Image")).readResolve();
         NUM_200 = IntNum.make(200);
         // White with a zero alpha byte, so no colour shows.
         BACKGROUND_COLOR_NONE = IntNum.make(16777215);
         NUM_3 = IntNum.make(3);
         CLASS_HORIZONTAL_ARRANGEMENT1_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SYM_ON_APP_STOP = (SimpleSymbol)(new SimpleSymbol("OnAppStop")).readResolve();
         SYM_SCREEN1_ON_APP_STOP = (SimpleSymbol)(new SimpleSymbol("Screen1$OnAppStop")).readResolve();
         SYM_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         SYM_SCREEN1_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Screen1$Initialize")).readResolve();
         SYM_AUTOSTART = (SimpleSymbol)(new SimpleSymbol("Autostart")).readResolve();
         SYM_OPEN_APPEAR_ON_TOP_SETTINGS = (SimpleSymbol)(new SimpleSymbol("OpenAppearOnTopSettings")).readResolve();
         SYM_HAS_APPEAR_ON_TOP_PERMISSION = (SimpleSymbol)(new SimpleSymbol("HasAppearOnTopPermission")).readResolve();
         // Four types for StartAtBoot: three texts, then a number, matching the three strings and
         // NUM_0 passed in Screen1$Initialize.
         TYPES_START_AT_BOOT = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103433), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103428), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103423), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103417);
         NUM_0 = IntNum.make(0);
         SYM_START_AT_BOOT = (SimpleSymbol)(new SimpleSymbol("StartAtBoot")).readResolve();
         SYM_TAIFUN_ALARM_MANAGER1 = (SimpleSymbol)(new SimpleSymbol("TaifunAlarmManager1")).readResolve();
         SYM_SHOW_FLOATING_VIEW = (SimpleSymbol)(new SimpleSymbol("ShowFloatingView")).readResolve();
         TYPES_SETUP_VIEW = PairWithPosition.make(SYM_COMPONENT, PairWithPosition.make(SYM_BOOLEAN, PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103204), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103197), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103189), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103178);
         TYPES_DIVIDE = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103153), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103145);
         TYPES_HEIGHT_SUBTRACT = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103128), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 103120);
         SYM_HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         TYPES_WIDTH_SUBTRACT = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 102928), "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 102920);
         SYM_WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement1")).readResolve();
         SYM_SETUP_VIEW = (SimpleSymbol)(new SimpleSymbol("SetupView")).readResolve();
         SYM_REQUEST_DRAW_OVERLAY_PERMISSION = (SimpleSymbol)(new SimpleSymbol("RequestDrawOverlayPermission")).readResolve();
         TYPES_NOT = PairWithPosition.make(SYM_BOOLEAN, LList.Empty, "/tmp/1710524559625_0.8596922034737443-0/youngandroidproject/../src/io/zaldatec/example_user/FloatingWindow/Screen1.yail", 102553);
         SYM_CHECK_DRAW_OVERLAY_PERMISSION = (SimpleSymbol)(new SimpleSymbol("CheckDrawOverlayPermission")).readResolve();
         SYM_FLOATING_VIEW1 = (SimpleSymbol)(new SimpleSymbol("FloatingView1")).readResolve();
         SYM_TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         SYM_TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         SYM_THEME = (SimpleSymbol)(new SimpleSymbol("Theme")).readResolve();
         SYM_SPLASH_ENABLED = (SimpleSymbol)(new SimpleSymbol("SplashEnabled")).readResolve();
         SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve();
         BACKGROUND_COLOR_BLACK = IntNum.make(new int[]{-16777216, 0});
         SYM_BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         SYM_APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         SYM_APP_ID = (SimpleSymbol)(new SimpleSymbol("AppId")).readResolve();
         SYM_ALIGN_VERTICAL = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
         NUM_2 = IntNum.make(2);
         SYM_ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         SYM_RUN_APP_AGAIN = (SimpleSymbol)(new SimpleSymbol("p$RunAppAgain")).readResolve();
         SYM_START_ACTIVITY = (SimpleSymbol)(new SimpleSymbol("StartActivity")).readResolve();
         SYM_ACTIVITY_CLASS = (SimpleSymbol)(new SimpleSymbol("ActivityClass")).readResolve();
         SYM_ACTIVITY_PACKAGE = (SimpleSymbol)(new SimpleSymbol("ActivityPackage")).readResolve();
         SYM_ACTION = (SimpleSymbol)(new SimpleSymbol("Action")).readResolve();
         SYM_ACTIVITY_STARTER1 = (SimpleSymbol)(new SimpleSymbol("Activity_Starter1")).readResolve();
         SYM_RUN_SPECIAL_ACTIVITY = (SimpleSymbol)(new SimpleSymbol("p$RunSpecialActivity")).readResolve();
         // Name of the null-value global that $define queues; Button1$Click reads it.
         SYM_THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         SYM_SCREEN1 = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   static Object nullValue() {
      return null;
   }

   /**
    * Registers the module and creates a frame that points back at this form. It then builds every
    * procedure wrapper with its own frame index, so each index must stay unique. The static thunk
    * fields are reassigned on every construction, so they belong to the most recently built
    * Screen1.
    */
   public Screen1() {
      ModuleInfo.register(this);
      Screen1$frame frame = new Screen1$frame();
      frame.$main = this;
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
      nullValueThunk = new ModuleMethod(frame, 17, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime1933901316930791567.scm:620");
      this.$define = new ModuleMethod(frame, 18, "$define", 0);
      specialActivityGlobalVarThunk = new ModuleMethod(frame, 19, null, 0);
      specialActivityProcedureThunk = new ModuleMethod(frame, 20, null, 0);
      specialActivityDeferredThunk = new ModuleMethod(frame, 21, null, 0);
      runAppAgainGlobalVarThunk = new ModuleMethod(frame, 22, null, 0);
      runAppAgainProcedureThunk = new ModuleMethod(frame, 23, null, 0);
      runAppAgainDeferredThunk = new ModuleMethod(frame, 24, null, 0);
      formPropertiesPromiseThunk = new ModuleMethod(frame, 25, null, 0);
      // Handler wrappers are named with the same symbols run(CallContext) uses as form-environment
      // keys, for example Screen1$Initialize.
      this.Screen1$Initialize = new ModuleMethod(frame, 26, SYM_SCREEN1_INITIALIZE, 0);
      this.Screen1$OnAppStop = new ModuleMethod(frame, 27, SYM_SCREEN1_ON_APP_STOP, 0);
      horizontalArrangement1ReplProps = new ModuleMethod(frame, 28, null, 0);
      horizontalArrangement1DeferredProps = new ModuleMethod(frame, 29, null, 0);
      image1ReplProps = new ModuleMethod(frame, 30, null, 0);
      image1DeferredProps = new ModuleMethod(frame, 31, null, 0);
      this.Image1$Click = new ModuleMethod(frame, 32, SYM_IMAGE1_CLICK, 0);
      label1ReplProps = new ModuleMethod(frame, 33, null, 0);
      label1DeferredProps = new ModuleMethod(frame, 34, null, 0);
      button3ReplProps = new ModuleMethod(frame, 35, null, 0);
      button3DeferredProps = new ModuleMethod(frame, 36, null, 0);
      this.Button3$Click = new ModuleMethod(frame, 37, SYM_BUTTON3_CLICK, 0);
      horizontalArrangement2ReplProps = new ModuleMethod(frame, 38, null, 0);
      horizontalArrangement2DeferredProps = new ModuleMethod(frame, 39, null, 0);
      button1ReplProps = new ModuleMethod(frame, 40, null, 0);
      button1DeferredProps = new ModuleMethod(frame, 41, null, 0);
      this.Button1$Click = new ModuleMethod(frame, 42, SYM_BUTTON1_CLICK, 0);
      button2ReplProps = new ModuleMethod(frame, 43, null, 0);
      button2DeferredProps = new ModuleMethod(frame, 44, null, 0);
      this.Button2$Click = new ModuleMethod(frame, 45, SYM_BUTTON2_CLICK, 0);
      this.Clock1$Timer = new ModuleMethod(frame, 46, SYM_CLOCK1_TIMER, 0);
   }

   /**
    * Runs the body with the context's consumer swapped for VoidConsumer, so the values
    * run(CallContext) writes are dropped. runCleanup then receives any throwable together with the
    * original consumer.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }
      ModuleBody.runCleanup(context, failure, consumer);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(x), so the compiler
      // sees that path end.
      throw (T)thrown;
   }
}
