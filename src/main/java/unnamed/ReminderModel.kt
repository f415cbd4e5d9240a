package unnamed

/**
 * The reminder that SwitchFunction's reminder branch shows; ReminderCoroutine (which names it
 * ReminderController) runs one of its two tasks in each of that branch's effects. Nothing in the app
 * makes one: no SwitchFunction is built with a kind past 7.
 */
class ReminderModel(@JvmField val reminderState: ReminderState) {
    /** What the reminder is keyed on and shown for (SwitchFunction reads it). */
    @JvmField var target: SwitchFunction.Target? = null
}

/** The reminder's two tasks, one for each effect. */
class ReminderState(@JvmField val primaryTask: Runnable, @JvmField val secondaryTask: Runnable)
