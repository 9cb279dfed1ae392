/*
 * Dispatches calls on Screen1's procedure objects to Screen1's code: a switch on the
 * ModuleMethod's selector picks a static Screen1 method or an instance method on $main. Each
 * argument count has its own apply method, so a selector is found only in the one whose count
 * matches; selector 4 appears in both apply1 and apply2. Void targets answer Values.empty and
 * boolean ones Boolean.TRUE or Boolean.FALSE, so every call yields a value. Selectors not listed
 * go to ModuleBody's own methods.
 */
package io.zaldatec.manolov_hr.FloatingWindow;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes each of Screen1's ModuleMethods to its code by the selector it was made with in Screen1's
 * constructor.
 */
public class Screen1$frame extends ModuleBody {
   /**
    * The Screen1 whose instance methods the cases call. It must be set before any such selector is
    * applied, or the call throws NullPointerException; the static cases work without it.
    */
   Screen1 $main;

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selectors 17 to 46 are Screen1's zero-argument procedures. Each property setter has a Repl
      // and a plain entry, and event handlers such as Button1$Click run on $main.
      switch (method.selector) {
         case 17:
            return Screen1.nullValue();
         case 18:
            this.$main.$define();
            return Values.empty;
         case 19:
            return Screen1.startSpecialActivityRepl();
         case 20:
            return Screen1.startSpecialActivity();
         case 21:
            return Screen1.getSpecialActivityProcedure();
         case 22:
            return Screen1.runAppAgainRepl();
         case 23:
            return Screen1.runAppAgain();
         case 24:
            return Screen1.getRunAppAgainProcedure();
         case 25:
            return Screen1.setFormProperties();
         case 26:
            return this.$main.Screen1$Initialize();
         case 27:
            return this.$main.Screen1$OnAppStop();
         case 28:
            return Screen1.setHorizontalArrangement1PropertiesRepl();
         case 29:
            return Screen1.setHorizontalArrangement1Properties();
         case 30:
            return Screen1.setImage1PropertiesRepl();
         case 31:
            return Screen1.setImage1Properties();
         case 32:
            return this.$main.Image1$Click();
         case 33:
            return Screen1.setLabel1PropertiesRepl();
         case 34:
            return Screen1.setLabel1Properties();
         case 35:
            return Screen1.setButton3PropertiesRepl();
         case 36:
            return Screen1.setButton3Properties();
         case 37:
            return this.$main.Button3$Click();
         case 38:
            return Screen1.setHorizontalArrangement2PropertiesRepl();
         case 39:
            return Screen1.setHorizontalArrangement2Properties();
         case 40:
            return Screen1.setButton1PropertiesRepl();
         case 41:
            return Screen1.setButton1Properties();
         case 42:
            return this.$main.Button1$Click();
         case 43:
            return Screen1.setButton2PropertiesRepl();
         case 44:
            return Screen1.setButton2Properties();
         case 45:
            return this.$main.Button2$Click();
         case 46:
            return this.$main.Clock1$Timer();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      // Symbol arguments go through cast. A string such as "Image1" given to
      // lookup-in-form-environment therefore fails with WrongType for argument 1, not with a
      // ClassCastException.
      switch (method.selector) {
         case 1:
            return this.$main.getSimpleName(arg1);
         case 2:
            this.$main.androidLogForm(arg1);
            return Values.empty;
         case 4:
            // With one argument, an unbound name gives Boolean.FALSE, as the frame test expects.
            // apply2 instead passes the caller's default.
            return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1));
         case 6:
            return this.$main.isBoundInFormEnvironment(cast(Symbol.class, arg1, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
         case 11:
            this.$main.addToFormDoAfterCreation(arg1);
            return Values.empty;
         case 12:
            this.$main.sendError(arg1);
            return Values.empty;
         case 13:
            this.$main.processException(arg1);
            return Values.empty;
         default:
            return super.apply1(method, arg1);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
         case 3:
            this.$main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
            return Values.empty;
         case 4:
            return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
         case 7:
            this.$main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
            return Values.empty;
         case 8:
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
         case 10:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 16:
            return this.$main.lookupHandler(arg1, arg2);
         default:
            return super.apply2(method, arg1, arg2);
      }
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
         case 9:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 14:
            // Both names become strings through toString, with null kept as null, and the event
            // arguments must be an Object[]. For example, Boolean.FALSE comes back when Button1 is
            // dispatched under the name Button2.
            return this.$main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1), arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), cast(Object[].class, arg4, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
         case 15:
            // The third argument is compared by identity with Boolean.FALSE. Only that object
            // gives false; any other value, null included, gives true.
            this.$main.dispatchGenericEvent(cast(Component.class, arg1, "dispatchGenericEvent", 1), arg2 == null ? null : arg2.toString(), arg3 != Boolean.FALSE, cast(Object[].class, arg4, "dispatchGenericEvent", 4));
            return Values.empty;
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }

   /**
    * Class.cast lets null through unchanged. A value of the wrong type becomes Kawa's WrongType,
    * carrying the procedure name, the 1-based argument index and the value.
    */
   private static <T> T cast(Class<T> type, Object value, String procedure, int argument) {
      try {
         return type.cast(value);
      } catch (ClassCastException exception) {
         throw new WrongType(exception, procedure, argument, value);
      }
   }
}
