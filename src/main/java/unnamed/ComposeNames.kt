/*
 * Wraps Compose modifiers, measure policies, arrangements, mutable state and activity-result
 * launchers in named types through Kotlin class delegation. The named subclasses add no members,
 * so wrappers in one family compare only by the value they hold and never by their subclass.
 * Padding builds padded ModifierChains from Helpers.paddingAll.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Compose values under the type names the compiled screens give them (ModifierChain, RowPolicy, ...).
// Each one is the real value it holds: it forwards every member to it and equals what it holds,
// so a layout node sees the same modifier, policy or arrangement as without the name.

/** A Modifier. */
open class ModifierChain(@JvmField val modifier: Modifier) : Modifier by modifier {
    /**
     * Any ModifierChain subclass holding an equal modifier is equal, e.g. UiModifier(m) equals
     * LayoutModifier(m); a bare Modifier never equals a wrapper.
     */
    override fun equals(other: Any?) = other is ModifierChain && other.modifier == modifier
    /**
     * Hashes as the held modifier, so equal wrappers hash alike.
     */
    override fun hashCode() = modifier.hashCode()
    override fun toString() = modifier.toString()
}

class UiModifier(modifier: Modifier) : ModifierChain(modifier)
class LayoutModifier(modifier: Modifier) : ModifierChain(modifier)

/** The empty Modifier. */
class EmptyModifier private constructor() : ModifierChain(Modifier) {
    companion object {
        /**
         * The private constructor keeps INSTANCE the only EmptyModifier.
         */
        @JvmField val INSTANCE = EmptyModifier()
    }
}

/** The empty Modifier. */
class ModifierCompanion private constructor() : ModifierChain(Modifier) {
    companion object {
        /**
         * The private constructor keeps INSTANCE the only ModifierCompanion; it holds the same
         * empty Modifier as EmptyModifier.INSTANCE, so the two compare equal.
         */
        @JvmField val INSTANCE = ModifierCompanion()
    }
}

/** weight(weight) in a row or column: the element takes that share of the space left. */
class Spacing(weight: Float) : ModifierChain(WeightModifiers.weight(weight)) {
    companion object {
        /** Spacers.spacer under the name UiUtils calls it by. */
        @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
    }
}
class WeightModifier(weight: Float) : ModifierChain(WeightModifiers.weight(weight))
class FlexWeight(weight: Float) : ModifierChain(WeightModifiers.weight(weight))

/** A layout's MeasurePolicy. */
open class LayoutPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    /**
     * Same rule as ModifierChain: RowPolicy(p) equals ColumnPolicy(p), because only the held
     * policy is compared.
     */
    override fun equals(other: Any?) = other is LayoutPolicy && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

class RowPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)
class RowMeasurePolicy(policy: MeasurePolicy) : LayoutPolicy(policy)
class ColumnPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)
class ColumnMeasurePolicy(policy: MeasurePolicy) : LayoutPolicy(policy)
class BoxPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)
class EmptyHolder(policy: MeasurePolicy) : LayoutPolicy(policy)

/** A horizontal arrangement. */
class HorizontalArrangement(private val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement {
    /**
     * The arrangement is private and is compared only against another HorizontalArrangement.
     */
    override fun equals(other: Any?) = other is HorizontalArrangement && other.arrangement == arrangement
    override fun hashCode() = arrangement.hashCode()
}

/** Padding on every side. */
object Padding {
    /**
     * Wraps Helpers.paddingAll's result so Java callers get a ModifierChain.
     */
    @JvmStatic fun pad(modifier: Modifier, all: Float) = ModifierChain(Helpers.paddingAll(modifier, all))
}

/** A remembered Boolean state. */
interface SettingsStore : MutableState<Any?>

/**
 * Reads and writes of value reach the wrapped state, so Compose observes them as it does on that
 * state.
 */
class BoolState(private val state: MutableState<Any?>) : MutableState<Any?> by state, SettingsStore

/** An activity-result launcher, as ShapeCatalog remembers it for the notification permission. */
class Launcher(private val launcher: ManagedActivityResultLauncher<Any?, Any?>) {
    /**
     * Launches with no options; the result goes to the onResult given when the launcher was
     * remembered.
     */
    fun launch(input: Any?) = launcher.launch(input)
}
