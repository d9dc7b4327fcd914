// Stand-in for Kawa 1.x's gnu.mapping.Values (no registry serves Kawa 1.x): only the empty result
// that void procedures give is used.
package gnu.mapping;

import gnu.lists.Consumer;

public final class Values {
  /** No values at all: what a procedure run for its effect returns. */
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes each value of the result to the consumer: none for empty. */
  public static void writeValues(Object value, Consumer out) {
    if (!(value instanceof Values)) {
      out.writeObject(value);
    }
  }
}
