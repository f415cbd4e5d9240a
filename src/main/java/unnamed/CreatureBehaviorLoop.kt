/*
 * Runs a pet's behaviour as an endless loop, one step every 120 ms, started through
 * CreatureBehaviorLoop's invoke. Each tick reads the latest MoodSample and mutates the shared
 * TimeState: position, target, activity, direction, emotion and their tick counters. It then bumps
 * the MutableIntState so that readers recompose. Within a tick the order is fixed: clamp the
 * position, run the current activity's step, count down and possibly pick a new activity, maybe
 * trigger a mood emotion, and finally report a changed emotion through the reaction callback. The
 * loop only ends when its coroutine is cancelled, at the delay.
 */
package unnamed

import kotlin.math.abs
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// The loop reads FaceArt's remembered State values (the mood sample and the reaction callback)
// and advances its tick counter; these are the names it gives them.
private typealias StateFlow<T> = State<T>
/**
 * The get and set extensions below read and write intValue, so the tick counter is advanced by one
 * read followed by one write.
 */
private typealias IntState = MutableIntState

private fun IntState.get(): Int = intValue

private fun IntState.set(value: Int) {
    intValue = value
}

/**
 * FaceArt's behaviour effect, keyed on the pet's TimeState: runs the loop below until the
 * composition leaves. [completion] is the compiled suspend lambda's; a new one starts without one.
 */
