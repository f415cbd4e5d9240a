/*
 * A single-argument function whose behaviour is fixed by the kind byte chosen at construction.
 * apply switches on that byte and casts its argument to what the chosen case expects. The cases
 * read composition locals through a Density, check layout nodes and modifier elements, and format
 * map entries. They also notify the registered snapshot observers under their lock and parse enum
 * constants by name. The nested types give each case the shapes it casts to, and an argument of
 * the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.R;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

public final class DispatchFunction implements Scope {
  /**
   * Picks the case in apply. It is final, so one instance always runs the same case, and any value
   * outside 0 to 28 falls to the default case.
   */
  public final byte kind;

  /**
   * Ignores its argument and always selects kind 24, which returns the element's describe result.
   */
  public DispatchFunction(int unused) {
    this.kind = 24;
  }

  @Override
  public final Object apply(Object arg) {
    byte tag = kind;
    switch (tag) {
      case 0:
        {
          // The cast is the only check here: a non-null argument of another type throws
          // ClassCastException, while null passes and still yields true.
          ProbeNode probeNode = (ProbeNode) arg;
          return true;
        }
      case 1:
        {
          NodeElement element = (NodeElement) arg;
          return Boolean.TRUE;
        }
      case 2:
        // Kinds 2 and 6 both hand the work to the request's own resolve.
        return Resolver.resolve((ResolveRequest) arg);
      case 3:
        // Returns the argument unchanged once cast, and null passes through.
        return (MappedValue) arg;
      case 4:
        {
          Density density = (Density) arg;
          StaticLocal local = AndroidLocals.context;
          // Throws NullPointerException on a null density before any local is read.
          density.getClass();
          // Reads the Context local and returns the Configuration held by its resources.
          return ((Context) ComposeLayouts.currentValue(density, local)).getResources().getConfiguration();
        }
      case 5:
        {
          Density density = (Density) arg;
          StaticLocal local = AndroidLocals.configuration;
          density.getClass();
          // The configuration local's value is read but not used; only the Resources of the
          // context are returned.
          ComposeLayouts.currentValue(density, local);
          return ((Context) ComposeLayouts.currentValue(density, AndroidLocals.context)).getResources();
        }
      case 6:
        return Resolver.resolve((ResolveRequest) arg);
      case 7:
        {
          SemanticsReceiver receiver = (SemanticsReceiver) arg;
          PropertyRef[] properties = Semantics.properties;
          SemanticsKey key = SemanticsKeys.markerKey;
          Unit unit = Unit.INSTANCE;
          receiver.set(key, unit);
          return unit;
        }
      case 8:
        {
          PlacementTarget placementTarget = (PlacementTarget) arg;
          return Unit.INSTANCE;
        }
      case 9:
        {
          PlacementTarget placementTarget = (PlacementTarget) arg;
          return Unit.INSTANCE;
        }
      case 10:
        {
          Density DensityVal = (Density) arg;
          StaticLocal local = AndroidLocals.context;
          DensityVal.getClass();
          Object mode;
          // Devices that report the leanback feature get the key-driven mode, and all others get
          // the touch mode.
          if (!((Context) ComposeLayouts.currentValue(DensityVal, local)).getPackageManager().hasSystemFeature("android.software.leanback")) {
            InteractionModes.defaults.getClass();
            mode = TouchInteraction.DEFAULT;
          } else {
            mode = KeyInteraction.DEFAULT;
          }
          return mode;
        }
      // Requires a Long, so a null argument or another type throws; otherwise the case does
      // nothing.
      case 11:
        ((Long) arg).getClass();
        return Unit.INSTANCE;
      case 12:
        NodeOwner NodeOwner = (NodeOwner) arg;
        // Only a LayoutNode can be deactivated, so other owners pass without a check.
        LayoutNode layoutNode = NodeOwner instanceof LayoutNode ? (LayoutNode) NodeOwner : null;
        if (layoutNode != null && layoutNode.deactivated) {
          // Throws IllegalStateException naming the node, so apply on a deactivated node stops
          // here.
          Checks.fail("Apply is called on deactivated node " + NodeOwner);
        }
        return Unit.INSTANCE;
      case 13:
        // True for elements outside the ComposedModifier hierarchy; for example, a
        // ComposedModifier subclass gives false.
        return !ExcludedPrintable.matches(arg);
      case 14:
        {
          Density density = (Density) arg;
          DynamicLocal local = ViewLocals.view;
          density.getClass();
          // The walk starts from the view held by the view local.
          View view = ((ViewHolder) ComposeLayouts.currentValue(density, local)).view;
          Object tag2 = null;
          // Walk up the view hierarchy until a view carries the composition tag.
          while (view != null) {
            tag2 = view.getTag(R.id.wrapped_composition_tag);
            if (tag2 != null) break;
            ViewParent parent = NodeUtils.parentOf(view);
            // A parent that is not a View, such as the view root, ends the walk, so the result is
            // null when no view up to that point carries the tag.
            view = (View) (parent instanceof View ? parent : null);
          }
          return tag2;
        }
      case 15:
        {
          Density density = (Density) arg;
          DynamicLocal local = PlatformLocals.platform;
          density.getClass();
          return ((PlatformView) ComposeLayouts.currentValue(density, local)).getUriHandler();
        }
      case 16:
        {
          Density density = (Density) arg;
          DynamicLocal local = PlatformLocals.platform;
          density.getClass();
          return ((PlatformView) ComposeLayouts.currentValue(density, local)).getSoundEffect();
        }
      case 17:
        // Yields the element itself when it is a BoundElement and null for any other
        // ContextElement2.
        return (ContextElement2) arg instanceof BoundElement
            ? (BoundElement) arg
            : null;
      case 18:
        Map.Entry entry = (Map.Entry) arg;
        entry.getClass();
        // The key must be a String, and a null key prints as "null".
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        // Arrays print as their elements rather than as the array identity; for example, key "ids"
        // with {1, 2} gives "ids : [1, 2]".
        if (value instanceof Object[]) {
          value = Arrays.toString((Object[]) value);
          value.getClass();
        }
        return key + " : " + value;
      case 19:
        return Values.wrap(arg);
      case 20:
        {
          PlacementTarget placementTarget = (PlacementTarget) arg;
          return Unit.INSTANCE;
        }
      case 21:
        return arg;
      case 22:
        {
          PassiveNode passiveNode = (PassiveNode) arg;
          return Unit.INSTANCE;
        }
      case 23:
        {
          PassiveNode passiveNode = (PassiveNode) arg;
          return Unit.INSTANCE;
        }
      case 24:
        return ((NodeElement) arg).describe();
      case 25:
        // Each observer is applied with the same argument, in list order, while the lock is held,
        // and an observer that throws stops the rest.
        synchronized (SnapshotRegistry.lock) {
          List list = SnapshotRegistry.observers;
          int size = list.size();
          for (int i = 0; i < size; i++) {
            ((Scope) list.get(i)).apply(arg);
          }
        }
        return Unit.INSTANCE;
      case 26:
        {
          DrawScope scope = (DrawScope) arg;
          return Unit.INSTANCE;
        }
      case 27:
        ((String) arg).getClass();
        // The name must match a Landmark constant exactly: an unknown name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return OptionKind.valueOf((String) arg);
      case 28:
        ((String) arg).getClass();
        // Same rules as kind 27, checked against QuestKind.
        return StateKind.valueOf((String) arg);
      default:
        ((String) arg).getClass();
        // Reached by kind 29 and by any other unhandled kind; it parses an Achievement name with
        // the same rules.
        return StyleKind.valueOf((String) arg);
    }
  }

  /**
   * Selects any case directly from the tag.
   */
  public DispatchFunction(byte tag) {
    this.kind = tag;
  }

  // Kind 13 runs for real (UiUtils.rememberModifier's check of each Modifier.Element). The other
  // kinds read the library types below; nothing in the app builds them.

  /**
   * Kind 13: Compose's ComposedModifier, which is not public. An element is one when it or a
   * superclass is that class (the keyed forms extend it).
   */
  static final class ExcludedPrintable {
    /**
     * Compares class names along the superclass chain, so no compile-time reference to the class
     * is needed; a direct subclass matches on the second step. A null element throws
     * NullPointerException.
     */
    static boolean matches(Object element) {
      for (Class type = element.getClass(); type != null; type = type.getSuperclass()) {
        if (type.getName().equals("androidx.compose.ui.ComposedModifier")) {
          return true;
        }
      }
      return false;
    }
  }

  /** Kinds 0, 1 and 24: nodes and elements. */
  interface ProbeNode {
  }

  interface NodeElement {
    Object describe();
  }

  /** Kinds 2, 3 and 6: a font request and its resolved value. */
  interface ResolveRequest {
    Object resolve();
  }

  static final class Resolver {
    static Object resolve(ResolveRequest request) {
      return request.resolve();
    }
  }

  interface MappedValue {
  }

  /** Kinds 4, 5, 10, 14 to 16: a node reading composition locals. */
  interface Density {
    Object currentValue(Object local);
  }

  static final class ComposeLayouts {
    static Object currentValue(Density density, Object local) {
      return density.currentValue(local);
    }
  }

  static final class StaticLocal {
  }

  static final class DynamicLocal {
  }

  static final class AndroidLocals {
    static final StaticLocal context = new StaticLocal();
    static final StaticLocal configuration = new StaticLocal();
  }

  static final class ViewLocals {
    static final DynamicLocal view = new DynamicLocal();
  }

  static final class ViewHolder {
    View view;
  }

  static final class NodeUtils {
    static ViewParent parentOf(View view) {
      return view.getParent();
    }
  }

  static final class PlatformLocals {
    static final DynamicLocal platform = new DynamicLocal();
  }

  interface PlatformView {
    Object getUriHandler();

    Object getSoundEffect();
  }

  /** Kind 7: the semantics receiver and the marker key. */
  interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
  }

  static final class SemanticsKey {
  }

  static final class SemanticsKeys {
    static final SemanticsKey markerKey = new SemanticsKey();
  }

  interface PropertyRef {
  }

  static final class Semantics {
    static final PropertyRef[] properties = new PropertyRef[0];
  }

  /** Kinds 8, 9 and 20: a placement target. */
  interface PlacementTarget {
  }

  /** Kind 10: the input modes. */
  static final class InteractionModes {
    static final InteractionModes defaults = new InteractionModes();
  }

  static final class TouchInteraction {
    static final TouchInteraction DEFAULT = new TouchInteraction();
  }

  static final class KeyInteraction {
    static final KeyInteraction DEFAULT = new KeyInteraction();
  }

  /** Kind 12: a node owner, and a layout node that may be deactivated. */
  interface NodeOwner {
  }

  static class LayoutNode implements NodeOwner {
    boolean deactivated;
  }

  static final class Checks {
    static void fail(String message) {
      throw new IllegalStateException(message);
    }
  }

  /** Kind 17: a context element bound to a value. */
  interface BoundElement extends ContextElement2 {
  }

  /** Kind 19: wraps a value. */
  static final class Values {
    static Object wrap(Object value) {
      return value;
    }
  }

  /** Kinds 22 and 23: a passive node. */
  interface PassiveNode {
  }

  /** Kind 25: the snapshot apply observers. */
  static final class SnapshotRegistry {
    static final Object lock = new Object();
    static final List observers = new java.util.ArrayList();
  }

  /** Kinds 27 to 29: the enums PrefsStorage parses by name (buildings, quests, achievements). */
  static final class OptionKind {
    static Landmark valueOf(String name) {
      return Landmark.valueOf(name);
    }
  }

  static final class StateKind {
    static QuestKind valueOf(String name) {
      return QuestKind.valueOf(name);
    }
  }

  static final class StyleKind {
    static Achievement valueOf(String name) {
      return Achievement.valueOf(name);
    }
  }
}
