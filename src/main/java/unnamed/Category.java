package unnamed;

/** The pet's species as the home tab types it: Size is one. */
public interface Category {
}
