/*
 * A plain mutable holder shared by the behaviour loop and the island renderer through public
 * JvmFields. It has no locking, so both sides must run on the same thread. Each property pair is
 * backed by a single field, so a write under either name is seen under both. startActivity and
 * setEmotion each set a state together with its tick count, and only setEmotion bumps
 * emotionVersion. random is seeded from the constructor, so the same seed gives the same sequence.
 */
package unnamed

import kotlin.random.Random

/**
 * The pet's behaviour state on the island: where it stands, where it walks to, what it does and
 * feels. CreatureBehaviorLoop changes it every frame; the island scene reads it when it draws.
 */
class TimeState(seed: Long) {
    // The fields IslandSceneRenderer reads (energy, timestamp, tick, frameIndex) are what the
    // behaviour loop calls direction, position, ticks and activityTicks.
    @JvmField var energy = 0
    @JvmField var timestamp = 0f
    @JvmField var target = 0f
    @JvmField var initialized = false
    @JvmField var tick = 0
    @JvmField var activity = Activity.IDLE
    @JvmField var frameIndex = 0
    @JvmField var emotion = Emotion.NONE
    @JvmField var emotionTicks = 0

    /** Counts the emotions set through [setEmotion]; the behaviour loop reports each new one. */
    @JvmField var emotionVersion = 0
    @JvmField val random = Random(seed)

    var direction: Int
        get() = energy
        set(value) { energy = value }
    var position: Float
        get() = timestamp
        set(value) { timestamp = value }
    var ticks: Int
        get() = tick
        set(value) { tick = value }
    var activityTicks: Int
        get() = frameIndex
        set(value) { frameIndex = value }

    fun startActivity(activity: Activity, ticks: Int) {
        this.activity = activity
        activityTicks = ticks
    }

    fun setEmotion(emotion: Emotion, ticks: Int) {
        this.emotion = emotion
        emotionTicks = ticks
        emotionVersion++
    }
}
