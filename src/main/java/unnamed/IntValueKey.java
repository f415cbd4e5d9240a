/*
 * Wraps an int as a key: keys are equal when their values match, and the hash is the value times
 * 31.
 */
package unnamed;

public final class IntValueKey {
   public final int value;

   public IntValueKey(int value) {
      super();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof IntValueKey && ((IntValueKey)other).value == this.value;
   }

   @Override
   public final int hashCode() {
      return this.value * 31;
   }
}
