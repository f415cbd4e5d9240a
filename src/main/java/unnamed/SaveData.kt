/*
 * Holds the game's persistent state as immutable data classes: SaveData for the save,
 * DailyProgress for one day's quests and Expedition for a trip. Every change builds a new
 * instance, through Kotlin's copy, the view model's copy with activeGoal, or the mask-driven
 * companion copies that Java calls. The alias fields are assigned from constructor values when an
 * instance is built. They sit outside the primary constructor, so equals, hashCode, toString and
 * copy ignore them, and each new instance computes them afresh.
 */
package unnamed

import java.time.LocalDate

/**
 * The game's save, kept in the "growth" preferences by [PrefsStorage]. Coins are
 * `totalSteps / 10 + points - spent`.
 */
data class SaveData(
    @JvmField val petType: Size? = null,
    @JvmField val adopted: LocalDate? = null,
    /** Steps fed to the pet. */
    @JvmField val totalSteps: Long = 0,
    /** The day of the last feeding, and that day's step count then. */
    @JvmField val claimDate: LocalDate? = null,
    @JvmField val claimDay: Int = 0,
    @JvmField val spent: Long = 0,
    @JvmField val built: Set<Landmark> = emptySet(),
    /** Coins won by quests, trips, achievements and feeding bonuses. */
    @JvmField val points: Long = 0,
    @JvmField val experience: Long = 0,
    @JvmField val daily: DailyProgress = DailyProgress(),
    @JvmField val achieved: Set<Achievement> = emptySet(),
    @JvmField val claimed: Set<Achievement> = emptySet(),
    @JvmField val trip: Expedition? = null,
    @JvmField val unlockedRewards: Set<ItemShape> = emptySet(),
    @JvmField val rewardCount: Int = 0,
) {
    // PrefsStorage's names for points, experience, claimed, trip and rewardCount.
    @JvmField val bonus = points
    @JvmField val affection = experience
    @JvmField val achievementsClaimed = claimed
    @JvmField val expedition = trip
    @JvmField val tripsDone = rewardCount
    // The screens' names: DayCounterLambda's pending and QuestScreenContent's activeTrip are the trip,
    // landmarks and GameOverContent's unlockedLevels the buildings, friends the souvenirs; ShapeCatalog
    // tints by totalSteps, and GameOverContent counts coins from totalScore, bonusCoins and spentCoins.
    @JvmField val pending = trip
    @JvmField val activeTrip = trip
    @JvmField val landmarks = built
    @JvmField val unlockedLevels = built
    @JvmField val friends = unlockedRewards
    @JvmField val claimedAchievements = claimed
    @JvmField val unlockedAchievements = achieved
    @JvmField val tint = totalSteps
    @JvmField val totalScore = totalSteps
    @JvmField val bonusCoins = points
    @JvmField val spentCoins = spent
    // EffectRunnable's and StateTask's names: the pet (creature, session), the trip (activeTask,
    // completedGoal), coins for points, the fed steps, the buildings and the achievements met.
    @JvmField val creature = petType
    @JvmField val session = petType
    @JvmField val activeTask = trip
    @JvmField val completedGoal = trip
    @JvmField val coins = points
    @JvmField val activeMillis = totalSteps
    @JvmField val upgrades = built
    @JvmField val offered = achieved
    // UiUtils' names: the pet, the buildings (tags), the affection shown as last fed, the achievements met.
    @JvmField val pet = petType
    @JvmField val tags = built
    @JvmField val lastFed = experience
    @JvmField val unlocked = achieved
    /**
     * feedLog is rebuilt for every instance from daily's date and fed, so it always matches daily.
     * The balance below reads the constructor fields directly: 12345 steps, 50 points and 200
     * spent give 1234 + 50 − 200 = 1084 coins.
     */
    @JvmField val feedLog = FeedLog(daily.date, daily.fed)

    /** The coins left to spend: `totalSteps / 10 + points - spent`. */
    val balance: Long get() = totalSteps / 10 + points - spent
    /** The first landmark not yet built: the only one that can be built next. */
    val nextLandmark: Landmark? get() = Landmark.entries.firstOrNull { it !in built }

    /**
     * Bits count fields from 0 in constructor order, so bits 2 to 14 match the parameters from
     * totalSteps to rewardCount. A mask of 0x7F7C (every bit from 2 to 14 except 7) changes only
     * points. A clear bit takes the argument as given, so built, daily, achieved, claimed and
     * unlockedRewards must then be non-null or !! throws a NullPointerException, while a null trip
     * or claimDate clears that field.
     */
    companion object {
        /**
         * The copy Java calls: values for fields 2 to 14 in order, then a mask where a set bit k
         * keeps field k. petType and adopted are always kept.
         */
        @JvmStatic
        fun copy(
            save: SaveData, totalSteps: Long, claimDate: LocalDate?, claimDay: Int, spent: Long, built: Set<Landmark>?,
            points: Long, experience: Long, daily: DailyProgress?, achieved: Set<Achievement>?, claimed: Set<Achievement>?,
            trip: Expedition?, unlockedRewards: Set<ItemShape>?, rewardCount: Int, mask: Int,
        ): SaveData = SaveData(
            save.petType,
            save.adopted,
            if (mask and (1 shl 2) != 0) save.totalSteps else totalSteps,
            if (mask and (1 shl 3) != 0) save.claimDate else claimDate,
            if (mask and (1 shl 4) != 0) save.claimDay else claimDay,
            if (mask and (1 shl 5) != 0) save.spent else spent,
            if (mask and (1 shl 6) != 0) save.built else built!!,
            if (mask and (1 shl 7) != 0) save.points else points,
            if (mask and (1 shl 8) != 0) save.experience else experience,
            if (mask and (1 shl 9) != 0) save.daily else daily!!,
            if (mask and (1 shl 10) != 0) save.achieved else achieved!!,
            if (mask and (1 shl 11) != 0) save.claimed else claimed!!,
            if (mask and (1 shl 12) != 0) save.trip else trip,
            if (mask and (1 shl 13) != 0) save.unlockedRewards else unlockedRewards!!,
            if (mask and (1 shl 14) != 0) save.rewardCount else rewardCount,
        )
    }
}

