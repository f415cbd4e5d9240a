package unnamed;

import java.io.Serializable;

/**
 * Runs the initializer at most once per stored result and drops it afterwards. Nothing locks, so
 * concurrent first calls can each run it.
 */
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
      // Reports the uninitialized state without triggering initialization.
      return this.value != UninitializedMarker.VALUE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }
}
