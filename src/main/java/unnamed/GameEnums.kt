package unnamed

/** The pet's species, stored by name. */
enum class Size : PetType, Category { CAT, BUNNY, BEAR }

/** The pet's growth stage, reached by the steps it has been fed ([SaveData.totalSteps]). */
enum class Variant(@JvmField val minSteps: Long) {
    EGG(0),
    BABY(5_000),
    TEEN(30_000),
    ADULT(100_000),
    ULTIMATE(300_000);

    companion object {
        /** The last stage whose [minSteps] the fed steps reach. */
        @JvmStatic
        fun variantFor(totalSteps: Long): Variant = entries.lastOrNull { totalSteps >= it.minSteps } ?: EGG
    }
}

/** The island's buildings, built in this order for [cost] coins each. */
enum class Landmark(@JvmField val cost: Short) : Building, Slot {
    PALM(100),
    HUT(300),
    GARDEN(500),
    PIER(800),
    LIGHTHOUSE(1200),
    BOAT(1600),
    MARKET(2000),
    WINDMILL(3000),
}

/** The souvenirs a trip brings home; a trip gives one of its destination's [tier]. */
enum class ItemShape(@JvmField val tier: Byte) {
    SEA_GLASS(0),
    SHELL(0),
    DRIFTWOOD(0),
    COCONUT(0),
    STARFISH(0),
    CHERRY(1),
    BEETLE(1),
    FEATHER(1),
    HINOKI(1),
    MUSHROOM(1),
    CORAL(2),
    PEARL(2),
    TUNA(2),
    OLD_MAP(2),
    BOTTLE(2),
    ;

    /** DebugPanelLambda's name for [tier]. */
    @JvmField val kind: Byte = tier

    companion object {
        /** The view model's name for [entries]. */
        val all: List<ItemShape> get() = entries
    }
}

/** Achievements, each worth [reward] coins once claimed. [Rules.isAchieved] tells when each is met. */
enum class Achievement(@JvmField val reward: Long) : Badge {
    REACH_GOAL(50),
    HIKE_10K(100),
    HIKE_20K(300),
    TOTAL_100K(200),
    TOTAL_1M(1000),
    STREAK_3(100),
    STREAK_7(300),
    STREAK_30(1000),
    SAIL_ONCE(100),
    SAIL_TEN(500),
    FIRST_BUILD(100),
    ISLAND_COMPLETE(1000),
    GROWN_UP(500),
    COLLECTOR(1000),
    ;

    /** StateTask's name for [reward]. */
    @JvmField val points = reward
}

/** Daily quests, each worth [points] coins once claimed. [Rules.progress] gives their targets. */
enum class QuestKind(@JvmField val points: Int) {
    WALK_3K(20),
    WALK_5K(30),
    WALK_8K(50),
    FEED(20),
    PET_3(20),
    PET_10(40),
    GOAL(50),
}

/**
 * Trip destinations. A trip ends once [target] steps are walked after its start; it brings home
 * a souvenir of [tier] (or half [points] more when that tier is complete) and [points] coins. The
 * pet must have reached [variant], and [needsPier] destinations need [Landmark.PIER] built.
 */
enum class BuildOption(
    @JvmField val target: Int,
    @JvmField val tier: Byte,
    @JvmField val points: Int,
    @JvmField val variant: Variant,
    @JvmField val needsPier: Boolean,
) {
    BEACH(3_000, 0, 30, Variant.BABY, false),
    FOREST(10_000, 1, 100, Variant.TEEN, false),
    REEF(20_000, 2, 200, Variant.ADULT, true),
    ;

    /** EffectRunnable's and StateTask's names for [target], [variant] and [needsPier]. */
    @JvmField val duration = target
    @JvmField val threshold = variant
    @JvmField val requiresPier = needsPier
}