// The view model's names: a save's trip is its active goal, and a trip's plan its level.
val SaveData.activeGoal: Expedition? get() = trip
/**
 * Both properties read through on each access. In the copy below, activeGoal stands for trip. A
 * member wins over an extension when the arguments fit both, so its body calls the data class's
 * copy rather than itself, and only a call that names activeGoal reaches the extension.
 */
val Expedition.level: BuildOption get() = plan

/** The view model's copy of a save, with the trip under its name activeGoal. */
fun SaveData.copy(
    points: Long = this.points,
    experience: Long = this.experience,
    activeGoal: Expedition? = trip,
    unlockedRewards: Set<ItemShape> = this.unlockedRewards,
    rewardCount: Int = this.rewardCount,
): SaveData = copy(points = points, experience = experience, trip = activeGoal, unlockedRewards = unlockedRewards, rewardCount = rewardCount)

/** One day's quest progress: pets, whether the pet was fed, the quests claimed and the all-done bonus. */
data class DailyProgress @JvmOverloads constructor(
    @JvmField val date: LocalDate? = null,
    @JvmField val pets: Int = 0,
    @JvmField val fed: Boolean = false,
    @JvmField val claimed: Set<QuestKind> = emptySet(),
    @JvmField val bonusClaimed: Boolean = false,
) {
    /** PrefsStorage's name for [bonusClaimed]. */
    @JvmField val allDone = bonusClaimed
    /** EffectRunnable's and StateTask's names for [fed] and [claimed]. */
    @JvmField val active = fed
    // active, tags and done take fed's and claimed's values at construction, and every copy builds
    // a new instance, so they always follow those fields.
    @JvmField val tags = claimed
    /** UiUtils' name for [claimed]. */
    @JvmField val done = claimed

    // date is always kept, and a mask of 30 (bits 1 to 4) returns an equal copy. Clearing bit 3
    // with a null claimed throws from !!. This copy can set bonusClaimed but never reset it: with
    // bit 4 clear it becomes true, and with bit 4 set it keeps the old value.
    companion object {
        /** The copy Java calls: a set bit keeps the field (1 pets, 2 fed, 3 claimed); a clear bit 4 sets bonusClaimed. */
        @JvmStatic
        fun copy(progress: DailyProgress, pets: Int, fed: Boolean, claimed: Set<QuestKind>?, mask: Int): DailyProgress =
            DailyProgress(
                progress.date,
                if (mask and (1 shl 1) != 0) progress.pets else pets,
                if (mask and (1 shl 2) != 0) progress.fed else fed,
                if (mask and (1 shl 3) != 0) progress.claimed else claimed!!,
                mask and (1 shl 4) == 0 || progress.bonusClaimed,
            )
    }
}

/** A trip under way to [plan]; [target] is the start day's step count, which the trip's progress leaves out. */
data class Expedition(
    @JvmField val plan: BuildOption,
    @JvmField val startDate: LocalDate,
    @JvmField val target: Int,
) : Trip {
    /** PrefsStorage's names for [plan] and [startDate]. */
    @JvmField val destination = plan
    @JvmField val start = startDate
    /** EffectRunnable's names for [plan] and [target]. */
    @JvmField val type = plan
    /**
     * remaining is target itself, the start day's count that tripProgress subtracts. With a target
     * of 4000, a start day of 6000 and 8000 the next day give 10000 trip steps.
     */
    @JvmField val remaining = target
}
