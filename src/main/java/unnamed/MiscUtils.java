/*
 * Groups small static helpers. They cover hash steps that fold one value into a running hash,
 * StringBuilder concatenations, single-entry color maps, a slot update followed by finishUpdate,
 * and shutdown of closeable, executor or TypedArray resources. The alias methods forward unchanged
 * to hashInt, hashBoolean, applyAndFinish or singletonIdMap. The hash, string and map helpers keep
 * no state, while the close helpers and applyAndFinish act on what they are given.
 */
package unnamed;

import android.content.res.TypedArray;

import androidx.compose.runtime.Composer;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class MiscUtils implements Disposable {
   public static BuilderResult fromString(String value) {
      // Fails on a null value. Any other value returns a new BuilderResult that holds nothing
      // taken from value.
      Intrinsics.checkNotNull(value);
      return new BuilderResult();
   }

   public static ClassCastException classCastException(Object value) {
      // Throws on a null value. Otherwise the exception is returned rather than thrown, and it
      // carries no message.
      value.getClass();
      return new ClassCastException();
   }

   public static int hashFloat(float value, int seed, int multiplier) {
      // Each hash step adds the value's hash to seed and multiplies the sum by multiplier, with
      // int overflow wrapping. Example: hashInt(5, 3, 31) gives 31 * (3 + 5) = 248.
      return multiplier * (seed + Float.hashCode(value));
   }

   public static int hashInt(int value, int seed, int multiplier) {
      return multiplier * (seed + Integer.hashCode(value));
   }

   public static int hashBoolean(int seed, int multiplier, boolean value) {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(0, 31, true) is
      // 38161.
      return multiplier * (seed + Boolean.hashCode(value));
   }

   /** StepUiState's names for hashInt and hashBoolean. */
   public static int mixInt(int value, int seed, int multiplier) {
      return hashInt(value, seed, multiplier);
   }

   public static int mixBoolean(int seed, int multiplier, boolean value) {
      return hashBoolean(seed, multiplier, value);
   }

   public static int hashLong(long value, int seed, int multiplier) {
      return multiplier * (seed + Long.hashCode(value));
   }

   public static String concatIntsAndStrings(int first, int second, String prefix, String middle) {
      // Example: concatIntsAndStrings(1, 2, "a", "-") gives "a1-2". A null prefix makes the
      // StringBuilder constructor throw.
      return (new StringBuilder(prefix)).append(first).append(middle).append(second).toString();
   }

   public static String concatIntAndStrings(int value, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix).toString();
   }

   public static String concatStringAndInt(String prefix, int value) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   public static String concatStrings(String first, String second, String third) {
      return (new StringBuilder(first)).append(second).append(third).toString();
   }

   public static Map singletonIdMap(long color, Character key) {
      // The single entry maps key to its color wrapped in PackedColor. Collections.singletonMap
      // rejects any later change.
      Map map = Collections.singletonMap(key, new PackedColor(color));
      map.getClass();
      return map;
   }

   public static void applyAndFinish(int value, Composer composer, Function2 setter, Composer finishComposer) {
      // The value is written through setter on composer, and then finishUpdate runs on
      // finishComposer. The shown caller passes the same composer for both.
      ComposeSlots.update(setter, composer, value);
      ComposeSlots.finishUpdate(finishComposer);
   }

   // applyAndFinish and singletonIdMap under the names the screens call them by.
   public static void setKeyHash(int value, Composer composer, Function2 setter, Composer finishComposer) {
      applyAndFinish(value, composer, setter, finishComposer);
   }

   public static void setCompositeKey(int value, Composer composer, Function2 setter, Composer finishComposer) {
      applyAndFinish(value, composer, setter, finishComposer);
   }

   public static void setCompositeKeyHash(int value, Composer composer, Function2 setter, Composer finishComposer) {
      applyAndFinish(value, composer, setter, finishComposer);
   }

   public static void updateCompositeHash(int value, Composer composer, Function2 setter, Composer finishComposer) {
      applyAndFinish(value, composer, setter, finishComposer);
   }

   public static Map tint(long color, Character key) {
      return singletonIdMap(color, key);
   }

   public static Map paletteOf(long color, Character key) {
      return singletonIdMap(color, key);
   }

   public static Map colorMap(long color, Character key) {
      return singletonIdMap(color, key);
   }

   public static void closeResource(AutoCloseableSource source) throws Exception {
      // An AutoCloseable source is closed directly. An ExecutorService is shut down and awaited in
      // one-day waits until it terminates, and the first interrupt escalates to shutdownNow. Any
      // other source throws IllegalArgumentException.
      if (source instanceof AutoCloseable) {
         source.close();
      } else {
         if (!(source instanceof ExecutorService)) {
            throw new IllegalArgumentException();
         }

         ExecutorService service = (ExecutorService)source;
         // The common pool is left running; only other executors are shut down.
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();
               boolean interrupted = false;

               // Keep waiting until terminated; an interrupt is restored once the wait is over
               while(!terminated) {
                  try {
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     // Later interrupts are absorbed without another shutdownNow, and the loop
                     // keeps waiting.
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      }

   }

   public static void closeOrRecycle(AutoCloseable closeable) throws Exception {
      // Follows the same rules as closeResource, with a TypedArray recycled as a third case. A
      // null argument matches no branch and ends in IllegalArgumentException.
      if (closeable instanceof AutoCloseable) {
         closeable.close();
      } else if (closeable instanceof ExecutorService) {
         ExecutorService service = (ExecutorService)closeable;
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();
               boolean interrupted = false;

               // Keep waiting until terminated; an interrupt is restored once the wait is over
               while(!terminated) {
                  try {
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      } else {
         if (!(closeable instanceof TypedArray)) {
            throw new IllegalArgumentException();
         }

         ((TypedArray)closeable).recycle();
      }

   }

   public static void initIfNotNull(Object value) {
      if (value != null) {
         // Preconditions.unreachable() runs only for a non-null value.
         Preconditions.unreachable();
      }

   }
}

/** Types that MiscUtils names and nothing else in the program uses. */
interface Disposable {
}

final class BuilderResult {
}
