/*
 * Computes a value lazily on the first getValue call. While value holds kotlin's uninitialized
 * marker, the Evaluable runs, its result is cached and the Evaluable reference is dropped, so
 * later calls return the cached result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;

public final class UnsafeLazyValue implements Lazy, Serializable {
   public Evaluable evaluable;
   public Object value;

   @Override
   public final Object getValue() {
      Object current = this.value;
      if (current == UninitializedMarker.VALUE) {
         Evaluable initializer = this.evaluable;
         initializer.getClass();
         current = initializer.evaluate();
         this.value = current;
         this.evaluable = null;
      }

      return current;
   }

   @Override
   public final String toString() {
      // Checks the marker first, so toString never triggers the computation.
      return this.value != UninitializedMarker.VALUE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   @Override
   public final boolean isInitialized() {
      return this.value != UninitializedMarker.VALUE;
   }

   /** kotlin's marker of a lazy value that has not been computed. */
   public static final class UninitializedMarker {
      public static final Object VALUE = UNINITIALIZED_VALUE.INSTANCE;
   }
}
