/*
 * Holds an atlas, a tile index, source x and y, a frame count and a timestamp in final fields. The
 * tile index is cast to short, so values outside the short range wrap.
 */
package unnamed;

public final class SpriteSpec {
   public final Atlas atlas;
   public final short tileIndex;
   public final int sourceX;
   public final int sourceY;
   public final int frameCount;
   public final long timestamp;

   public SpriteSpec(Atlas atlas, int tileIndex, int sourceX, int sourceY, int frameCount, long timestamp) {
      super();
      this.atlas = atlas;
      this.tileIndex = (short)tileIndex;
      this.sourceX = sourceX;
      this.sourceY = sourceY;
      this.frameCount = frameCount;
      this.timestamp = timestamp;
   }
}
