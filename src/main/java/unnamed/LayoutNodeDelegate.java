/*
 * Tracks one node's layout state and pending flags, and keeps two counters that summarize its
 * subtree. Each counter is fed by a pair of flags through setters that count the pair once, and a
 * change reaches the parent only when a count crosses zero. performLookaheadMeasure runs a
 * lookahead measure whose reads are observed by Compose's SnapshotStateObserver. onSnapshotUpdate
 * responds to changed values by marking the parent for remeasure or relayout, and the nested
 * classes hold the node tree, owner, coordinator and lookahead data these methods read.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.node.LayoutNode.LayoutState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeDelegate {
   public final LayoutNode layoutNode;
   public LookaheadDelegate lookaheadDelegate;
   public boolean isMeasuredInLookahead;
   public boolean isLayingOut;
   public boolean isLookaheadLayingOut;
   public boolean isMeasurePendingFlag;
   public boolean isLookaheadMeasurePending;
   public int lookaheadChildCount;
   public int layoutChildrenCount;
   /**
    * measuringDepth is this node's share (1 when isLayingOut or isLookaheadLayingOut is set) plus
    * the number of children with a non-zero measuringDepth. As long as the flags change only
    * through their setters, it is non-zero exactly when the node or a descendant has one of those
    * flags. lookaheadDepth follows the same rule with the two measure-pending flags.
    */
   public int measuringDepth;
   public int lookaheadDepth;
   /**
    * Starts Idle. performLookaheadMeasure switches its delegate to LookaheadMeasuring and back,
    * and children read this value in updateLayoutState.
    */
   public LayoutState state;
   /**
    * These three are plain flags set directly without the counters, unlike isMeasurePendingFlag.
    */
   public boolean isMeasurePending;
   public boolean isLayoutPending;
   public boolean isPlacePending;
   /**
    * Built with this delegate as its parentDelegate, so onSnapshotUpdate reads this same object's
    * coordinator.
    */
   public final MeasurePassDelegate measurePassDelegate;

   public LayoutNodeDelegate(LayoutNode layoutNode) {
      super();
      this.layoutNode = layoutNode;
      this.state = LayoutState.Idle;
      this.measurePassDelegate = new MeasurePassDelegate(this);
   }

   public final NodeCoordinator getCoordinator() {
      // Null when the inner coordinator has no wrapper, and onSnapshotUpdate then throws
      // NullPointerException on getValue.
      return (NodeCoordinator)this.layoutNode.innerCoordinator.wrappedBy;
   }

   public final void updateLayoutState() {
      // Reads the state of the parent's delegate (none for the root). In either laying-out state, a
      // pending layout on measurePassDelegate selects the lookahead flag instead of the plain one.
      LayoutNode parent = this.layoutNode.getParent();
      LayoutState parentState = parent == null ? null : parent.delegate.state;
      LayoutState layingOut = LayoutState.LayingOut;
      LayoutState lookaheadLayingOut = LayoutState.LookaheadLayingOut;
      if (parentState == layingOut || parentState == lookaheadLayingOut) {
         if (this.measurePassDelegate.layoutPending) {
            this.setLookaheadLayingOut(true);
         } else {
            this.setLayingOut(true);
         }
      }

      // A lookahead pass in the parent also marks this node pending. It sets the lookahead flag
      // when its LookaheadDelegate still needs placing, and the plain one otherwise.
      if (parentState == lookaheadLayingOut) {
         LookaheadDelegate lookahead = this.lookaheadDelegate;
         if (lookahead != null && lookahead.needsLookaheadPlace) {
            this.setLookaheadMeasurePending(true);
            return;
         }

         this.setMeasurePending(true);
      }
   }

   public final void performLookaheadMeasure(long constraints) {
      // Does nothing without a LookaheadDelegate. It works on the delegate that LookaheadDelegate
      // points to, which need not be this one.
      LookaheadDelegate lookahead = this.lookaheadDelegate;
      if (lookahead != null) {
         LayoutNodeDelegate nodeDelegate = lookahead.nodeDelegate;
         nodeDelegate.state = LayoutState.LookaheadMeasuring;
         LayoutNode node = nodeDelegate.layoutNode;
         nodeDelegate.isMeasurePending = false;
         lookahead.lookaheadConstraints = constraints;
         // A detached node throws IllegalStateException here, after the state was set to
         // LookaheadMeasuring, so the state is left at that value.
         LayoutSnapshotObserver snapshotObserver = AndroidOwners.owner(node).getSnapshotObserver();
         // observeReads runs measureBlock with the node as scope and records the state it reads. A
         // later change to that state then calls lookaheadMeasureCallback with the node.
         snapshotObserver.observer.observeReads(node, snapshotObserver.lookaheadMeasureCallback, lookahead.measureBlock);
         nodeDelegate.isLayoutPending = true;
         nodeDelegate.isPlacePending = true;
         boolean lookaheadEnabled = LayoutUtils.isLookaheadEnabled(node);
         MeasurePassDelegate measurePass = nodeDelegate.measurePassDelegate;
         // A node under a lookahead root gets both lookahead flags, and any other node gets only
         // remeasurePending.
         if (lookaheadEnabled) {
            measurePass.lookaheadRemeasurePending = true;
            measurePass.lookaheadRelayoutPending = true;
         } else {
            measurePass.remeasurePending = true;
         }

         nodeDelegate.state = LayoutState.Idle;
      }
   }

   public final void updateMeasuringCount(int count) {
      int previous = this.measuringDepth;
      this.measuringDepth = count;
      // For example, a first child going from 0 to 1 takes its parent from 0 to 1, and that change
      // climbs further. A second child going from 0 to 1 takes the parent from 1 to 2 and stops
      // there, since the parent's count stayed non-zero.
      if ((previous == 0) != (count == 0)) {
         LayoutNode parent = this.layoutNode.getParent();
         LayoutNodeDelegate parentDelegate;
         if (parent != null) {
            parentDelegate = parent.delegate;
         } else {
            parentDelegate = null;
         }

         if (parentDelegate != null) {
            int parentCount = parentDelegate.measuringDepth;
            if (count == 0) {
               parentCount--;
               parentDelegate.updateMeasuringCount(parentCount);
            } else {
               parentDelegate.updateMeasuringCount(parentCount + 1);
            }
         }
      }
   }

   public final void updateLayingoutCount(int count) {
      // Same zero-crossing propagation as updateMeasuringCount, applied to lookaheadDepth.
      int previous = this.lookaheadDepth;
      this.lookaheadDepth = count;
      if ((previous == 0) != (count == 0)) {
         LayoutNode parent = this.layoutNode.getParent();
         LayoutNodeDelegate parentDelegate;
         if (parent != null) {
            parentDelegate = parent.delegate;
         } else {
            parentDelegate = null;
         }

         if (parentDelegate != null) {
            int parentCount = parentDelegate.lookaheadDepth;
            if (count == 0) {
               parentCount--;
               parentDelegate.updateLayingoutCount(parentCount);
            } else {
               parentDelegate.updateLayingoutCount(parentCount + 1);
            }
         }
      }
   }

   public final void setLayingOut(boolean layingOut) {
      // The pair isLayingOut and isLookaheadLayingOut counts once: the count rises only when the
      // first turns on and falls only when both are off. With isLookaheadLayingOut already set,
      // for example, setLayingOut(true) leaves measuringDepth alone. Setting a flag to its current
      // value changes nothing, so repeated calls cannot double-count.
      if (this.isLayingOut != layingOut) {
         this.isLayingOut = layingOut;
         boolean lookaheadLayingOut = this.isLookaheadLayingOut;
         if (layingOut) {
            if (!lookaheadLayingOut) {
               this.updateMeasuringCount(this.measuringDepth + 1);
            }
         } else if (!lookaheadLayingOut) {
            this.updateMeasuringCount(this.measuringDepth - 1);
         }
      }
   }

   public final void setLookaheadLayingOut(boolean lookaheadLayingOut) {
      if (this.isLookaheadLayingOut != lookaheadLayingOut) {
         this.isLookaheadLayingOut = lookaheadLayingOut;
         boolean layingOut = this.isLayingOut;
         if (lookaheadLayingOut) {
            if (!layingOut) {
               this.updateMeasuringCount(this.measuringDepth + 1);
            }
         } else if (!layingOut) {
            this.updateMeasuringCount(this.measuringDepth - 1);
         }
      }
   }

   public final void setMeasurePending(boolean pending) {
      // Same pairing rule as setLayingOut, applied to the two measure-pending flags and
      // lookaheadDepth.
      if (this.isMeasurePendingFlag != pending) {
         this.isMeasurePendingFlag = pending;
         boolean lookaheadPending = this.isLookaheadMeasurePending;
         if (pending) {
            if (!lookaheadPending) {
               this.updateLayingoutCount(this.lookaheadDepth + 1);
            }
         } else if (!lookaheadPending) {
            this.updateLayingoutCount(this.lookaheadDepth - 1);
         }
      }
   }

   public final void setLookaheadMeasurePending(boolean pending) {
      if (this.isLookaheadMeasurePending != pending) {
         this.isLookaheadMeasurePending = pending;
         boolean measurePending = this.isMeasurePendingFlag;
         if (pending) {
            if (!measurePending) {
               this.updateLayingoutCount(this.lookaheadDepth + 1);
            }
         } else if (!measurePending) {
            this.updateLayingoutCount(this.lookaheadDepth - 1);
         }
      }
   }

   public final void onSnapshotUpdate() {
      MeasurePassDelegate measurePass = this.measurePassDelegate;
      LayoutNodeDelegate parentDelegate = measurePass.parentDelegate;
      Object cachedValue = measurePass.cachedValue;
      LayoutNode node = this.layoutNode;
      // When parentDirty is set and either the cached or the current coordinator value is
      // non-null, the current value is cached, the flag is cleared and the parent is asked to
      // remeasure. When both values are null, parentDirty stays set.
      if ((cachedValue != null || parentDelegate.getCoordinator().getValue() != null) && measurePass.parentDirty) {
         measurePass.parentDirty = false;
         measurePass.cachedValue = parentDelegate.getCoordinator().getValue();
         LayoutNode parent = node.getParent();
         if (parent != null) {
            LayoutNode.requestRemeasure$default(parent, false, 7);
         }
      }

      LookaheadDelegate lookahead = this.lookaheadDelegate;
      if (lookahead != null) {
         LayoutNodeDelegate lookaheadNodeDelegate = lookahead.nodeDelegate;
         // With no placeable yet and no lookahead placement value there is nothing to take, so the
         // method returns. The getClass call throws NullPointerException when the coordinator has
         // no lookahead scope.
         if (lookahead.lookaheadPlaceable == null) {
            LookaheadData lookaheadData = lookaheadNodeDelegate.getCoordinator().getLookaheadScope();
            lookaheadData.getClass();
            if (lookaheadData.lookaheadPlacement.getValue() == null) {
               return;
            }
         }

         // Clearing needsLookaheadCompute first means the placement is taken once per setting of
         // the flag. The parent is asked to remeasure when lookahead is enabled for this node, and
         // otherwise only to relayout.
         if (lookahead.needsLookaheadCompute) {
            lookahead.needsLookaheadCompute = false;
            LookaheadData lookaheadData = lookaheadNodeDelegate.getCoordinator().getLookaheadScope();
            lookaheadData.getClass();
            lookahead.lookaheadPlaceable = lookaheadData.lookaheadPlacement.getValue();
            if (LayoutUtils.isLookaheadEnabled(node)) {
               LayoutNode parent = node.getParent();
               if (parent != null) {
                  LayoutNode.requestRemeasure$default(parent, false, 7);
                  return;
               }
            } else {
               LayoutNode parent = node.getParent();
               if (parent != null) {
                  LayoutNode.requestRelayout$default(parent, false, 7);
               }
            }
         }
      }
   }

   // Stand-ins for the parts of Compose's layout tree that this copy reads: it keeps a tree of its own
   // nodes, and meets the real library in the layout state and the snapshot observer.
   public static final class LayoutNode {
      public final NodeCoordinator innerCoordinator = new NodeCoordinator();
      public final LayoutNodeDelegate delegate = new LayoutNodeDelegate(this);
      public LayoutNode parent;
      public LayoutNode lookaheadRoot;
      public Owner owner;

      public LayoutNode getParent() {
         return this.parent;
      }

      /** Marks the node's delegate for a new measure (and so a new layout). */
      public static void requestRemeasure$default(LayoutNode node, boolean forceRequest, int mask) {
         // Marks both measure and layout pending, while requestRelayout$default marks only layout.
         node.delegate.isMeasurePending = true;
         node.delegate.isLayoutPending = true;
      }

      public static void requestRelayout$default(LayoutNode node, boolean forceRequest, int mask) {
         node.delegate.isLayoutPending = true;
      }
   }

   /** The node's attachment: its snapshot observer. */
   public static final class Owner {
      public final LayoutSnapshotObserver snapshotObserver;

      public Owner(LayoutSnapshotObserver snapshotObserver) {
         this.snapshotObserver = snapshotObserver;
      }

      public LayoutSnapshotObserver getSnapshotObserver() {
         return this.snapshotObserver;
      }
   }

   /** Observes the reads of a measure block through Compose's own SnapshotStateObserver. */
   public static final class LayoutSnapshotObserver {
      public final SnapshotStateObserver observer;
      public final Function1<LayoutNode, Unit> lookaheadMeasureCallback;

      public LayoutSnapshotObserver(SnapshotStateObserver observer, Function1<LayoutNode, Unit> lookaheadMeasureCallback) {
         this.observer = observer;
         this.lookaheadMeasureCallback = lookaheadMeasureCallback;
      }
   }

   public static final class AndroidOwners {
      /** The node's owner; a detached node has none. */
      public static Owner owner(LayoutNode node) {
         if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
         }
         return node.owner;
      }
   }

   public static final class LayoutUtils {
      public static boolean isLookaheadEnabled(LayoutNode node) {
         // Lookahead counts as enabled whenever the node has a lookahead root. This decides which
         // remeasure flags and which parent request the methods above use.
         return node.lookaheadRoot != null;
      }
   }

   public static final class NodeCoordinator {
      public NodeCoordinator wrappedBy;
      public Object value;
      public LookaheadData lookaheadScope;

      public Object getValue() {
         return this.value;
      }

      public LookaheadData getLookaheadScope() {
         return this.lookaheadScope;
      }
   }

   public static final class LookaheadData {
      public final State<Object> lookaheadPlacement;

      public LookaheadData(State<Object> lookaheadPlacement) {
         this.lookaheadPlacement = lookaheadPlacement;
      }
   }

   public static final class LookaheadDelegate {
      public final LayoutNodeDelegate nodeDelegate;
      public boolean needsLookaheadPlace;
      /**
       * needsLookaheadCompute makes onSnapshotUpdate fetch a new placeable, and
       * needsLookaheadPlace makes updateLayoutState choose the lookahead measure-pending flag.
       */
      public boolean needsLookaheadCompute;
      public long lookaheadConstraints;
      public Object lookaheadPlaceable;
      public Function0<Unit> measureBlock;

      public LookaheadDelegate(LayoutNodeDelegate nodeDelegate) {
         this.nodeDelegate = nodeDelegate;
      }
   }

   public static final class MeasurePassDelegate {
      public final LayoutNodeDelegate parentDelegate;
      public boolean layoutPending;
      public boolean remeasurePending;
      public boolean lookaheadRemeasurePending;
      public boolean lookaheadRelayoutPending;
      public boolean parentDirty;
      public Object cachedValue;

      public MeasurePassDelegate(LayoutNodeDelegate parentDelegate) {
         this.parentDelegate = parentDelegate;
      }
   }
}
