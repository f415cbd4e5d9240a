/*
 * Captures the arguments of one InfoRow call and, when invoked with a Composer and an Integer,
 * renders that row and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentInvoker implements BinaryOperator {
    public final String title;
    public final String subtitle;
    public final Modifier content;
    public final long tag;
    public final byte mode;

    public ContentInvoker(String title, String subtitle, Modifier content, long tag, int flags, int mode) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.tag = tag;
        // Narrowing to a byte wraps values outside −128..127, e.g. 200 becomes −56.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every mode value falls to default, so each instance renders the same InfoRow; mode is
        // also passed on as InfoRow's last argument.
        switch(this.mode) {
            default:
                String title = this.title;
                String subtitle = this.subtitle;
                Modifier content = this.content;
                long tag = this.tag;
                Composer composerImpl = (Composer) obj;
                ((Integer) obj2).intValue();
                UiUtils2.InfoRow(title, subtitle, content, tag, composerImpl, UiUtils2.spreadBits(1), this.mode);
                break;
        }
        return Unit.INSTANCE;
    }
}
