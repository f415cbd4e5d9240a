/*
 * A single-argument function that pairs a kind byte with a target captured at construction, and
 * apply casts both the target and the argument to what the chosen case needs. The cases cover
 * printing of collections and maps that contain themselves, alignment-line merging, drag-and-drop
 * traversal, clipped layer drawing and haptic feedback. They also handle scroll deltas with a
 * fractional remainder, layer property diffs, state-read recording, recomposer shutdown, weekday
 * names and a route progress bar drawn on a DrawScope. Some cases build further instances of this
 * class, and kind 6 recurses into itself. A target or argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class ViewDispatchFunction implements Scope {
  /**
   * Chooses the case in apply, and values past 28 use the default case.
   */
  public final byte kind;
  /**
   * The per-instance context that each case casts to its own type, such as a View, a Locale or a
   * lock holder.
   */
  public final Object target;

  /**
   * Always kind 16, which completes the target with null when invoked; the second argument is not
   * kept.
   */
  public ViewDispatchFunction(CompletionTarget target, CompletionOwner unused) {
    this.kind = 16;
    this.target = target;
  }

  @Override
  public final Object apply(Object arg) {
    byte tag = kind;
    Object result;
    switch (tag) {
      case 0:
        // Printing the owning collection as a placeholder keeps a collection that contains itself
        // from recursing while it is turned into a string.
        return arg == (CollectionBase) target ? "(this Collection)" : String.valueOf(arg);
      case 1:
        {
          MapBase map = (MapBase) target;
          Map.Entry entry = (Map.Entry) arg;
          entry.getClass();
          Object key = entry.getKey();
          StringBuilder builder =
              new StringBuilder(key == map ? "(this Map)" : String.valueOf(key)).append('=');
          Object value = entry.getValue();
          // Key and value are each checked against the map, so an entry holding the map as its key
          // prints, for example, "(this Map)=1".
          return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
        }
      case 2:
        {
          LineState state = (LineState) target;
          LayoutNode2 child = (LayoutNode2) arg;
          Unit unit = Unit.INSTANCE;
          // A child whose height equals Integer.MAX_VALUE contributes no lines.
          if (child.getHeight() != Integer.MAX_VALUE) {
            if (child.getState().dirty) {
              // When the owner is flagged, the child is reset with its flag forced true and the
              // old flag is put back afterwards, so the child's own flag ends as it was.
              if (state.owner.isFlag()) {
                boolean flag = child.isFlag();
                child.setFlag(true);
                child.reset();
                child.setFlag(flag);
              } else {
                child.reset();
              }
            }
            // Copies each of the child's lines into the state, attributed to the child's root
            // coordinator.
            for (Map.Entry entry : (Set<Map.Entry>) child.getState().lineMap.entrySet()) {
              state.addLine(
                  (AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), child.getRoot());
            }
            Coordinator coordinator = child.getRoot().wrappedBy;
            coordinator.getClass();
            // Walk up the coordinator chain until the owner's root is reached.
            while (!coordinator.equals(state.owner.getRoot())) {
              for (AlignmentKey key : (Set<AlignmentKey>) state.linesOf(coordinator).keySet()) {
                // Each coordinator's lines are added again with the value that coordinator
                // reports, so lines introduced between the child and the owner are merged too.
                state.addLine(key, state.lineValue(coordinator, key), coordinator);
              }
              coordinator = coordinator.wrappedBy;
              coordinator.getClass();
            }
          }
          return unit;
        }
      case 3:
        {
          ElementArgs args = (ElementArgs) target;
          // Hands the element the value carried by the target arguments and returns the element's
          // result.
          return ((NodeElement) arg).withValue(args.value);
        }
      case 4:
        // Passes the request's key to the handler and returns what the handler gives back.
        return ((KeyHandler) target).handle(((ResolveRequest) arg).key);
      case 5:
        {
          CancellationSignal signal = (CancellationSignal) target;
          // Only a non-null cause cancels the signal; normal completion leaves it untouched.
          if ((Throwable) arg != null) {
            signal.cancel();
          }
          return Unit.INSTANCE;
        }
      case 6:
        {
          TraversalAction action = TraversalAction.ContinueTraversal;
          TaggedStore store = (TaggedStore) target;
          TypedNode node = (TypedNode) arg;
          // A detached delegate skips the whole subtree.
          if (!node.delegateNode.attached) {
            action = TraversalAction.SkipSubtreeAndContinueTraversal;
          } else {
            TypedNode active = node.activeTarget;
            if (active != null) {
              // A fresh kind-6 visitor over the same store is applied to the active target. Its
              // descendants are visited only if that call returns ContinueTraversal.
              ViewDispatchFunction visitor = new ViewDispatchFunction(store, (byte) 6);
              if (visitor.apply(active) == action) {
                NodeUtils.traverseDescendants(active, visitor);
              }
            }
            // Both targets are cleared afterwards, whether or not an active target existed.
            node.activeTarget = null;
            node.lastTarget = null;
          }
          return action;
        }
      case 7:
        {
          TargetRef ref = (TargetRef) target;
          TypedNode node = (TypedNode) arg;
          TraversalAction action;
          // Detached nodes skip their subtree without the check.
          if (!node.attached) {
            action = TraversalAction.SkipSubtreeAndContinueTraversal;
          } else {
            if (node.activeTarget != null) {
              // Throws IllegalStateException when an attached node still has an active target as a
              // session starts.
              Checks.fail(
                  "DragAndDropTarget self reference must be null at the start of a drag and drop session");
            }
            node.activeTarget = null;
            ref.element = ref.element;
            action = TraversalAction.ContinueTraversal;
          }
          return action;
        }
      case 8:
        {
          SourceFilter filter = (SourceFilter) target;
          Source source = (Source) arg;
          if (source instanceof SourceNode) {
            // Only SourceNode instances go through the filter, which must return a Boolean; any
            // other Source passes with true.
            return ((Boolean) filter.apply(source)).booleanValue();
          }
          return true;
        }
      case 9:
        {
          FontRequest request = (FontRequest) arg;
          // Resolves again with a null family while keeping weight, style and synthesis, and
          // returns only the resolved value.
          return ((FontResolver) target)
              .resolve(new FontRequest(null, request.weight, request.style, request.synthesis))
              .value;
        }
      case 10:
        {
          ResumeTarget resumeTarget = (ResumeTask) target;
          Unit unit = Unit.INSTANCE;
          // The shared flag flips from false to true once, so only the first call among all
          // instances resumes. Later calls skip while the flag stays true.
          if (GlobalFlags.pending.compareAndSet(false, true)) {
            resumeTarget.resume(unit);
          }
          return unit;
        }
      case 11:
        {
          DrawLayer layer = (DrawLayer) target;
          DrawScope scope = (DrawScope) arg;
          GraphicsPath path = layer.clipPath;
          // Clipping needs all three conditions: clipping on, the clip marked valid and a non-null
          // path. Otherwise the content is drawn without a clip.
          if (layer.clipping && layer.clipValid && path != null) {
            DrawContext context = scope.getDrawContext();
            long size = context.getSize();
            // Saving before clipping and restoring in finally keeps the clip from reaching later
            // drawing even when drawContent throws. The saved size is written back as well.
            context.getCanvas().save();
            try {
              ((DrawContext) ((TaggedStore) context.store).content).getCanvas().clipPath(path);
              layer.drawContent(scope);
            } finally {
              context.getCanvas().restore();
              context.setSize(size);
            }
          } else {
            layer.drawContent(scope);
          }
          return Unit.INSTANCE;
        }
      case 12:
        {
          DrawNode drawNode = (DrawNode) target;
          DrawScope scope = (DrawScope) arg;
          DrawCanvas canvas = scope.getDrawContext().getCanvas();
          CanvasDrawer drawer = drawNode.drawer;
          // Without a drawer nothing is drawn.
          if (drawer != null) {
            drawer.drawOn(canvas, (DrawLayer)
                scope.getDrawContext().layer);
          }
          return Unit.INSTANCE;
        }
      case 13:
        {
          View view = (View) target;
          HapticType hapticFeedbackType = (HapticType) arg;
          hapticFeedbackType.getClass();
          result = Unit.INSTANCE;
          // Starts at 4, the value kept for the second haptic type.
          int feedbackConstant = 4;
          int sdkVersion = Build.VERSION.SDK_INT;
          boolean isSdkSufficient = sdkVersion >= 30;
          // Ordinal 0 uses 3 and ordinal 1 keeps 4. Ordinals 2 and 3 use 16 and 17 on SDK 30 or
          // later and 0 before it, so a CONFIRM on SDK 29 passes 0.
          switch (hapticFeedbackType.ordinal()) {
            case 0:
              feedbackConstant = 3;
              break;
            case 1:
              break;
            case 2:
              feedbackConstant = isSdkSufficient ? 16 : 0;
              break;
            case 3:
              feedbackConstant = isSdkSufficient ? 17 : 0;
              break;
            default:
              // Any other ordinal goes to noMatch, and if that returns, the result is null.
              Errors.noMatch();
              return null;
          }
          view.performHapticFeedback(feedbackConstant);
          return result;
        }
      case 14:
        {
          // The argument must be a Boolean, since a null one throws on unboxing; its value is
          // otherwise ignored.
          Evaluable runnable = (Evaluable) target;
          ((Boolean) arg).booleanValue();
          runnable.evaluate();
          return Unit.INSTANCE;
        }
      case 15:
        {
          ValueNode valueNode = (ValueNode) target;
          ValueSource source = (ValueSource) arg;
          source.getClass();
          // The source must itself be a ValueNode. Its value is copied into the target's result,
          // and false is returned.
          valueNode.result = ((ValueNode) source).value;
          return Boolean.FALSE;
        }
      case 16:
        {
          // The cause is not read, and the target completes with null either way.
          Throwable th = (Throwable) arg;
          ((CompletionTarget) target).complete(null);
          return Unit.INSTANCE;
        }
      // Adds each printable to the collector and returns true.
      case 17:
        {
          ((Collector) target).add((Printable) arg);
          return Boolean.TRUE;
        }
      case 18:
        {
          SemanticsReceiver receiver = (SemanticsReceiver) arg;
          receiver.getClass();
          // Writes the captured Boolean into the receiver as its property.
          Semantics.putBoolean(receiver, (Boolean) target);
          return Unit.INSTANCE;
        }
      // Resumes the pending target with the argument as it is.
      case 19:
        ((PendingResume) target).resume(arg);
        return Unit.INSTANCE;
      case 20:
        Throwable cause = (Throwable) arg;
        RecomposeLoop loop = (RecomposeLoop) target;
        // The job's cause is attached so that the cancellation reports the original failure.
        CancellationException cancellationException =
            new CancellationException("Recomposer effect job completed");
        cancellationException.initCause(cause);
        // All changes happen under stateLock, so the job, state and close cause are updated
        // together.
        synchronized (loop.stateLock) {
          WorkJob job = loop.runnerJob;
          // With a runner job, it asks the state cell to move from null to ShuttingDown, cancels
          // the job, drops the continuation and registers a completion handler carrying the loop
          // and the cause. Without one, it stores the cause and asks the cell to move from null to
          // ShutDown.
          if (job != null) {
            StateCell state = loop.state;
            LoopState shuttingDown = LoopState.ShuttingDown;
            state.getClass();
            state.compareAndSet(null, shuttingDown);
            job.cancel(cancellationException);
            loop.runnerContinuation = null;
            job.invokeOnCompletion(new BiDispatchFunction(loop, cause, (byte) 14));
          } else {
            loop.closeCause = cancellationException;
            StateCell state = loop.state;
            LoopState shutDown = LoopState.ShutDown;
            state.getClass();
            state.compareAndSet(null, shutDown);
          }
        }
        return Unit.INSTANCE;
      case 21:
        {
          CoordinateHolder holder = (CoordinateHolder) target;
          PositionInfo coordinates = (PositionInfo) arg;
          coordinates.getClass();
          // Keeps only the latest coordinates; a null argument throws before the store.
          holder.coordinates = coordinates;
          return Unit.INSTANCE;
        }
      case 22:
        {
          Float f = (Float) arg;
          SizeCounter SizeCounter = (SizeCounter) target;
          IntState mutableState = SizeCounter.value;
          // Adds the delta and the carried remainder to the current value, clamps the total to
          // 0..max, applies the rounded change and keeps its fraction. For example, value 10,
          // delta 3.6, remainder 0.2 and max 100 give 13.8, which fits; 4 is added, the remainder
          // becomes -0.2 and 3.6 is returned.
          float floatValue = mutableState.getIntValue() + f.floatValue() + SizeCounter.remainder;
          float h = Objects2.clamp(floatValue, 0.0f, SizeCounter.maxValue.getIntValue());
          boolean z = floatValue == h;
          float g = h - mutableState.getIntValue();
          int d = Math.round(g);
          mutableState.setIntValue(mutableState.getIntValue() + d);
          SizeCounter.remainder = g - d;
          // When clamping changed the total, the amount actually consumed is returned instead; for
          // example, value 98, delta 5 and max 100 add 2 and return 2.0.
          if (!z) {
            return Float.valueOf(g);
          }
          return f;
        }
      case 23:
        {
          SemanticsValue semanticsValue = (SemanticsValue) target;
          // Writes the captured value into the receiver.
          Semantics.putValue((SemanticsReceiver) arg, semanticsValue.value);
          return Unit.INSTANCE;
        }
      case 24:
        {
          ValueProvider provider = (ValueProvider) target;
          // The argument only needs to be non-null, and the provider's value is returned.
          arg.getClass();
          return provider.provide();
        }
      case 25:
        {
          LayerScope scope = (LayerScope) arg;
          LayerSettings settings = (LayerSettings) target;
          float f = settings.scaleX;
          if (scope.scaleX != f) {
            // Each field is copied only when it differs and ORs its own bit into dirtyFlags.
            // Unchanged fields add nothing, so when only alpha changes the flags gain just 4.
            scope.dirtyFlags |= 1;
            scope.scaleX = f;
          }
          float f2 = settings.scaleY;
          if (scope.scaleY != f2) {
            scope.dirtyFlags |= 2;
            scope.scaleY = f2;
          }
          float f3 = settings.alpha;
          if (scope.alpha != f3) {
            scope.dirtyFlags |= 4;
            scope.alpha = f3;
          }
          float f4 = settings.cameraDistance;
          if (scope.cameraDistance != f4) {
            scope.dirtyFlags |= 2048;
            scope.cameraDistance = f4;
          }
          long j = settings.transformOrigin;
          if (scope.transformOrigin != j) {
            scope.dirtyFlags |= 4096;
            scope.transformOrigin = j;
          }
          LayerShape shape = settings.shape;
          // Shape and effect compare by equals, with null equal only to null.
          if (!Objects2.areEqual(scope.shape, shape)) {
            scope.dirtyFlags |= 8192;
            scope.shape = shape;
          }
          boolean z2 = settings.clip;
          if (scope.clip != z2) {
            scope.dirtyFlags |= 16384;
            scope.clip = z2;
          }
          long j2 = settings.ambientShadowColor;
          // Colours compare as raw longs.
          if (!ColorValues.sameColor(scope.ambientShadowColor, j2)) {
            scope.dirtyFlags |= 64;
            scope.ambientShadowColor = j2;
          }
          long j3 = settings.spotShadowColor;
          if (!ColorValues.sameColor(scope.spotShadowColor, j3)) {
            scope.dirtyFlags |= 128;
            scope.spotShadowColor = j3;
          }
          byte b = settings.compositingMode;
          if (scope.compositingMode != b) {
            scope.dirtyFlags |= 524288;
            scope.compositingMode = b;
          }
          LayerEffect effect = settings.effect;
          if (!Objects2.areEqual(scope.effect, effect)) {
            scope.dirtyFlags |= 1048576;
            scope.effect = effect;
          }
          return Unit.INSTANCE;
        }
      case 26:
        {
          StateObserver observer = (StateObserver) target;
          synchronized (observer.lock) {
            ObservedScope scope = observer.currentScope;
            // A null current scope or key throws NullPointerException while the lock is held.
            scope.getClass();
            Object key = scope.currentKey;
            key.getClass();
            int token = scope.currentToken;
            ReadSet reads = scope.currentReads;
            // The read set for the current key is created lazily and registered in the by-key map.
            // Reads for one key then share a set until currentReads is replaced.
            if (reads == null) {
              reads = new ReadSet();
              scope.currentReads = reads;
              scope.getReadsByKey().put(key, reads);
            }
            // Records the read with the scope's current token while still holding the lock.
            scope.recordRead(arg, token, key, reads);
          }
          return Unit.INSTANCE;
        }
      case 27:
        {
          Locale locale = (Locale) target;
          // Maps 0 to Monday through 6 to Sunday, in the full form for the locale; values outside
          // 0..6 throw DateTimeException.
          return DayOfWeek.of(((Integer) arg).intValue() + 1).getDisplayName(TextStyle.FULL, locale);
        }
      case 28:
        {
          RouteProgress progress = (RouteProgress) target;
          DrawScope scope = DrawScope.of(arg);
          scope.getClass();
          // The step is 2 dp in pixels, floored and at least 1, and every position is a whole
          // multiple of it; for example, 2 dp = 5.25 px gives step 5.
          float step = Math.max(1.0F, (float) Math.floor(scope.toPx(2.0F)));
          // The size keeps the width in the high 32 bits and the height in the low 32 bits as
          // float bits. A height of 40 with step 5 gives baseline floor(40 / 2 / 5) * 5 = 20 and
          // track top 15.
          float baseline =
              (float) Math.floor(Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F / step)
                  * step;
          float trackTop = baseline - step;
          long trackTopBits = Float.floatToRawIntBits(trackTop) & 0xffffffffL;
          float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
          float thickness = step * 3.0F;
          long widthBits = Float.floatToRawIntBits(width);
          // A full-width track three steps tall; its offset has only low bits set, so its x is 0.
          DrawScope.drawRectDefault(scope, -57636025865863168L, trackTopBits,
              Float.floatToRawIntBits(thickness) & 0xffffffffL | widthBits << 32, 120);
          float currentWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
          double km = progress.km;
          // 1000 km spans the whole width; for example, width 300, km 500 and step 5 give
          // floor(150 / 5) * 5 = 150 px.
          float traveled = (float) Math.floor(currentWidth * (float) (km / 1000.0) / step) * step;
          DrawScope.drawRectDefault(scope, -56643866945650688L, Float.floatToRawIntBits(trackTop) & 0xffffffffL,
              (long) Float.floatToRawIntBits(traveled) << 32 | Float.floatToRawIntBits(thickness) & 0xffffffffL,
              120);
          // Each station gets an outer marker five steps wide and seven tall, starting two steps
          // left of its x. An inner block follows, whose colour shows whether the station's km has
          // been reached.
          for (Stop stop : (List<Stop>) TripCalendarUtils.stations) {
            float stopX =
                (float) Math.floor(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * stop.km / 1000.0F / step)
                    * step;
            boolean reached = stop.km <= km;
            float doubleStep = step * 2.0F;
            float markerTop = baseline - thickness;
            long markerOffset = (long) Float.floatToRawIntBits(stopX - doubleStep) << 32
                | Float.floatToRawIntBits(markerTop) & 0xffffffffL;
            float markerWidth = step * 5.0F;
            DrawScope.drawRectDefault(scope, -68382927393652736L, markerOffset,
                (long) Float.floatToRawIntBits(markerWidth) << 32
                    | Float.floatToRawIntBits(7.0F * step) & 0xffffffffL,
                120);
            float innerTop = baseline - doubleStep;
            DrawScope.drawRectDefault(scope, reached ? -55572581842944L : -47731423259394048L,
                (long) Float.floatToRawIntBits(stopX - step) << 32
                    | Float.floatToRawIntBits(innerTop) & 0xffffffffL,
                (long) Float.floatToRawIntBits(thickness) << 32
                    | Float.floatToRawIntBits(markerWidth) & 0xffffffffL,
                120);
          }
          float cursorX = traveled - step;
          float cursorTop = baseline - step * 4.0F;
          // A cursor two steps wide sits one step left of the traveled end, clamped to 0 when that
          // would be negative, and rises four steps above the baseline.
          DrawScope.drawRectDefault(scope, -3108370911330304L,
              (long) Float.floatToRawIntBits(!(cursorX < 0.0F) ? cursorX : 0.0F) << 32
                  | Float.floatToRawIntBits(cursorTop) & 0xffffffffL,
              (long) Float.floatToRawIntBits(step * 2.0F) << 32
                  | Float.floatToRawIntBits(9.0F * step) & 0xffffffffL,
              120);
          return Unit.INSTANCE;
        }
      default:
        {
          PairConsumer consumer = (PairConsumer) target;
          ConverterSlot slot = Converters.defaultConverter;
          StoredEntry entry = (StoredEntry) arg;
          // The converter slot must hold a ValueMapper. The consumer receives the state's current
          // value and the mapped raw value, in that order.
          consumer.accept(entry.state.getValue(), ((ValueMapper) slot.function).map(entry.raw));
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Kind 7 over the given reference; only the reference is kept as target.
   */
  public ViewDispatchFunction(TaggedStore vlQueue, TypedNode node, TargetRef target) {
    this.kind = 7;
    this.target = target;
  }

  /**
   * General form that takes any kind along with a target of the matching type.
   */
  public ViewDispatchFunction(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  // Kinds 14, 27 and 28 are the app's. The other kinds read the library types below; nothing in
  // the app builds them.

  /**
   * Kind 28 draws on a real DrawScope through this wrapper, which makes the calls Java cannot name
   * (DrawScopes). Kinds 11 and 12 read a draw context.
   */
  static final class DrawScope {
    /**
     * The Compose scope that every call is forwarded to.
     */
    final androidx.compose.ui.graphics.drawscope.DrawScope real;
    DrawContext drawContext;

    DrawScope(androidx.compose.ui.graphics.drawscope.DrawScope real) {
      this.real = real;
    }

    static DrawScope of(Object scope) {
      return new DrawScope((androidx.compose.ui.graphics.drawscope.DrawScope) scope);
    }

    float toPx(float dp) {
      return DrawScopes.toPx(real, dp);
    }

    long getSize() {
      return DrawScopes.size(real);
    }

    DrawContext getDrawContext() {
      return drawContext;
    }

    /** Fills a rectangle; mask 120 leaves alpha, style, colour filter and blend mode at their defaults. */
    static void drawRectDefault(DrawScope scope, long color, long topLeft, long size, int mask) {
      DrawScopes.drawRect(scope.real, color, topLeft, size);
    }
  }

  /** Kinds 11 and 12: a draw context, its canvas and the layer drawn. */
  abstract static class DrawContext {
    Object store;
    Object layer;

    abstract long getSize();

    abstract void setSize(long size);

    abstract DrawCanvas getCanvas();
  }

  interface DrawCanvas {
    void save();

    void restore();

    void clipPath(GraphicsPath path);
  }

  interface GraphicsPath {
  }

  abstract static class DrawLayer {
    GraphicsPath clipPath;
    boolean clipping;
    boolean clipValid;

    abstract void drawContent(DrawScope scope);
  }

  static final class DrawNode {
    CanvasDrawer drawer;
  }

  interface CanvasDrawer {
    void drawOn(DrawCanvas canvas, DrawLayer layer);
  }

  /** Kind 16: the deferred a job's completion completes. */
  interface CompletionTarget {
    boolean complete(Object value);
  }

  interface CompletionOwner {
  }

  /** Kinds 0 and 1: a collection and a map printing themselves. */
  interface CollectionBase {
  }

  interface MapBase {
  }

  /** Kind 2: the alignment lines of a layout node and its children. */
  abstract static class LineState {
    LayoutNode2 owner;
    boolean dirty;
    Map lineMap;

    abstract void addLine(AlignmentKey key, int position, Coordinator coordinator);

    abstract Map linesOf(Coordinator coordinator);

    abstract int lineValue(Coordinator coordinator, AlignmentKey key);
  }

  interface LayoutNode2 {
    int getHeight();

    LineState getState();

    boolean isFlag();

    void setFlag(boolean flag);

    void reset();

    Coordinator getRoot();
  }

  static final class Coordinator {
    /**
     * Parent link that kind 2 walks toward the owner's root.
     */
    Coordinator wrappedBy;
  }

  interface AlignmentKey {
  }

  /** Kinds 3, 4: an element given a value, and a key handler. */
  static final class ElementArgs {
    Object value;
  }

  interface NodeElement {
    Object withValue(Object value);
  }

  interface KeyHandler {
    Object handle(Object key);
  }

  static final class ResolveRequest {
    Object key;
  }

  /** Kinds 6 and 7: drag-and-drop traversal. */
  enum TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

  static final class TaggedStore {
    Object content;
  }

  static final class TypedNode {
    TypedNode delegateNode;
    /**
     * Cleared by kind 6 after its traversal; kind 7 requires it to be null on attached nodes.
     */
    TypedNode activeTarget;
    TypedNode lastTarget;
    boolean attached;
  }

  static final class NodeUtils {
    static void traverseDescendants(TypedNode node, ViewDispatchFunction visitor) {
    }
  }

  static final class TargetRef {
    Object element;
  }

  static final class Checks {
    static void fail(String message) {
      throw new IllegalStateException(message);
    }
  }

  /** Kind 8: a source filter. */
  interface SourceFilter {
    Object apply(Object source);
  }

  interface Source {
  }

  interface SourceNode extends Source {
  }

  /** Kind 9: a font request resolved again without its family. */
  static final class FontRequest {
    final Object family;
    final Object weight;
    final Object style;
    final Object synthesis;

    FontRequest(Object family, Object weight, Object style, Object synthesis) {
      this.family = family;
      this.weight = weight;
      this.style = style;
      this.synthesis = synthesis;
    }
  }

  interface FontResolver {
    Resolved resolve(FontRequest request);
  }

  static final class Resolved {
    Object value;
  }

  /** Kind 10: a one-shot resume gated by a global flag. */
  interface ResumeTarget {
    void resume(Object value);
  }

  interface ResumeTask extends ResumeTarget {
  }

  static final class GlobalFlags {
    /**
     * Process-wide one-shot gate used by kind 10.
     */
    static final AtomicBoolean pending = new AtomicBoolean();
  }

  /** Kind 13: the haptic feedback types by ordinal. */
  enum HapticType { LONG_PRESS, TEXT_HANDLE_MOVE, CONFIRM, REJECT }

  static final class Errors {
    static void noMatch() {
      Preconditions.unreachable();
    }
  }

  /** Kind 15: a value node and the source it is read from. */
  static class ValueSource {
  }

  static final class ValueNode extends ValueSource {
    Object value;
    Object result;
  }

  /** Kind 17: a collector of printable elements. */
  interface Printable {
  }

  interface Collector {
    void add(Printable element);
  }

  /** Kinds 18 and 23: semantics properties. */
  interface SemanticsReceiver {
  }

  static final class SemanticsValue {
    Object value;
  }

  static final class Semantics {
    static void putBoolean(SemanticsReceiver receiver, Boolean value) {
    }

    static void putValue(SemanticsReceiver receiver, Object value) {
    }
  }

  /** Kind 19: a pending resume. */
  interface PendingResume {
    void resume(Object value);
  }

  /** Kind 20: the recomposer's state when its effect job completes. */
  static final class RecomposeLoop {
    final Object stateLock = new Object();
    WorkJob runnerJob;
    StateCell state;
    Object runnerContinuation;
    Throwable closeCause;
  }

  interface WorkJob {
    void cancel(CancellationException cause);

    void invokeOnCompletion(Object handler);
  }

  interface StateCell {
    boolean compareAndSet(Object expected, Object value);
  }

  enum LoopState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

  static final class BiDispatchFunction {
    BiDispatchFunction(RecomposeLoop loop, Throwable cause, byte kind) {
    }
  }

  /** Kind 21: where layout coordinates are stored. */
  static final class CoordinateHolder {
    PositionInfo coordinates;
  }

  interface PositionInfo {
  }

  /** Kind 22: a scroll state's value, limit and fractional remainder. */
  interface IntState {
    int getIntValue();

    void setIntValue(int value);
  }

  static final class SizeCounter {
    IntState value;
    IntState maxValue;
    /**
     * The fraction left over from the last rounding, carried into the next delta.
     */
    float remainder;
  }

  static final class Objects2 {
    static float clamp(float value, float min, float max) {
      // Returns min below the range and max above it; NaN passes through unchanged.
      return value < min ? min : value > max ? max : value;
    }

    static boolean areEqual(Object first, Object second) {
      // Null equals only null; otherwise the first value's equals decides.
      return first == null ? second == null : first.equals(second);
    }
  }

  /** Kind 24: a value provider. */
  interface ValueProvider {
    Object provide();
  }

  /** Kind 25: a layer's settings copied into its scope, each change marked in dirtyFlags. */
  static class LayerSettings {
    float scaleX;
    float scaleY;
    float alpha;
    float cameraDistance;
    long transformOrigin;
    LayerShape shape;
    boolean clip;
    long ambientShadowColor;
    long spotShadowColor;
    byte compositingMode;
    LayerEffect effect;
  }

  static final class LayerScope extends LayerSettings {
    /**
     * A bit set of changed fields, only ORed by kind 25, so bits accumulate across calls.
     */
    int dirtyFlags;
  }

  interface LayerShape {
  }

  interface LayerEffect {
  }

  static final class ColorValues {
    static boolean sameColor(long first, long second) {
      return first == second;
    }
  }

  /** Kind 26: the state observer's current scope and its read sets. */
  static final class StateObserver {
    final Object lock = new Object();
    ObservedScope currentScope;
  }

  abstract static class ObservedScope {
    Object currentKey;
    int currentToken;
    ReadSet currentReads;

    abstract Map getReadsByKey();

    abstract void recordRead(Object value, int token, Object key, ReadSet reads);
  }

  static final class ReadSet {
  }

  /** Default: an entry's state and raw value handed to a consumer through the default converter. */
  interface PairConsumer {
    void accept(Object first, Object second);
  }

  static final class ConverterSlot {
    Object function;
  }

  static final class Converters {
    static final ConverterSlot defaultConverter = new ConverterSlot();
  }

  static final class StoredEntry {
    androidx.compose.runtime.State state;
    Object raw;
  }

  interface ValueMapper {
    Object map(Object raw);
  }
}
