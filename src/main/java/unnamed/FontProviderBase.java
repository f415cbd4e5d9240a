package unnamed;

import android.graphics.fonts.Font;
import android.net.Uri;
import androidx.core.graphics.TypefaceCompatApi29Impl;

/**
 * core's typeface loader of API 29 and later (TypefaceCompatApi29Impl), with the font loading of
 * newer core versions that SystemFontLoader overrides.
 */
public abstract class FontProviderBase extends TypefaceCompatApi29Impl {
    public abstract Font loadFont(FontSource fontRequest);

    /** A font request as newer core versions give it: a systemfont uri and variation settings. */
    public static final class FontSource {
        public Uri uri;
        public String variationSettings;
    }
}
