/*
 * Static entry points around Compose's stringResource and the sp extension; StringRes and Text
 * forward here too. Every call passes 0 as the changed flags, so a change made here reaches every
 * screen that looks up strings through these wrappers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/** String resources and font sizes, called the way compiled Compose calls them. */
public final class StringResources {
    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringFormat(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** The packed TextUnit of n sp. */
    public static long sp(int n) {
        // TextUnit is a value class, so Java receives its packed long form; pass it along as is
        // and do no arithmetic on it.
        return TextUnitKt.getSp(n);
    }

    /** sp under the name KindedComposable calls it by. */
    public static long fontSize(int n) {
        return sp(n);
    }

    /** string and stringFormat under the names the hourly chart card calls them by. */
    public static String stringResource(int id, Composer composer) {
        return string(id, composer);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return stringFormat(id, args, composer);
    }
}
