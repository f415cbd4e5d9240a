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
    @JvmField val dispatcher: OnBackPressedDispatcher = onBackPressedDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[StepsViewModel::class.java]
        viewModel.start()
        setContent { UiUtils.mainScreen(viewModel, currentComposer, 0) }
    }
}
