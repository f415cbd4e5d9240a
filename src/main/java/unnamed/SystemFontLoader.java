/*
 * Turns a font request whose URI uses the systemfont scheme into a platform Font. The URI
 * authority names a system family, and a typeface is created for it; the typeface is refused if it
 * equals the default typeface. The font is taken from the first glyph of a shaped space, with the
 * request's variation settings applied when present. Other schemes, unresolved families, a run
 * with no glyphs and a failed rebuild all give null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;
import android.graphics.Paint;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

public final class SystemFontLoader extends FontProviderBase {
    @Override
    public final Font loadFont(FontSource fontRequest) {
        Uri uri = fontRequest.uri;
        Typeface typeface = null;
        String string = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        String string2 = fontRequest.variationSettings;
        Typeface defaultTypeface = null;
        Typeface matchingTypeface = (string != null ? Typeface.create(string, 0) : null);
        if (string != null) {
            defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        }
        // An unknown family name resolves to the default typeface.
        if (matchingTypeface != null && !matchingTypeface.equals(defaultTypeface)) {
            typeface = matchingTypeface;
        }
        if (typeface == null) {
            return null;
        }
        Font font = TypefaceFonts.fromTypeface(typeface);
        if (font != null) {
            // TextUtils.isEmpty is true for null or empty settings, and in either case the font is
            // returned unchanged.
            if (TextUtils.isEmpty(string2)) {
                return font;
            }
            try {
                return new Font.Builder(font).setFontVariationSettings(string2).build();
            } catch (IOException unused) {
                // After logging, control falls through to the null return rather than returning
                // the font without variations.
                Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            }
        }
        return null;
    }

    /** The font that a typeface draws its first glyph with. */
    public static final class TypefaceFonts {
        public static Font fromTypeface(Typeface typeface) {
            Paint paint = new Paint();
            paint.setTypeface(typeface);
            PositionedGlyphs glyphs = TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
            return glyphs.glyphCount() > 0 ? glyphs.getFont(0) : null;
        }
    }
}
