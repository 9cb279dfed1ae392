// Stand-in for the Scheme runtime's exact integer (up to 64 bits here).
package gnu.math;

public class IntNum extends Number {
   private final long value;

   private IntNum(long value) {
      this.value = value;
   }

   public static IntNum make(long value) {
      return new IntNum(value);
   }

   /** The words are two's complement, least significant first. */
   public static IntNum make(int[] words) {
      // Only the two lowest words count here, so wider values wrap; Kawa keeps every word.
      long high = words.length > 1 ? (long)words[1] << 32 : (long)words[0] >> 32;
      return new IntNum(high | words[0] & 0xFFFFFFFFL);
   }

   @Override
   public int intValue() {
      return (int)value;
   }

   @Override
   public long longValue() {
      return value;
   }

   @Override
   public float floatValue() {
      return value;
   }

   @Override
   public double doubleValue() {
      return value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof IntNum && ((IntNum)other).value == value;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(value);
   }

   @Override
   public String toString() {
      return Long.toString(value);
   }
}
