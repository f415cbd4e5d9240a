/*
 * A single static method; the message is passed on unchanged.
 */
package unnamed;

/** Compose's thrower of IllegalArgumentException under the name EmojiMetadataTrie calls: it always throws. */
public final class ErrorReporter {
    public static void illegalArgument(String message) {
        Preconditions.checkArgument(message);
    }
}
