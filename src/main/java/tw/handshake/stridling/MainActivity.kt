/*
 * Gets the step view model from a provider tied to this activity, starts it, and sets
 * UiUtils.mainScreen with that model as the whole content. It also exposes the back dispatcher as
 * a plain field.
 */
package tw.handshake.stridling

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import unnamed.StepsViewModel
import unnamed.UiUtils

/** The app's one activity: it starts the view model and shows the main screen. */
class MainActivity : ComponentActivity() {
    /**
     * This is read once, when the activity is constructed, so it holds the activity's own
     * onBackPressedDispatcher object.
     */
    @JvmField val dispatcher: OnBackPressedDispatcher = onBackPressedDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A factory of this activity's own application: the default one is kept process-wide, and
        // under the host (Robolectric) every test brings a new application.
        val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[StepsViewModel::class.java]
        // start runs on every onCreate, so after a recreation it is called again on the view model
        // that the provider keeps for this activity.
        viewModel.start()
        setContent { UiUtils.mainScreen(viewModel, currentComposer, 0) }
    }
}
