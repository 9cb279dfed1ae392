// Stand-in for the Scheme runtime's arithmetic: only subtraction.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

public class AddOp {
   /** a - b: exact for two exact integers, else a double. */
   public static final Procedure $Mn = new Procedure() {
      @Override
      public Object apply2(Object a, Object b) {
         if (isExact(a) && isExact(b)) {
            return IntNum.make(((Number)a).longValue() - ((Number)b).longValue());
         }
         return ((Number)a).doubleValue() - ((Number)b).doubleValue();
      }
   };

   public static boolean isExact(Object number) {
      return number instanceof IntNum || number instanceof Integer || number instanceof Long;
   }
}
