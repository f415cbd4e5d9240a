/*
 * Draws an animated island scene on a 96 by 60 cell pixel grid inside a Compose DrawScope, one
 * frame per invoke call. Painting runs back to front: background, sky bands, the sky bodies for
 * the time of day, three drifting clouds, sea and waves, the island, landmark sprites and the pet,
 * and last a lighthouse beam at night. All motion comes from one tick read from timeSource, and
 * each effect divides it by its own rate. Sprites and the pet are queued as depth-keyed draw
 * actions, sorted with LayerComparator, and only then drawn.
 */
package unnamed;

import androidx.compose.runtime.IntState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IslandSceneRenderer implements Function1 {
   public final TimeOfDay timeOfDay;
   /**
    * offsetX and offsetY act as the island's horizontal and vertical radii around column 48.
    */
   public final int offsetX;
   public final int offsetY;
   /**
    * cloudCount does not affect the clouds, which are always three. A positive value adds the
    * inner patch on the island and sets how many dots it gets.
    */
   public final int cloudCount;
   public final Set activeObjects;
   public final boolean useFallbackAvatar;
   public final TimeState avatarState;
   public final Mood situation;
   public final Size avatarPose;
   public final Variant specialItem;
   public final int itemSize;
   public final MoodSample position;
   public final IntState timeSource;
   public final IntState extraSource;

   public IslandSceneRenderer(
      TimeOfDay timeOfDay,
      int offsetX,
      int offsetY,
      int cloudCount,
      Set activeObjects,
      boolean useFallbackAvatar,
      TimeState avatarState,
      Mood situation,
      Size avatarPose,
      Variant specialItem,
      int itemSize,
      MoodSample position,
      IntState timeSource,
      IntState extraSource
   ) {
      super();
      this.timeOfDay = timeOfDay;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.cloudCount = cloudCount;
      this.activeObjects = activeObjects;
      this.useFallbackAvatar = useFallbackAvatar;
      this.avatarState = avatarState;
      this.situation = situation;
      this.avatarPose = avatarPose;
      this.specialItem = specialItem;
      this.itemSize = itemSize;
      this.position = position;
      this.timeSource = timeSource;
      this.extraSource = extraSource;
   }

   @Override
   public final Object invoke(Object o) {
      DrawScope drawContext = (DrawScope)o;
      drawContext.getClass();
      // The scene is drawn on a 96x60 pixel grid, scaled up and centered in the available size
      float scale = Math.max(
         1.0F, (float)Math.ceil(Float.intBitsToFloat((int)(PixelCanvas.sizeOf(drawContext) >> 32)) / 96.0F)
      );
      // PixelCanvas.sizeOf packs the width's float bits into the high 32 bits and the height's
      // into the low 32. For a 300 by 200 area, scale = ceil(300 / 96) = 4, so the 384 by 240 grid
      // starts at x = floor(-84 / 2) = -42 and y = -20. Because the scale rounds up, these offsets
      // can go negative.
      PixelGrid grid = new PixelGrid(
         drawContext,
         scale,
         (float)Math.floor((Float.intBitsToFloat((int)(PixelCanvas.sizeOf(drawContext) >> 32)) - 96.0F * scale) / 2.0F),
         (float)Math.floor((Float.intBitsToFloat((int)(PixelCanvas.sizeOf(drawContext) & 0xffffffffL)) - 60.0F * scale) / 2.0F)
      );
      int time = this.timeSource.getValue();
      TimeOfDay timeOfDay = this.timeOfDay;
      int ordinal = timeOfDay.ordinal();
      long background;
      // Only ordinals 0 to 2 are handled. Any other ordinal calls Errors.fail, which throws.
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               Errors.fail();
               return null;
            }

            background = -60457269623521280L;
         } else {
            background = -51161873768251392L;
         }
      } else {
         background = -55347452542189568L;
      }

      PixelCanvas.clear(drawContext, background);
      int skyOrdinal = timeOfDay.ordinal();
      List skyColors;
      if (skyOrdinal != 0) {
         if (skyOrdinal != 1) {
            if (skyOrdinal != 2) {
               Errors.fail();
               return null;
            }

            skyColors = UiUtils.listOf(
               new PackedColor[]{
                  new PackedColor(-68382927393652736L),
                  new PackedColor(-64708269339312128L),
                  new PackedColor(-62446483726663680L),
                  new PackedColor(-60457269623521280L)
               }
            );
         } else {
            skyColors = UiUtils.listOf(
               new PackedColor[]{
                  new PackedColor(-45837140818395136L),
                  new PackedColor(-22167996956934144L),
                  new PackedColor(-4647261988454400L),
                  new PackedColor(-55572581842944L)
               }
            );
         }
      } else {
         skyColors = UiUtils.listOf(
            new PackedColor[]{
               new PackedColor(-53578145059569664L),
               new PackedColor(-46239995865858048L),
               new PackedColor(-36930426618511360L),
               new PackedColor(-27060106440998912L)
            }
         );
      }

      // Sky bands with a dithered transition into the next band
      int bandHeight = 34 / skyColors.size();
      // The sky covers rows 0 to 33. Every case has four colors, so bandHeight is 34 / 4 = 8 and
      // the bands start at rows 0, 8, 16 and 24. Each band is filled one row taller so it meets
      // the next. Rows 32 and 33, left over by the division, get the last color after the loop.
      Iterator bands = skyColors.iterator();
      int bandIndex = 0;
      while (bands.hasNext()) {
         Object color = bands.next();
         int nextIndex = bandIndex + 1;
         if (bandIndex < 0) {
            UiUtils.throwIndexOverflow();
            throw null;
         }

         grid.fillRect(0, bandIndex * bandHeight, ((PackedColor)color).bits, 96, bandHeight + 1);
         // Above each following band, the row just over it gets a checkerboard of that band's
         // color and the row above that gets every fourth pixel. For example, the band starting at
         // row 8 affects rows 7 and 6.
         if (nextIndex < skyColors.size()) {
            int bandTop = nextIndex * bandHeight;
            int ditherRow = bandTop - 1;
            for (int x = 0; x < 96; x++) {
               if ((x + ditherRow) % 2 == 0) {
                  grid.fillRect(x, ditherRow, ((PackedColor)skyColors.get(nextIndex)).bits, 1, 1);
               }
            }

            for (int x = 0; x < 96; x++) {
               if (x % 4 == 0) {
                  grid.fillRect(x, bandTop - 2, ((PackedColor)skyColors.get(nextIndex)).bits, 1, 1);
               }
            }
         }

         bandIndex = nextIndex;
      }

      long waterColor = -60457269623521280L;
      grid.fillRect(
         0, skyColors.size() * bandHeight, ((PackedColor)DateUtils.last(skyColors)).bits, 96, 34 - skyColors.size() * bandHeight
      );
      int celestialOrdinal = timeOfDay.ordinal();
      if (celestialOrdinal != 0) {
         if (celestialOrdinal != 1) {
            if (celestialOrdinal != 2) {
               Errors.fail();
               return null;
            }

            // Twinkling stars and a crescent moon
            for (int star = 0; star < 22; star++) {
               // Stars sit at fixed scattered cells, x = (37 * star + 11) mod 96 and y = (23 *
               // star + 5) mod 26, so star 1 is at (48, 2). Each star is hidden for one of every
               // seven 5-tick steps, staggered by star index.
               int starX = (star * 37 + 11) % 96;
               int starY = (star * 23 + 5) % 26;
               if ((time / 5 + star) % 7 != 0) {
                  grid.fillRect(starX, starY, star % 3 == 0 ? -55572581842944L : -3108370911330304L, 1, 1);
               }
            }

            FaceArt.drawCircle(grid, 78, 8, 4, -3112889216925696L);
            // This circle uses the top sky-band color of this case, so it covers part of the first
            // circle and leaves a crescent.
            FaceArt.drawCircle(grid, 80, 7, 3, -68382927393652736L);
         } else {
            // Its center sits two rows above the horizon, so the sea drawn later covers its lower
            // part.
            FaceArt.drawCircle(grid, 74, 32, 6, -55572581842944L);
         }
      } else {
         FaceArt.drawCircle(grid, 80, 7, 4, -55572581842944L);
         grid.fillRect(80, 1, -55572581842944L, 1, 1);
         grid.fillRect(80, 13, -55572581842944L, 1, 1);
         grid.fillRect(74, 7, -55572581842944L, 1, 1);
         grid.fillRect(86, 7, -55572581842944L, 1, 1);
      }

      long cloudColor;
      if (timeOfDay == TimeOfDay.NIGHT) {
         cloudColor = -57636025865863168L;
      } else {
         cloudColor = -3108370911330304L;
      }

      Iterator clouds = UiUtils.listOf(
            new DayEntry[]{new DayEntry(5, 10), new DayEntry(50, 4), new DayEntry(28, 16)}
         )
         .iterator();
      // Cloud i advances one column every 14 + 6i ticks and wraps at 120, past the 96-column edge,
      // so it leaves the view before it reappears. Its cells span anchor - 12 to anchor - 1. For
      // example, at tick 280 the first cloud's anchor is 280 / 14 + 5 = 25.
      int cloudIndex = 0;
      while (clouds.hasNext()) {
         DayEntry cloud = (DayEntry)clouds.next();
         int startX = ((Number)cloud.key).intValue();
         int cloudX = (time / (cloudIndex * 6 + 14) + startX) % 120;
         int cloudY = ((Number)cloud.value).intValue();
         grid.fillRect(cloudX - 10, cloudY, cloudColor, 7, 1);
         grid.fillRect(cloudX - 12, cloudY + 1, cloudColor, 12, 2);
         grid.fillRect(cloudX - 9, cloudY + 3, PackedColor.withAlpha(cloudColor, 0.6F), 8, 1);
         cloudIndex++;
      }

      int waterOrdinal = timeOfDay.ordinal();
      if (waterOrdinal != 0) {
         if (waterOrdinal != 1) {
            if (waterOrdinal != 2) {
               Errors.fail();
               return null;
            }
         } else {
            waterColor = -51161873768251392L;
         }
      } else {
         waterColor = -55347452542189568L;
      }

      int waveOrdinal = timeOfDay.ordinal();
      long waveColor;
      if (waveOrdinal != 0) {
         if (waveOrdinal != 1) {
            if (waveOrdinal != 2) {
               Errors.fail();
               return null;
            }

            waveColor = -55347452542189568L;
         } else {
            waveColor = -4647261988454400L;
         }
      } else {
         waveColor = -53578145059569664L;
      }

      grid.fillRect(0, 34, waveColor, 96, 1);
      grid.fillRect(0, 35, waterColor, 96, 25);
      // Wave rows drifting in alternating directions
      for (int row = 0; row < 7; row++) {
         // Wave row r lies at y = 37 + 4r and shifts one column every 3, 4 or 5 ticks (r % 3 + 3).
         // Even rows move rightward and odd rows leftward.
         int waveY = (row << 2) + 37;
         int shift = time / (row % 3 + 3);
         int parity = row % 2;
         int direction = parity == 0 ? 1 : -1;
         int offset = direction * shift;
         for (int wave = 0; wave < 6; wave++) {
            // Each row has six dashes spaced 17 apart. floorMod keeps the position non-negative
            // for leftward offsets, and the -3 to 98 range lets dashes slide off both edges. For
            // example, row 1 at tick 40 has offset -10, so its first dash is at floorMod(7 - 10,
            // 102) - 3 = 96.
            grid.fillRect(Math.floorMod(row * 7 + wave * 17 + offset, 102) - 3, waveY, waveColor, parity + 3, 1);
         }
      }

      // Outside DAY, six faded dashes sit at column 76 or 74 on every third row from y 36. Each
      // one flickers out when (tick / 4 + row) % 3 is 0.
      if (timeOfDay != TimeOfDay.DAY) {
         for (int row = 0; row < 6; row++) {
            if ((time / 4 + row) % 3 != 0) {
               grid.fillRect(76 - (row % 2 << 1), row * 3 + 36, PackedColor.withAlpha(-55572581842944L, 0.6F), 4, 1);
            }
         }
      }

      // The island is three ellipse fills centered on column 48. First come foam edges with both
      // radii grown by 2, then a body shifted down to start at row 43, then the top centered on
      // row 41, which leaves the shifted body showing below it.
      int radiusY = this.offsetY;
      int radiusX = this.offsetX;
      int foamRadiusY = radiusY + 2;
      // Foam around the island
      for (int row = -radiusY; row <= foamRadiusY; row++) {
         int halfWidth = FaceArt.circleWidth(radiusX + 2, foamRadiusY, row);
         if (halfWidth > 0) {
            int foamY = row + 41;
            // Foam shows only below the horizon, with one cell at each edge at 48 ± halfWidth, and
            // it flickers per row with the tick.
            if (foamY > 34 && (time / 4 + row) % 3 != 0) {
               grid.fillRect(48 - halfWidth, foamY, PackedColor.withAlpha(-3108370911330304L, 0.8F), 1, 1);
               grid.fillRect(48 + halfWidth, foamY, PackedColor.withAlpha(-3108370911330304L, 0.8F), 1, 1);
            }
         }
      }

      for (int row = 0; row <= radiusY; row++) {
         int halfWidth = FaceArt.circleWidth(radiusX, radiusY, row);
         grid.fillRect(48 - halfWidth, row + 43, -15608366420197376L, (halfWidth << 1) + 1, 1);
      }

      for (int row = -radiusY; row <= radiusY; row++) {
         int halfWidth = FaceArt.circleWidth(radiusX, radiusY, row);
         grid.fillRect(48 - halfWidth, row + 41, -55572581842944L, (halfWidth << 1) + 1, 1);
      }

      int cloudCount = this.cloudCount;
      if (cloudCount > 0) {
         int innerRadiusX = radiusX - 4;
         int innerRadiusY = radiusY - 2;
         for (int row = -innerRadiusY; row <= innerRadiusY; row++) {
            int halfWidth = FaceArt.circleWidth(innerRadiusX, innerRadiusY, row);
            grid.fillRect(48 - halfWidth, row + 40, -56093355217518592L, (halfWidth << 1) + 1, 1);
         }

         // With cloudCount 2 there are 10 dots. Dot x steps by 13 modulo max(1, 2 * innerRadiusX -
         // 3), where the max keeps the modulus positive. For example, innerRadiusX 10 gives
         // modulus 17, so dot 2 lands at 50 - 10 + 26 % 17 = 49. A dot is drawn only when |dotX -
         // 48| is below its row's half-width minus one.
         int dotCount = (cloudCount << 1) + 6;
         for (int dot = 0; dot < dotCount; dot++) {
            int dotX = 50 - innerRadiusX + dot * 13 % Math.max(1, (innerRadiusX << 1) - 3);
            int dotRow = dot * 7 % ((innerRadiusY << 1) + 1) - innerRadiusY;
            if (Math.abs(dotX - 48) < FaceArt.circleWidth(innerRadiusX, innerRadiusY, dotRow) - 1) {
               grid.fillRect(dotX, dotRow + 40, -24786909100244992L, 1, 1);
            }
         }
      }

      grid.fillRect(52 - radiusX, 42, -3108370911330304L, 1, 1);
      grid.fillRect(radiusX + 43, 43, -3769503817138176L, 1, 1);
      Map palette = timeOfDay == TimeOfDay.NIGHT ? FaceArt.extendedColors : FaceArt.colorsByKey;
      // Layers are collected with their depth and drawn in sorted order
      ArrayList layers = new ArrayList<>();
      Set activeObjects = this.activeObjects;
      FaceArt.collectIfInSet(activeObjects, layers, grid, palette, Landmark.WINDMILL, PixelSprites.windmillSprite, 27, 37);
      if (activeObjects.contains(Landmark.WINDMILL)) {
         List blades = time / 3 % 2 == 0 ? PixelSprites.windmillBladesA : PixelSprites.windmillBladesB;
         layers.add(new DayEntry(37, new WindmillRenderer(grid, blades, palette, (byte)5)));
      }

      FaceArt.collectIfInSet(activeObjects, layers, grid, palette, Landmark.PALM, PixelSprites.palmSprite, 36, 40);
      FaceArt.collectIfInSet(activeObjects, layers, grid, palette, Landmark.HUT, PixelSprites.hutSprite, 49, 40);
      FaceArt.collectIfInSet(
         activeObjects, layers, grid, palette, Landmark.LIGHTHOUSE, PixelSprites.lighthouseSprite, 50 - radiusX, 42
      );
      FaceArt.collectIfInSet(activeObjects, layers, grid, palette, Landmark.MARKET, PixelSprites.marketSprite, 63, 43);
      FaceArt.collectIfInSet(
         activeObjects, layers, grid, palette, Landmark.GARDEN, PixelSprites.gardenSprite, 39, radiusY + 39
      );
      FaceArt.collectIfInSet(
         activeObjects, layers, grid, palette, Landmark.PIER, PixelSprites.pierSprite, radiusX + 42, 47
      );
      // blinkPhase flips every 10 ticks. It moves the boat between rows 56 and 57 and later sets
      // the beam's direction.
      int blinkPhase = time / 10 % 2;
      int boatY = (blinkPhase == 0 ? 0 : 1) + 56;
      FaceArt.collectIfInSet(activeObjects, layers, grid, palette, Landmark.BOAT, PixelSprites.boatSprite, 1, boatY);
      int avatarY = radiusY + 40;
      if (this.useFallbackAvatar) {
         layers.add(new DayEntry(avatarY, new FallbackAvatarRenderer(grid, avatarY)));
      } else {
         TimeState state = this.avatarState;
         Activity activity = state.activity;
         Emotion emotion = state.emotion;
         activity.getClass();
         emotion.getClass();
         // A SLEEP activity always gives SLEEP. Otherwise JOY, LOVE and FUN give HAPPY, ANGER
         // gives ANGRY, SORROW gives SAD, SURPRISE gives SURPRISED and SLEEPY keeps SLEEP. Any
         // other emotion gives NORMAL, or SAD when situation is Mood.SAD.
         FaceExpression mood = FaceExpression.SLEEP;
         if (activity != Activity.SLEEP) {
            if (emotion == Emotion.JOY || emotion == Emotion.LOVE || emotion == Emotion.FUN) {
               mood = FaceExpression.HAPPY;
            } else if (emotion == Emotion.ANGER) {
               mood = FaceExpression.ANGRY;
            } else if (emotion == Emotion.SORROW) {
               mood = FaceExpression.SAD;
            } else if (emotion == Emotion.SURPRISE) {
               mood = FaceExpression.SURPRISED;
            } else if (emotion != Emotion.SLEEPY) {
               if (this.situation != Mood.SAD) {
                  mood = FaceExpression.NORMAL;
               } else {
                  mood = FaceExpression.SAD;
               }
            }
         }

         int energy = state.energy;
         Activity currentActivity = state.activity;
         boolean walking = currentActivity == Activity.WALK;
         boolean resting = currentActivity == Activity.SIT || currentActivity == Activity.SLEEP;
         Size pose = this.avatarPose;
         Variant variant = this.specialItem;
         ArrayList faceGrid = FaceArt.buildGrid(pose, variant, mood, time, energy, walking, resting);
         int itemSize = this.itemSize;
         int avatarX;
         // An EGG is centered, so itemSize 16 gives 48 - 8 = 40. Other variants take x from
         // Objects2.wrap on the state's timestamp cast to int and the position's x and y.
         if (variant == Variant.EGG) {
            avatarX = 48 - itemSize / 2;
         } else {
            MoodSample position = this.position;
            avatarX = Objects2.wrap((int)state.timestamp, position.x, position.y);
         }

         // bob, passed to PetFaceRenderer, depends on the activity ordinal. Ordinal 1 alternates 1
         // and 0 every two ticks, 5 steps through the frame table, 6 gives 2 for two of every four
         // ticks, 7 gives 1 on every third tick, and the rest give 0.
         int activityOrdinal = state.activity.ordinal();
         int bob;
         if (activityOrdinal == 1) {
            bob = state.tick / 2 % 2 != 0 ? 0 : 1;
         } else if (activityOrdinal == 5) {
            int[] frames = new int[]{0, 2, 3, 3, 2, 1};
            int frameIndex = state.frameIndex;
            // A negative frameIndex is clamped to 0, so the index stays in 0 to 5. For example,
            // frameIndex 8 gives frames[2] = 3.
            bob = frames[(frameIndex < 0 ? 0 : frameIndex) % 6];
         } else if (activityOrdinal == 6) {
            bob = state.tick % 4 < 2 ? 2 : 0;
         } else if (activityOrdinal == 7 && state.tick % 3 == 0) {
            bob = 1;
         } else {
            bob = 0;
         }

         int wobble;
         // An EGG wobbles by ±1 on tick parity during 3 of every 18 ticks. STOMP likewise
         // alternates ±1 on every tick.
         if (variant == Variant.EGG && time / 3 % 6 == 0) {
            wobble = time % 2 == 0 ? 1 : -1;
         } else {
            wobble = 0;
         }

         int stomp;
         if (state.activity == Activity.STOMP) {
            stomp = time % 2 == 0 ? 1 : -1;
         } else {
            stomp = 0;
         }

         layers.add(
            new DayEntry(
               avatarY,
               new PetFaceRenderer(
                  grid, avatarX, avatarY, itemSize, faceGrid, bob, pose, wobble, stomp, variant, time, state, this.extraSource
               )
            )
         );
      }

      Iterator sortedLayers = DateUtils.sortedWith(layers, new LayerComparator((byte)11)).iterator();
      while (sortedLayers.hasNext()) {
         ((Function0)((DayEntry)sortedLayers.next()).value).invoke();
      }

      // Lighthouse beam sweeping left or right at night
      if (timeOfDay == TimeOfDay.NIGHT && activeObjects.contains(Landmark.LIGHTHOUSE)) {
         // The beam starts at column 54 - radiusX and runs 24 columns to the side chosen by
         // blinkPhase. Each column is 2 * (step / 4) + 1 cells tall around row 27, so step 9
         // covers rows 25 to 29. Drawing it after the layers puts it over them.
         int beamX = 54 - radiusX;
         boolean beamRight = blinkPhase == 0;
         long beamColor = PackedColor.withAlpha(-55572581842944L, 0.22F);
         for (int step = 1; step < 25; step++) {
            int spread = step / 4;
            grid.fillRect(beamRight ? beamX + step : beamX - step, 27 - spread, beamColor, 1, (spread << 1) + 1);
         }
      }

      return Unit.INSTANCE;
   }
}
