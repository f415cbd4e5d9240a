/*
 * Equality and hashing rest only on the hint locale list; the other IME options appear only as
 * fixed text in toString. The static block creates one instance at class load, and LocaleList
 * wraps Compose's locale list, with an empty DEFAULT.
 */
package unnamed;

import androidx.compose.ui.text.intl.Locale;
import java.util.List;

public final class ImeOptions {
    public static final int STABLE;
    public final LocaleList hintLocales;

    static {
        STABLE = 0;
        new ImeOptions();
    }

    public ImeOptions() {
        // Every instance starts with the empty DEFAULT list, and the field is final.
        this.hintLocales = LocaleList.DEFAULT;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImeOptions)) {
            return false;
        } else {
            ImeOptions o = (ImeOptions)other;
            if (!Objects2.areEqual(this.hintLocales, o.hintLocales)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // By the List hashCode contract an empty list hashes to 1, so default options hash to 1 −
        // 532689276 = −532689275.
        return this.hintLocales.localeList.hashCode() - 532689276;
    }

    @Override
    public final String toString() {
        return "ImeOptions(singleLine=false, capitalization=None, autoCorrect=true, keyboardType=Text, imeAction=Default, platformImeOptions=null, hintLocales="
                + this.hintLocales + ")";
    }

    /** Compose's LocaleList: DEFAULT is the empty list, localeList its locales. */
    public static final class LocaleList {
        /**
         * Built once when LocaleList is initialized, so every ImeOptions shares this instance.
         */
        public static final LocaleList DEFAULT = new LocaleList(androidx.compose.ui.text.intl.LocaleList.Companion.getEmpty());
        public final androidx.compose.ui.text.intl.LocaleList list;
        public final List<Locale> localeList;

        public LocaleList(androidx.compose.ui.text.intl.LocaleList list) {
            this.list = list;
            // The locale list is read once at construction and used for hashing.
            this.localeList = list.getLocaleList();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LocaleList && this.list.equals(((LocaleList) other).list);
        }

        @Override
        public int hashCode() {
            return this.list.hashCode();
        }

        @Override
        public String toString() {
            return this.list.toString();
        }
    }
}
