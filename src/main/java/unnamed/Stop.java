/*
 * Value type for a keyed stop and its km value, with equality and hash built from both key and km.
 */
package unnamed;

public final class Stop {
  public final short km;

    public final String key;

    public Stop(String key, int km) {
    this.key = key;
    // km is narrowed to a short, so values outside -32768..32767 wrap; e.g. 40000 becomes -25536.
    this.km = (short) km;
  }

    @Override
    public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Stop)) return false;
    Stop that = (Stop) other;
    if (!this.key.equals(that.key)) return false;
    return this.km == that.km;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(km) + (key.hashCode() * 31);
  }

    @Override
    public final String toString() {
    return "Stop(key=" + key + ", km=" + km + ")";
  }
}
