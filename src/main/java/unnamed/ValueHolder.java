package unnamed;

import kotlin.jvm.functions.Function1;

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

  /** The block the node was made with: kotlin's Function1. */
  public interface Source extends Function1 {
  }

  /** A key object: EMPTY is the key of every such node. */
  public static final class Marker {
    public final byte kind;

    public Marker(byte kind) {
      this.kind = kind;
    }
  }
}
