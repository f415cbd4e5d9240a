package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stateless Scope that picks its behaviour from kind. The int constructor always sets kind 24,
 * which describes a NodeElement.
 */
public final class DispatchFunction implements Scope {
  public final byte kind;

  public DispatchFunction(int unused) {
    this.kind = 24;
  }

  @Override
  public final Object apply(Object arg) {
    byte tag = kind;
    switch (tag) {
      case 0:
        {
          ProbeNode probeNode = (ProbeNode) arg;
          return true;
        }
      case 1:
        {
          NodeElement element = (NodeElement) arg;
          return Boolean.TRUE;
        }
      case 2:
        return Resolver.resolve((ResolveRequest) arg);
      case 3:
        return (MappedValue) arg;
      case 4:
        {
          Density density = (Density) arg;
          StaticLocal local = AndroidLocals.context;
          density.getClass();
          return ((Context) ComposeLayouts.currentValue(density, local)).getResources().getConfiguration();
        }
      case 5:
        {
          Density density = (Density) arg;
          StaticLocal local = AndroidLocals.configuration;
          density.getClass();
          // The configuration local is read and its value discarded before the resources are
          // returned.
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
          // Devices reporting the leanback feature get key interaction; all others get touch
          // interaction.
          if (!((Context) ComposeLayouts.currentValue(DensityVal, local)).getPackageManager().hasSystemFeature("android.software.leanback")) {
            InteractionModes.defaults.getClass();
            mode = TouchInteraction.DEFAULT;
          } else {
            mode = KeyInteraction.DEFAULT;
          }
          return mode;
        }
      case 11:
        ((Long) arg).getClass();
        return Unit.INSTANCE;
      case 12:
        NodeOwner NodeOwner = (NodeOwner) arg;
        LayoutNode layoutNode = NodeOwner instanceof LayoutNode ? (LayoutNode) NodeOwner : null;
        // Only a deactivated LayoutNode is reported. Any other owner, or a non-LayoutNode, passes
        // silently.
        if (layoutNode != null && layoutNode.deactivated) {
          Checks.fail("Apply is called on deactivated node " + NodeOwner);
        }
        return Unit.INSTANCE;
      case 13:
        // True for every printable except an ExcludedPrintable.
        return !((Printable) arg instanceof ExcludedPrintable);
      case 14:
        {
          Density density = (Density) arg;
          DynamicLocal local = ViewLocals.view;
          density.getClass();
          View view = ((ViewHolder) ComposeLayouts.currentValue(density, local)).view;
          Object tag2 = null;
          // Walk up the view hierarchy until a view carries the composition tag.
          while (view != null) {
            tag2 = view.getTag(R.id.wrapped_composition_tag);
            if (tag2 != null) break;
            ViewParent parent = NodeUtils.parentOf(view);
            // A parent that is not a View ends the walk. The result is null when no ancestor
            // carries the tag.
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
        return (ContextElement2) arg instanceof BoundElement
            ? (BoundElement) arg
            : null;
      case 18:
        Map.Entry entry = (Map.Entry) arg;
        entry.getClass();
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        // Object arrays print element by element, as in "ids : [a, b]". Other values, primitive
        // arrays included, use their own string form.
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
        // Observers run in list order while SnapshotRegistry.lock is held. The size is read once
        // before the loop.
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
        return OptionKind.valueOf((String) arg);
      case 28:
        ((String) arg).getClass();
        return StateKind.valueOf((String) arg);
      default:
        ((String) arg).getClass();
        return StyleKind.valueOf((String) arg);
    }
  }

  public DispatchFunction(byte tag) {
    this.kind = tag;
  }
}
