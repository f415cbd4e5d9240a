/*
 * Lays out the adopt screen, the build screen and the developer page on one shared scrolling
 * column; the build and developer pages start with a tappable title row that calls their close
 * callback. adoptScreen shows every Size with its sprite and an adopt button. buildScreen reads
 * balance, next landmark and built set from the bundle's record and lets GameOverContent draw each
 * landmark's card, and DevPanel draws cards of kinds 0 to 2. The screens keep no state; every
 * choice leaves through a callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared colours: Panel fills every card, Accent colours titles, Muted the back arrow.
 */
private val Panel = Color(0xFF29366F)
private val Accent = Color(0xFF36C2B4)
private val Muted = Color(0xFF94B0C2)

/** The screen shown while there is no pet: one card per species, its sprite and a button that adopts it. */
@Composable
fun adoptScreen(onAdopt: (Size) -> Unit) {
    screenColumn(horizontalAlignment = Alignment.CenterHorizontally) {
        ComposeLayouts.text(stringResource(R.string.app_name), color = Accent, fontSize = 24.sp)
        // Size.entries is in declaration order, so the cards follow the enum; each button's lambda
        // captures its own size.
        for (size in Size.entries) {
            ComposeLayouts.card(Modifier.fillMaxWidth(), Panel) {
                FaceArt.ShowSpriteRows(size, Modifier.size(96.dp).align(Alignment.CenterHorizontally), FaceExpression.HAPPY, currentComposer, 0)
                ComposeLayouts.button(
                    UiUtils.labelFor(size, currentComposer), { onAdopt(size) }, Modifier.align(Alignment.CenterHorizontally),
                    kind = ButtonKind.CONFIRM,
                )
            }
        }
    }
}

/**
 * The build screen: the coins to spend, then one card per landmark in order. Built ones show as
 * built; the first unbuilt one can be built when the coins cover it; the rest wait their turn.
 */
@Composable
fun buildScreen(bundle: DayRecordBundle, onBuild: (Landmark) -> Unit, onClose: () -> Unit) {
    val save = bundle.record
    val coins = save.balance
    // Compared by == with each landmark below, so at most one card is told it is the next to
    // build.
    val next = save.nextLandmark
    screenColumn {
        backRow(stringResource(R.string.buildings_open), onClose)
        ComposeLayouts.text(stringResource(R.string.coins, UiUtils.formatCount(coins)), color = Color(0xFFFFCD75), fontSize = 14.sp)
        for (landmark in Landmark.entries) {
            ComposeLayouts.card(Modifier.fillMaxWidth(), Panel) {
                // Arguments in order: whether this is the next landmark, the save, the landmark,
                // the build callback, whether it is already built, and the coin balance.
                GameOverContent(landmark == next, save, landmark, onBuild, landmark in save.built, coins).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The developer page, opened from the settings tab: its three cards and a way back. */
object DevPanel {
    @JvmStatic
    @Composable
    fun show(onClose: () -> Unit) {
        screenColumn {
            backRow(stringResource(R.string.developer), onClose)
            // The range is inclusive, so there are three cards, kinds 0, 1 and 2.
            for (kind in 0..2) {
                ComposeLayouts.card(Modifier.fillMaxWidth(), Panel) {
                    KindedComposable(kind.toByte()).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * verticalScroll lets taller content scroll inside the screen, and rememberScrollState keeps the
 * scroll position across recompositions.
 */
@Composable
private fun screenColumn(
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = Column(
    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp),
    verticalArrangement = Arrangement.spacedBy(14.dp),
    horizontalAlignment = horizontalAlignment,
    content = content,
)

/** A title row that leads back: "‹" and the title, the whole row clickable. */
@Composable
private fun backRow(title: String, onBack: () -> Unit) {
    // clickable comes before padding, so the touch area includes the 6-dp vertical padding;
    // Role.Button tells accessibility services it is a button.
    Row(
        Modifier.fillMaxWidth().clickable(role = Role.Button, onClick = onBack).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ComposeLayouts.text("\u2039", color = Muted, fontSize = 22.sp)
        Spacer(Modifier.width(10.dp))
        ComposeLayouts.text(title, color = Accent, fontSize = 20.sp)
    }
}
