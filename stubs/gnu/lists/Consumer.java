// Stand-in for the Scheme runtime's result sink.
package gnu.lists;

public interface Consumer {
   void writeObject(Object value);
}
