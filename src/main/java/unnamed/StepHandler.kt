package unnamed

import androidx.compose.runtime.MutableState

/** The goal card's dialog flag, a MutableState<Boolean>, under the name the card gives it. */
class StepHandler(state: MutableState<Any?>) : MutableState<Any?> by state
