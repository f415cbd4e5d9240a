package unnamed;

/** A trip under way, as the screens name its type: an Expedition is one. */
public interface Trip {
}
