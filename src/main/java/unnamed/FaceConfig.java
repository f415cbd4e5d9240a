package unnamed;

/** FaceArt's name for the MoodSample it builds each pass: the walk range, the mood and the pet's state. */
public final class FaceConfig extends MoodSample {
    public FaceConfig(int low, int high, Mood mood, boolean sleepy, boolean hungry, boolean resting) {
        super(low, high, mood, sleepy, hungry, resting);
    }
}
