package unnamed;

public final class ValueHolder extends AbstractNode implements ValueSource {
  public final Source source;

  public static final Marker EMPTY = new Marker((byte) 5);

  public ValueHolder(Source source) {
    this.source = source;
  }

  /**
   * Always returns the shared EMPTY marker, whatever the source holds.
   */
  @Override
  public final Object getValue() {
    return EMPTY;
  }
}
