package unnamed;

/** A landmark as FaceArt's scene layers name it: Landmark implements it. */
public interface Slot {
}
