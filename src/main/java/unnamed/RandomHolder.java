/*
 * Exposes Kotlin's Random.Default object itself, so every reader shares one generator.
 */
package unnamed;

import kotlin.random.Random;

/** The shared default random source, under the name the home tab draws speech lines with. */
public final class RandomHolder {
    public static final Random.Default DEFAULT = Random.Default;
}
