// Stand-in for the Scheme language object and its two ways of calling a procedure.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
   private static final Scheme INSTANCE = new Scheme();

   /** (p arg ...): calls the procedure p with the further arguments. */
   public static final Procedure applyToArgs = new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
         return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
      }
   };

   /** (apply p list): calls the procedure p with the list's elements. */
   public static final Procedure apply = new Procedure() {
      @Override
      public Object apply2(Object procedure, Object list) throws Throwable {
         List<Object> args = new ArrayList<>();
         for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            args.add(((Pair)rest).getCar());
         }
         return ((Procedure)procedure).applyN(args.toArray());
      }
   };

   public static Scheme getInstance() {
      return INSTANCE;
   }
}
