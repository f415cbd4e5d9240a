/*
 * A composable that shows content inside Rules.dialog, in a ComposeLayouts card with a fixed
 * colour and the given modifier, or a bare Modifier when that is null. onDismiss is wrapped so
 * that whatever it returns is dropped.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's dialog: its content in a card (the goal dialog's colour), shown by Rules.dialog. */
object Surface {
    @JvmStatic @Composable
    fun dialog(onDismiss: () -> Any?, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) =
        Rules.dialog({ onDismiss() }, null) { ComposeLayouts.card(modifier ?: Modifier, Color(0xFF29366F), content) }
}
