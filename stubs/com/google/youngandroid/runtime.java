// Stand-in for the builder's blocks runtime: the current form, its environments, property and
// method calls on components by name, and the coercion of block values to Java arguments.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.AddOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime implements Runnable {
   /** TRUE when the screen runs in the companion, where definitions apply at once. */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   public static final Object $Stthe$Mnnull$Mnvalue$St = null;
   private static final Object BAD = new Object();

   public static final Procedure yail$Mnnot = new Procedure() {
      @Override
      public Object apply1(Object value) {
         return value == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
      }
   };

   /** a / b: an exact integer when b divides a, else the decimal. */
   public static final Procedure yail$Mndivide = new Procedure() {
      @Override
      public Object apply2(Object a, Object b) {
         Number n = (Number)a, d = (Number)b;
         if (AddOp.isExact(n) && AddOp.isExact(d) && d.longValue() != 0 && n.longValue() % d.longValue() == 0) {
            return IntNum.make(n.longValue() / d.longValue());
         }
         return n.doubleValue() / d.doubleValue();
      }
   };

   @Override
   public void run() {
      setThisForm();
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      String name = property.toString();
      return call(lookupComponent(component), name, coerce(LList.list1(value), LList.list1(type), name));
   }

   /**
    * The getter's Java value comes back as it is; App Inventor's runtime turns component results
    * into block values before returning them.
    */
   public static Object getProperty$1(Object component, Object property) throws Throwable {
      return call(lookupComponent(component), property.toString());
   }

   public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
      String name = method.toString();
      return call(lookupComponent(component), name, coerce(args, types, name));
   }

   public static Object callYailPrimitive(Object primitive, Object args, Object types, String name) throws Throwable {
      return ((Procedure)primitive).applyN(coerce(args, types, name));
   }

   public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
      return call($Stthis$Mnform$St, "lookupInFormEnvironment", name);
   }

   public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return call($Stthis$Mnform$St, "addToFormEnvironment", name, value);
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return call($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
      Environment globals = (Environment)$Stthis$Mnform$St.getClass().getField("global$Mnvar$Mnenvironment").get($Stthis$Mnform$St);
      return globals != null && globals.isBound(name) ? globals.get(name) : defaultValue;
   }

   /** Creates a component at once in the companion, as $define would. */
   public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object propertiesThunk) throws Throwable {
      Object form = $Stthis$Mnform$St;
      Object component = Invoke.make.apply2(className, lookupComponent(containerName));
      SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
      addToCurrentFormEnvironment((Symbol)componentName, component);
      if (propertiesThunk != Boolean.FALSE) {
         ((Procedure)propertiesThunk).apply0();
      }
      ((Form)form).callInitialize(component);
      return null;
   }

   /** A symbol names a component of the current form; the form's own name gives the form. */
   static Object lookupComponent(Object component) throws Throwable {
      if (!(component instanceof Symbol)) {
         return component;
      }
      Object form = $Stthis$Mnform$St;
      Object found = call(form, "lookupInFormEnvironment", component);
      return found == Boolean.FALSE && component.toString().equals(form.getClass().getSimpleName()) ? form : found;
   }

   /** The arguments coerced to their types; one that can't be fails the operation. */
   static Object[] coerce(Object args, Object types, String name) throws Throwable {
      List<Object> values = new ArrayList<>();
      for (Object rest = args, type = types; rest != LList.Empty; rest = ((Pair)rest).getCdr(), type = ((Pair)type).getCdr()) {
         Object value = coerce(((Pair)rest).getCar(), ((Pair)type).getCar().toString());
         if (value == BAD) {
            throw badArguments(name, args);
         }
         values.add(value);
      }
      return values.toArray();
   }

   static Object coerce(Object value, String type) throws Throwable {
      switch (type) {
         case "number":
            if (value instanceof Number) {
               return value;
            }
            try {
               return value instanceof CharSequence ? (Object)Double.valueOf(value.toString().trim()) : BAD;
            } catch (NumberFormatException exception) {
               return BAD;
            }
         case "text":
            return value == null ? BAD : value.toString();
         case "boolean":
            return value instanceof Boolean ? value : BAD;
         case "component":
            return lookupComponent(value);
         default:
            return value;
      }
   }

   /** Calls the target's public method of that name taking these values. */
   static Object call(Object target, String name, Object... values) throws Throwable {
      for (Method method : target == null ? new Method[0] : target.getClass().getMethods()) {
         Object[] converted = method.getName().equals(name) ? convert(values, method.getParameterTypes()) : null;
         if (converted != null) {
            try {
               // Reflection may box a boolean result anew; Screen1 compares with Boolean.FALSE by ==.
               Object result = method.invoke(target, converted);
               return result instanceof Boolean ? Boolean.valueOf((Boolean)result) : result;
            } catch (InvocationTargetException exception) {
               throw exception.getCause();
            }
         }
      }
      throw badArguments(name, LList.makeList(values, 0));
   }

   /** The values as the parameter types take them, or null when they can't. */
   static Object[] convert(Object[] values, Class<?>[] types) {
      if (values.length != types.length) {
         return null;
      }
      Object[] converted = new Object[values.length];
      for (int i = 0; i < values.length; i++) {
         Object value = values[i];
         Class<?> type = types[i];
         if (value instanceof Number && type == int.class) {
            converted[i] = ((Number)value).intValue();
         } else if (value instanceof Boolean && type == boolean.class) {
            converted[i] = value;
         } else if (value instanceof CharSequence && type == String.class) {
            converted[i] = value.toString();
         } else if (type.isInstance(value) || value == null && !type.isPrimitive()) {
            converted[i] = value;
         } else {
            return null;
         }
      }
      return converted;
   }

   static YailRuntimeError badArguments(String name, Object args) {
      return new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + args, "Bad arguments to " + name);
   }
}
