/*
 * Static fields that alias PixelSprites' sprite lists, sprite12 through sprite20 in order, so that
 * callers can read them by building name.
 */
package unnamed;

import java.util.List;

/** The building sprites of PixelSprites under the names GameOverContent reads. */
public final class LevelPatterns {
    /**
     * Each field holds the same List object that PixelSprites holds, not a copy, and is read once
     * when this class initializes.
     */
    public static final List PATTERN_1 = PixelSprites.sprite12;
    public static final List PATTERN_2 = PixelSprites.sprite13;
    public static final List PATTERN_3 = PixelSprites.sprite14;
    public static final List PATTERN_4 = PixelSprites.sprite15;
    public static final List PATTERN_5 = PixelSprites.sprite16;
    public static final List PATTERN_6 = PixelSprites.sprite17;
    public static final List PATTERN_7 = PixelSprites.sprite18;
    public static final List CENTER_PATTERN = PixelSprites.sprite19;
    public static final List FRAME_PATTERN = PixelSprites.sprite20;
}