class CreatureBehaviorLoop(
    private val creature: TimeState,
    private val moodFlow: State<MoodSample>,
    private val tickCounter: MutableIntState,
    private val reactionFlow: State<(Emotion) -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit, EffectBlock {
    /**
     * Each invocation starts a fresh run of the private loop with the same four state objects;
     * since that loop never returns, the call only ends by cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope) = CreatureBehaviorLoop(creature, moodFlow, tickCounter, reactionFlow)
}

/**
 * Drives the creature's behaviour.
 *
 * Every 120 ms this loop reads the latest mood sample, moves the creature towards
 * its target, schedules activities and emotions from the current mood, and reports
 * each new emotion to the reaction callback.
 */
private suspend fun CreatureBehaviorLoop(
    creature: TimeState,
    moodFlow: StateFlow<MoodSample>,
    tickCounter: IntState,
    reactionFlow: StateFlow<(Emotion) -> Unit>
) {
    // This is the baseline for change detection: starting at the current emotionVersion means an
    // emotion already set before the loop starts is not reported until the version changes again.
    var lastRandomLookTick = creature.emotionVersion

    while (true) {
        // 120 ms per frame
        delay(120L)

        // -------------------------------------------------------------------
        // WELLNESS SAMPLING
        // -------------------------------------------------------------------

        val wellness = moodFlow.value
        var rng = creature.random

        val curMood = wellness.mood
        val isTired = wellness.sleepy
        val step = wellness.high
        val sleepMins = wellness.low

        creature.ticks++

        // Start at the midpoint of the range on the first tick
        if (!creature.initialized) {
            // For example, low 0 and high 10 place the creature at 5 with its target there too.
            // The clamp that follows uses maxOf(low, high) as its upper bound because coerceIn
            // throws when its minimum exceeds its maximum.
            creature.position = (sleepMins + step) / 2f
            creature.target = creature.position
            creature.initialized = true
        }

        // Keep the position inside the current range
        creature.position = creature.position.coerceIn(
            sleepMins.toFloat(),
            maxOf(sleepMins, step).toFloat()
        )

        // -------------------------------------------------------------------
        // BEHAVIOR STATE MACHINE
        // -------------------------------------------------------------------

        if (wellness.resting) {
            // While resting, the emotion countdown, activity scheduler and emotion triggers are
            // all skipped, so emotionTicks and activityTicks stay frozen until resting ends. The
            // tick counter and emotion reporting below still run.
            creature.activity = Activity.IDLE
            creature.direction = 0
        } else {
            // Timed reaction expires
            if (creature.emotionTicks > 0) {
                creature.emotionTicks--
            } else {
                // When the countdown reaches 0 the emotion is cleared, except during SLEEP, so the
                // SLEEPY emotion set when sleep starts stays for the whole sleep.
                if (creature.emotion != Emotion.NONE && creature.activity != Activity.SLEEP) {
                    creature.emotion = Emotion.NONE
                }
            }

            when (creature.activity) {
                // Flips direction on every third activity tick; a direction of 0 is first treated
                // as 1 and so flips to -1.
                Activity.HOP -> if (creature.activityTicks % 3 == 0) {
                    creature.direction = -(creature.direction.takeIf { it != 0 } ?: 1)
                }

                // Every eighth activity tick picks left, right or still with equal odds.
                Activity.DANCE -> if (creature.activityTicks % 8 == 0) {
                    // Random sway direction
                    creature.direction = listOf(
                        -1, 1, 0
                    )[rng.nextInt(3)]
                }

                // Only when the creature is no longer tired and the sleep's ticks are used up does
                // it switch to IDLE for 10 ticks and clear the emotion; while still tired this
                // case does nothing.
                Activity.SLEEP -> if (!isTired) {
                    // Wake up if no longer sleepy
                    if (creature.activityTicks <= 0) {
                        creature.startActivity(
                            Activity.IDLE,
                            10
                        )
                        creature.emotion = Emotion.NONE
                    }
                }

                Activity.WALK -> {
                    // targetScreenPos serves both as the per-tick step and as the arrival
                    // distance: HAPPY moves 0.7 per tick, NEUTRAL 0.5, and SAD and LONELY 0.25.
                    val targetScreenPos = when (curMood) {
                        Mood.HAPPY -> 0.7f
                        Mood.NEUTRAL -> 0.5f
                        Mood.SAD -> 0.25f
                        Mood.LONELY -> 0.25f
                    }

                    val centreDiff = creature.target - creature.position
                    creature.direction = Math.signum(centreDiff).toInt()

                    // Example for HAPPY: target 3 and position 1 give a difference of 2, which
                    // exceeds 0.7, so position becomes 1.7 and direction 1. Once the difference is
                    // 0.7 or less, the creature snaps onto the target.
                    if (abs(centreDiff) > targetScreenPos) {
                        creature.position += Math.signum(centreDiff) * targetScreenPos
                    }
                    else {
                        // Target reached: rest for a while
                        creature.position = creature.target
                        // 4 + nextInt(12) gives an idle of 4 to 15 ticks, about 0.5 to 1.8 s at
                        // 120 ms per tick.
                        val dur = 4 + rng.nextInt(12)

                        creature.activity = Activity.IDLE
                        creature.activityTicks = dur
                        creature.direction = 0
                    }
                }

                else -> {}
            }

            // -------------------------------------------------------------------
            // ACTIVITY SCHEDULER
            // -------------------------------------------------------------------

            if (creature.activity != Activity.WALK && --creature.activityTicks <= 0) {
                // Forced sleep logic
                if (isTired && rng.nextFloat() < 0.6f) {
                    // The scheduler above only decrements activityTicks when the creature is not
                    // walking, since a walk ends by arrival instead. When the ticks run out, a
                    // tired creature sleeps with 60% odds for 60 to 139 ticks.
                    val dur = 60 + rng.nextInt(80)

                    creature.startActivity(Activity.SLEEP, dur)
                    creature.emotion = Emotion.SLEEPY
                } else {
                    // Weighted activity selection for the current mood:
                    // walk, idle, sit, look, hop, dance
                    val weights = when (curMood) {
                        Mood.NEUTRAL -> intArrayOf(45, 20, 15, 15, 5, 0)
                        Mood.HAPPY -> intArrayOf(40, 15, 10, 10, 15, 10)
                        Mood.SAD -> intArrayOf(15, 30, 55, 0, 0, 0)
                        Mood.LONELY -> intArrayOf(25, 20, 35, 20, 0, 0)
                    }

                    // Every mood's weights sum to 100, and a zero-weight entry can never be
                    // selected because choice < 0 is never true. Example for NEUTRAL with choice
                    // 70: 70 − 45 = 25, then 25 − 20 = 5, and 5 < 15 selects index 2, SIT.
                    var choice = rng.nextInt(
                        weights.sum()
                    )
                    var selected = 0

                    for (i in weights.indices) {
                        if (choice < weights[i]) {
                            selected = i
                            break
                        }
                        choice -= weights[i]
                    }

                    with(creature) {
                        when (selected) {
                            0 -> {
                                // Walking picks a random target in [low, high) and sets the
                                // activity directly, without activityTicks, so the walk lasts
                                // until arrival.
                                target = rng.nextFloat() * (step - sleepMins) + sleepMins
                                activity = Activity.WALK
                            }

                            1 -> startActivity(
                                Activity.IDLE,
                                10 + rng.nextInt(20)
                            )

                            2 -> startActivity(
                                Activity.SIT,
                                20 + rng.nextInt(40)
                            )

                            3 -> startActivity(
                                Activity.LOOK,
                                16 + rng.nextInt(16)
                            )

                            4 -> startActivity(
                                Activity.HOP,
                                6
                            )

                            else -> {
                                // Index 5, dance, is the only choice that also calls setEmotion,
                                // with FUN for the same 18 ticks.
                                startActivity(
                                    Activity.DANCE,
                                    18
                                )
                                setEmotion(
                                    Emotion.FUN,
                                    18
                                )
                            }
                        }
                    }
                }
            }


            // -------------------------------------------------------------------
            // CONTEXT-AWARE EMOTION TRIGGERS
            // -------------------------------------------------------------------
            if (creature.emotion == Emotion.NONE &&
                creature.activity != Activity.SLEEP &&
                creature.ticks % 50 == 0
            ) {
                // Triggers run every 50th tick (6 s) when no emotion is showing and the creature
                // is awake. One roll is shared by all cases and the first true case wins: a hungry
                // creature rolling 0.55 misses HUNGRY, but if it is also SAD the same 0.55 still
                // gives SORROW.
                val roll = rng.nextFloat()

                when {
                    wellness.hungry && roll < 0.5f -> creature.setEmotion(
                        Emotion.HUNGRY,
                        20
                    )
                    curMood == Mood.SAD && roll < 0.6f -> creature.setEmotion(
                        Emotion.SORROW,
                        25
                    )
                    curMood == Mood.LONELY && roll < 0.4f -> {
                        creature.setEmotion(Emotion.CURIOUS, 18)

                        // A LONELY creature that is walking keeps walking; otherwise it switches
                        // to LOOK for 18 ticks.
                        if (creature.activity != Activity.WALK) {
                            creature.startActivity(
                                Activity.LOOK,
                                18
                            )
                        }
                    }

                    curMood == Mood.HAPPY && roll < 0.3f -> creature.setEmotion(
                        Emotion.FUN,
                        16
                    )
                    isTired && roll < 0.3f -> creature.setEmotion(
                        Emotion.SLEEPY,
                        16
                    )
                }
            }
        }

        // Re-compose signal
        tickCounter.set(tickCounter.get() + 1)

        // Report the emotion once each time it changes
        val freq = creature.emotionVersion
        // The callback is read from the State on each use, so the newest one is called. A change
        // back to NONE updates the baseline without a report.
        if (freq != lastRandomLookTick) {
            if (creature.emotion != Emotion.NONE) {
                reactionFlow.value(creature.emotion)
            }
            lastRandomLookTick = freq
        }
    }
}
