/*
 * Holds the enums the screens switch on. Mood and Zone each add a companion field that only
 * restates an existing value under another name.
 */
package unnamed

/** The pet's mood from the recent steps. */
enum class Mood {
    /**
     * The companion's NORMAL is the very same instance as NEUTRAL, so == and when branches treat
     * the two as one value.
     */
    HAPPY, NEUTRAL, SAD, LONELY;

    companion object {
        /** NEUTRAL under the name UiUtils gives it. */
        @JvmField val NORMAL = NEUTRAL
    }
}

/** The face the pet shows. */
enum class FaceExpression { NORMAL, HAPPY, ANGRY, SAD, SURPRISED, SLEEP }

/** A passing emotion, shown over the pet with a speech line. */
enum class Emotion { NONE, JOY, LOVE, FUN, ANGER, SORROW, SURPRISE, SLEEPY, HUNGRY, CURIOUS }

/** What the pet is doing on the island. */
enum class Activity { IDLE, WALK, SIT, LOOK, SLEEP, HOP, DANCE, STOMP }

enum class TimeOfDay { DAY, DUSK, NIGHT }

/** Where the steps come from. */
enum class StepSource { CHECKING, RECORDING, SENSOR, NONE }

/** The main screen's tabs. */
enum class Zone {
    /**
     * Declaration order sets the ordinals and the order of entries. Reordering changes the order
     * the tabs come in wherever entries is iterated.
     */
    ISLE, STATS, QUEST, ADVENTURE, ME;

    companion object {
        /** The entries under the name UiUtils reads them by. */
        @JvmField val entries: kotlin.enums.EnumEntries<Zone> = Zone.entries
    }
}

/** What covers the main screen. */
enum class Overlay { NONE, DEV, BUILD }

/** The stats screen's periods. */
enum class Period { WEEK, MONTH, YEAR }

enum class ButtonKind { CONFIRM, REJECT }
