/*
 * Three objects expose the context, configuration, activity and lifecycle-owner CompositionLocals
 * as static fields for Java callers. context and localContext hold the same LocalContext.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner

object AndroidLocals {
    @JvmField val context = LocalContext
    @JvmField val configuration = LocalConfiguration
    /** [context] under the name ShapeCatalog reads. */
    @JvmField val localContext = LocalContext
}

object ActivityLocal {
    @JvmField val LOCAL = LocalActivity
}

object LifecycleLocals {
    @JvmField val owner = LocalLifecycleOwner
}
