// Stand-in for the Scheme runtime's format: only the ~A directive.
package gnu.kawa.functions;

public class Format {
   public static String formatToString(int column, Object... args) {
      String[] pieces = args[0].toString().split("~A", -1);
      StringBuilder text = new StringBuilder(pieces[0]);
      for (int i = 1; i < pieces.length; i++) {
         text.append(i < args.length ? args[i] : "").append(pieces[i]);
      }
      return text.toString();
   }
}
