/*
 * Runs one action chosen by the byte task code on two operands, statement and value, which each
 * branch casts to the types it needs. The branches dispatch keys, refresh accessibility bounds
 * during a scroll, drop subscribers from a shared receiver or network callback, search a
 * composition's slot table, walk a modifier chain, iterate a scatter set and update the step
 * model's save. Most branches return Unit, while tasks 0, 5 and 7 return a result. A task code
 * paired with operands of other types fails with ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.work.Logger;
import androidx.work.impl.Schedulers;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateTask implements Evaluable {
	/**
	 * Chooses the branch in evaluate: codes 0 to 24 each have a case, and every other byte value,
	 * negatives included, falls to the default reset branch.
	 */
	public final byte task;
	public final Object statement;
	public final Object value;

	/**
	 * The first argument becomes statement and the second becomes value, so callers pass operands
	 * in the order each branch casts them, with the task code last.
	 */
	public StateTask(Object obj, Object obj2, byte b) {
		this.task = b;
		this.statement = obj;
		this.value = obj2;
	}

	@Override
	public final Object evaluate() {
		byte b = this.task;
		switch (b) {
			case 0:
				return KeyEventHandler.dispatchKey((KeyEventHandler) this.statement, (KeyEvent) this.value);
			case 1: {
				DragSession drag = (DragSession) this.statement;
				NodeHost source = (NodeHost) this.value;

				Animated left = drag.startAnim;
				Animated right = drag.endAnim;
				Float dragStartLeft = drag.startValue;
				Float dragStartRight = drag.endValue;

				// An axis's movement is its current animated value minus the value stored at the
				// previous evaluation; a missing animation or a missing stored start counts as 0.
				// For example, a stored 10 and a current 14 give 4, so the bounds are refreshed.
				float dLeft = (left != null && dragStartLeft != null) ? (((Number) left.value.evaluate()).floatValue() - dragStartLeft.floatValue()) : 0.0f;
				float dRight = (right != null && dragStartRight != null) ? (((Number) right.value.evaluate()).floatValue() - dragStartRight.floatValue()) : 0.0f;

				// Bounds are only refreshed when one of the axes actually moved.
				if (dLeft != 0.0f || dRight != 0.0f) {
					int dragIndex = source.indexOf(drag.pointerId);

					NodeSlot slot = (NodeSlot) source.nodes().get(source.startKey);
					if (slot != null) {
						// An IllegalStateException from boundsOf or setBoundsInScreen is swallowed
						// so that the end handle, the invalidate and the relayout still run.
						try {
							Handle hStart = source.startHandle;
							if (hStart != null) {
								Rect bStart = source.boundsOf(slot);
								hStart.view.setBoundsInScreen(bStart);
							}
						} catch (IllegalStateException ignored) {
						}
					}

					NodeSlot slotEnd = (NodeSlot) source.nodes().get(source.endKey);
					if (slotEnd != null) {
						try {
							Handle hEnd = source.endHandle;
							if (hEnd != null) {
								Rect bEnd = source.boundsOf(slotEnd);
								hEnd.view.setBoundsInScreen(bEnd);
							}
						} catch (IllegalStateException ignored) {
						}
					}

					source.view.invalidate();
					NodeSlot draggedSlot = (NodeSlot) source.nodes().get(dragIndex);
					if (draggedSlot != null) {
						Owner wrapper = draggedSlot.owner;
						if (wrapper != null) {
							LayoutNode parent = wrapper.node;
							if (parent != null) {
								// Each moving axis's animation is recorded under the dragged index
								// before relayout. Nothing is recorded or laid out when the slot,
								// its owner or the owner's node is missing.
								if (left != null) {
									source.startTrack.set(dragIndex, left);
								}
								if (right != null) {
									source.endTrack.set(dragIndex, right);
								}
								source.relayout(parent);
							}
						}
					}
				}
				// The stored starts are overwritten even when nothing moved, so the next
				// evaluation measures from the current value. The cast requires the animated value
				// to be a Float.
				if (left != null) {
					drag.startValue = (Float) left.value.evaluate();
				}

				if (right != null) {
					drag.endValue = (Float) right.value.evaluate();
				}

				return Unit.INSTANCE;
			}
			case 2: {
				Holder box = (Holder) this.statement;
				box.listener = (Evaluable) this.value;
				return Unit.INSTANCE;
			}
			case 3: {
				Measurer ruler = (Measurer) this.statement;
				MeasureContext scope = (MeasureContext) this.value;
				Aligner alignment = ruler.alignment;
				long size = scope.coordinates.size();
				scope.getLayoutDirection();
				// Aligns the coordinates' packed size within the scope and keeps the result on the
				// measurer, replacing the previous one.
				ruler.result = alignment.align(size, scope);
				return Unit.INSTANCE;
			}
			case 4: {
				Receiver gv = (Receiver) this.statement;
				Subscriber gz = (Subscriber) this.value;
				Registry gw = gv.registry;

				// Removal, the emptiness check and unregistering all happen under the registry
				// lock, so the receiver is unregistered by the call that removes the last
				// subscriber. Removing a subscriber that is not in the set does nothing.
				synchronized (gw.lock) {
					if (gw.subscribers.remove(gz)) {
						if (gw.subscribers.isEmpty()) {
							Log2.get().debug(RegistryLog.TAG, gw.getClass().getSimpleName().concat(": unregistering receiver"));
							gw.context.unregisterReceiver(gw.receiver);
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 5: {
				Supplier tl1 = (Supplier) this.statement;
				Coordinator scope2 = (Coordinator) this.value;
				// A non-null Bounds from the supplier wins. Otherwise the result is a rectangle at
				// offset 0 with the coordinator's size, or null when the coordinator's tail is not
				// attached. The cast requires the supplier to return a Bounds or null.
				if (tl1 != null) {
					Bounds element = (Bounds) tl1.get();
					if (element != null) {
						return element;
					}
				}
				if (!scope2.tail().attached) {
					scope2 = null;
				}
				Object bounds = null;
				if (scope2 != null) {
					// The coordinator's size is a packed integer width and height, converted to
					// the packed float form that rectOf takes.
					bounds = UiUtils.rectOf(0L, Times.toSize(scope2.size));
				}
				return bounds;
			}
			case 6: {
				WorkRuntime workSpec1 = (WorkRuntime) this.statement;
				UUID uuid = (UUID) this.value;
				workSpec1.database.runInTransaction(new TaskRunnable(workSpec1, uuid, (byte) 1));
				Workers.schedule(workSpec1.configuration, workSpec1.database, workSpec1.schedulers);
				return Unit.INSTANCE;
			}
			case 7: {
				Walker find = (Walker) this.statement;
				Object s = this.value;
				CompositionHost composer = find.composer;
				Table slots = composer.table;
				// Groups are visited in index order, and within each group the node value is
				// checked before the slots, so the first match in that order wins. The reader is
				// closed in finally even when a lookup throws.
				Cursor reader = slots.open();
				SlotLocation result = null;
				try {
					int index = 0;
					search:
					while (index < slots.size) {
						if (reader.isNode(index)) {
							Object candidate = reader.nodeValue(index);
							Wrapper wrapper = candidate instanceof Wrapper ? (Wrapper) candidate : null;
							// A slot matches when it holds the value itself or a wrapper around it.
							if (candidate == s || (wrapper != null ? wrapper.unwrap() : null) == s) {
								// A null slot marks a match on the group's node rather than on one
								// of its slots.
								result = new SlotLocation(index, null);
								// This break sits outside the slot loop, so it ends the whole
								// search.
								break;
							}
						}
						int[] groups = reader.groups;
						// groups holds five ints per group. For example, with groups[14] = 20 and
						// one of bits 28 to 30 set in groups[11], group 2's slots start at 21. If
						// the next group's groups[19] is 26, slotCount is 26 - 21 = 5, and slots 0
						// to 4 are read.
						int subtreeCount = SnapshotListUtils.getSubtreeCount(index, groups);
						int nextSibling = index + 1;
						// The last group has no following entry, so its slots end at the reader's
						// slotsEnd.
						int slotEnd = nextSibling < reader.nodeCount
								? groups[nextSibling * 5 + 4]
								: reader.slotsEnd;
						int slotCount = slotEnd - subtreeCount;
						int slotIndex = 0;

						while (slotIndex < slotCount) {
							Object candidate = reader.slotValue(index, slotIndex);
							Wrapper wrapper = candidate instanceof Wrapper ? (Wrapper) candidate : null;
							if (candidate == s || (wrapper != null ? wrapper.unwrap() : null) == s) {
								result = new SlotLocation(index, slotIndex);
								// The label is needed here because a plain break would only leave
								// the slot loop.
								break search;
							}
							slotIndex++;
						}
						index = nextSibling;
					}
				} finally {
					reader.close();
				}
				List mergeFrag;
				if (result != null) {
					int owner = result.group;
					Integer site = result.slot;
					Cursor readerOfMergeFrag = slots.open();
					ArrayList struct;
					try {
						struct = UiUtils2.collectNodePath(readerOfMergeFrag, owner, site);
					} finally {
						readerOfMergeFrag.close();
					}
					// The path to the match comes first, followed by the composer's parent path.
					mergeFrag = CollectionUtils.plus(struct, composer.parentPath());
				} else {
					// No match still yields a Found, with an empty path and the same composition
					// data.
					mergeFrag = EmptyList.INSTANCE;
				}
				return new Found(mergeFrag, composer.compositionData);
			}
			case 8: {
				Holder2 kp1 = (Holder2) this.statement;
				Source mz1 = (Source) this.value;
				kp1.value = mz1.current();
				return Unit.INSTANCE;
			}
			case 9: {
				Holder2 action = (Holder2) this.statement;
				ValueStream flow = (ValueStream) this.value;
				action.value = Pairs.bind(flow, DefaultContext.INSTANCE);
				return Unit.INSTANCE;
			}
			case 10: {
				Item rect = (Item) this.statement;
				MutableState slot = (MutableState) this.value;
				slot.setValue(rect);
				return Unit.INSTANCE;
			}
			case 11: {
				Action slot2 = (Action) this.statement;
				// Nothing is invoked while the state holds null.
				Item rect2 = (Item) ((MutableState) this.value).getValue();
				if (rect2 != null) {
					slot2.invoke(rect2);
				}
				return Unit.INSTANCE;
			}
			case 12: {
				Function1 slot3 = (Function1) this.statement;
				Landmark source1 = (Landmark) this.value;
				slot3.invoke(source1);
				return Unit.INSTANCE;
			}
			case 13: {
				Registry2 flag = (Registry2) this.statement;
				AbstractNode baguette = (AbstractNode) this.value;
				flag.remove(baguette);
				return Unit.INSTANCE;
			}
			case 14: {
				MutableState state15 = (MutableState) this.statement;
				MutableState peek15 = (MutableState) this.value;
				// Works as a toggle that gives the overlay priority. When no overlay is shown, the
				// peek state is set to ISLE; otherwise only the overlay is closed, and the peek
				// state is left unchanged.
				if (((Overlay) state15.getValue()) == Overlay.NONE) {
					peek15.setValue(Zone.ISLE);
				} else {
					state15.setValue(Overlay.NONE);
				}
				return Unit.INSTANCE;
			}
			case 15: {
				Function1 trieNode = (Function1) this.statement;
				MutableIntState delta = (MutableIntState) this.value;
				trieNode.invoke(delta.getIntValue());
				return Unit.INSTANCE;
			}
			case 16: {
				LayoutNode node1 = (LayoutNode) this.statement;
				Holder2 node = (Holder2) this.value;
				Chain outer16 = node1.nodes;

				// The walk runs only when the tail's aggregate child kind set has bit 8. It then
				// follows child links from the head and expands each node that has bit 8
				// depth-first through its delegates.
				if ((((AbstractNode) outer16.tail).aggregateChildKindSet & 8) != 0) {
					for (AbstractNode q16 = (TailNode) outer16.head; q16 != null; q16 = q16.child) {
						if ((q16.kindSet & 8) != 0) {
							AbstractNode n16 = q16;
							NodeList set16 = null;
							// n16 is the node in hand and set16 is a stack of delegates still to
							// visit. The loop ends when the stack is empty or was never created,
							// because pop then returns null.
							while (n16 != null) {
								// A Relay that reports onRemeasured replaces the holder's value
								// with a fresh Info marked clearing. Otherwise onLaidOut and
								// onFacts rely on the holder already holding an Info. For example,
								// a relay that reports both remeasured and laid out leaves an Info
								// with both flags set.
								if (n16 instanceof Relay r16) {
									if (r16.onRemeasured()) {
										Info info = new Info();
										node.value = info;
										info.clearing = true;
									}
									if (r16.onLaidOut()) {
										((Info) node.value).merging = true;
									}
									r16.onFacts((InfoReceiver) node.value);
								} else if ((n16.kindSet & 8) != 0) {
									// A node with bit 8 that neither relays nor delegates is
									// passed over by taking the next node from the stack.
									if (!(n16 instanceof Delegating bar)) {
										n16 = UiUtils.pop(set16);
										continue;
									}
									AbstractNode s16 = bar.delegate;
									int only16 = 0;
									// Delegates with bit 8 are counted. The first is held in n16,
									// and from the second onward the held one and every later one
									// are pushed. With matching delegates A, B and C, the stack
									// receives A, B and C and pops C first.
									while (s16 != null) {
										if ((s16.kindSet & 8) != 0) {
											only16++;
											if (only16 == 1) {
												n16 = s16;
											} else {
												if (set16 == null) {
													set16 = new NodeList(new AbstractNode[16]);
												}
												if (n16 != null) {
													set16.add(n16);
													n16 = null;
												}
												set16.add(s16);
											}
										}
										s16 = s16.next;
									}
									// Exactly one matching delegate is followed directly without
									// touching the stack; none or several fall through to the pop
									// below.
									if (only16 == 1) {
										continue;
									}
								}
								n16 = UiUtils.pop(set16);
							}
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 17: {
				Counter counter = (Counter) this.statement;
				Trigger callback = (Trigger) this.value;
				AtomicInt at = (AtomicInt) counter.count;
				// The callback fires only when the count reads zero at this moment; any other
				// value does nothing.
				if (at.get() == 0) {
					callback.fire();
				}
				return Unit.INSTANCE;
			}
			case 18: {
				SlotMap gx1 = (SlotMap) this.statement;
				Visitor visit18 = (Visitor) this.value;
				Object[] hx = gx1.elements;
				long[] array = gx1.metadata;
				int last18 = array.length - 2;
				// The loop reads metadata words 0 to length - 2 only. With fewer than two words,
				// last18 is negative and nothing is visited.
				if (last18 >= 0) {
					int li18 = 0;
					while (true) {
						long j = array[li18];
						// Skip groups of eight in which every slot is empty or deleted
						if (((~j << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
							// Every group except the final one checks 8 slots. In the final group,
							// li18 - last18 is 0 and ~0 >>> 31 is 1, so only 7 slots are checked,
							// after which the loop stops. For example, with four metadata words
							// last18 is 2, and groups 0, 1 and 2 check 8, 8 and 7 slots.
							int n = 8 - (~(li18 - last18) >>> 31);
							for (int i = 0; i < n; i++) {
								// A clear high bit marks an occupied slot
								if ((j & 255) < 128) {
									// Each word covers eight elements, so slot i of group g is
									// element g * 8 + i; for example, slot 3 of group 1 is element
									// 11.
									visit18.visit(hx[(li18 << 3) + i]);
								}
								// The arithmetic shift brings the next slot's byte into the low 8
								// bits. The sign bits it fills in at the top are never tested
								// within eight steps.
								j >>= 8;
							}
							if (n != 8) {
								break;
							}
						}
						if (li18 == last18) {
							break;
						}
						li18++;
					}
				}
				return Unit.INSTANCE;
			}
			case 19: {
				Callback callback2 = (Callback) this.statement;
				ConnectivityManager manager = (ConnectivityManager) this.value;
				// Removal, the emptiness check and the teardown run under the shared lock. When
				// the map empties, the shared network callback is unregistered, and the cached
				// network, the capabilities and the registered flag are reset together.
				synchronized (Shared.lock) {
					Map map19 = Shared.callbacks;
					map19.remove(callback2);
					if (map19.isEmpty()) {
						Log2.get().debug(NetworkLog.TAG, "NetworkRequestConstraintController unregister shared callback");
						manager.unregisterNetworkCallback(Shared.networkCallback);
						Shared.lastNetwork = null;
						Shared.lastCapabilities = null;
						Shared.registered = false;
					}
				}
				return Unit.INSTANCE;
			}
			case 20: {
				Action state20 = (Action) this.statement;
				LocalDate delta20 = (LocalDate) this.value;
				state20.invoke(delta20);
				return Unit.INSTANCE;
			}
			case 21: {
				SensorManager manager21 = (SensorManager) this.statement;
				Listener listener21 = (Listener) this.value;
				manager21.unregisterListener(listener21);
				return Unit.INSTANCE;
			}
			case 22: {
				StepsViewModel model22 = (StepsViewModel) this.statement;
				Achievement item22 = (Achievement) this.value;
				StepUiState state22 = (StepUiState) model22.uiState.getValue();
				// The save is first settled against the history, date and goal. That settled save
				// is stored even when the claim is refused.
				SaveData t = Times.settle(state22.save, state22.history, state22.date, state22.goal);
				Set refreshed22 = t.claimed;

				// The claim applies only to an achievement that is offered and not yet claimed:
				// its points are added and it joins the claimed set, so a second claim of the same
				// item adds nothing. For example, 200 points and an item worth 50 give 250.
				model22.update(t.offered.contains(item22) && !refreshed22.contains(item22)
						? Ledger2.copy$default(t, 0L, null, 0, 0L, null, t.points + item22.points, 0L, null, null,
						Sets.plus(refreshed22, item22), null, null, 0, 30591) : t);
				return Unit.INSTANCE;
			}
			case 23: {
				StepsViewModel model23 = (StepsViewModel) this.statement;
				BuildOption goal = (BuildOption) this.value;
				StepUiState state23 = (StepUiState) model23.uiState.getValue();
				SaveData st = state23.save;
				Map hist = state23.history;
				LocalDate day = state23.date;
				SaveData marked = st;
				// A goal is recorded only during a session with no completed goal. The Variant
				// derived from activeMillis must compare at or above the goal's threshold, and if
				// the goal requires the pier, the upgrades must contain it.
				if (marked.session != null && marked.completedGoal == null) {
					if (SpanFactory.fromMillis(marked.activeMillis).compareTo(goal.threshold) >= 0
							&& (!goal.requiresPier || marked.upgrades.contains(Upgrade.PIER))) {
						// A day missing from the history records 0 steps on the expedition.
						Integer count = (Integer) hist.get(day);
						marked = Ledger2.copy$default(marked, 0L, null, 0, 0L, null, 0L, 0L, null, null, null,
								new Expedition(goal, day, count != null ? count.intValue() : 0), null, 0, 28671);
					}
				}

				model23.update(marked);
				return Unit.INSTANCE;
			}
			case 24: {
				StepsViewModel model24 = (StepsViewModel) this.statement;
				QuestKind tag24 = (QuestKind) this.value;
				StepUiState state24 = (StepUiState) model24.uiState.getValue();
				SaveData st24 = state24.save;
				LocalDate day24 = state24.date;
				int freezes24 = state24.freezes;
				int tickets24 = state24.tickets;
				DailyProgress exp = Times.entryFor(st24, day24);

				SaveData marked24 = st24;
				Set existing = exp.tags;

				// A quest is claimed only when it is offered for the day, is not already among the
				// day's tags, and is allowed by canClaim; otherwise the save is passed to update
				// unchanged.
				if (Times.availableTags(day24).contains(tag24)
						&& !existing.contains(tag24)
						&& Times.canClaim(tag24, st24, day24, freezes24, tickets24)) {
					DailyProgress newExp = DailyProgress.copy(exp, 0, false, Sets.plus(existing, tag24), 23);
					// Claiming adds the quest's points and a fixed 5 experience, and stores the
					// day's progress with the tag added. For example, 120 points and 40 experience
					// with a 30-point quest become 150 and 45.
					marked24 = Ledger2.copy$default(st24, 0L, null, 0, 0L, null,
							st24.points + tag24.points, st24.experience + 5L,
							newExp, null, null, null, null, 0, 31871);
				}

				model24.update(marked24);
				return Unit.INSTANCE;
			}
			default: {
				StepsViewModel model11 = (StepsViewModel) this.statement;
				MutableState confirm = (MutableState) this.value;
				// The fresh save is written to the store before the UI state changes.
				model11.stepStore.saveState(new SaveData());
				MutableStateFlow store = model11.uiState;
				Object before;
				// The compare-and-set loop builds the new state from the value just read and
				// retries if another writer changed it in between, so a concurrent update is not
				// overwritten by a stale copy.
				do {
					before = store.getValue();
				} while (!store.compareAndSet(before, StepUiState.copyWith$default((StepUiState) before, false, null, null, 0, 0, null,
						new SaveData(), 0, null, null, null, 0, 0, null, 0, false,
						false, false, 0, 0, 1048447)));

				// The confirmation state is cleared last, after both the store and the UI state
				// hold the fresh save.
				confirm.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			}
		}
	}

	// The library types and holders the dead tasks (0 to 9, 13 and 16 to 19) read: nothing in the
	// app builds those tasks. The app tasks' alias holders (Times, Ledger2, SpanFactory, Upgrade)
	// forward to the model.

	/** Task 0: a view whose key dispatch runs its super implementation. */
	abstract static class KeyEventHandler {
		abstract boolean superDispatchKeyEvent(KeyEvent event);

		static Object dispatchKey(KeyEventHandler handler, KeyEvent event) {
			return handler.superDispatchKeyEvent(event);
		}
	}

	/** Task 1: a scroll observed for accessibility, with its two axes and their stored starts. */
	static final class DragSession {
		Animated startAnim;
		Animated endAnim;
		Float startValue;
		Float endValue;
		int pointerId;
	}

	/** Task 1: an animated axis value. */
	static final class Animated {
		Evaluable value;
	}

	/** Task 1: the accessibility delegate with its nodes, focused handles and pending scrolls. */
	abstract static class NodeHost {
		int startKey;
		int endKey;
		Handle startHandle;
		Handle endHandle;
		View view;
		MutableIntObjectMap startTrack;
		MutableIntObjectMap endTrack;

		abstract int indexOf(int id);

		abstract IntObjectMap nodes();

		abstract Rect boundsOf(NodeSlot slot);

		abstract void relayout(LayoutNode node);
	}

	static final class NodeSlot {
		Owner owner;
	}

	static final class Handle {
		AccessibilityNodeInfo view;
	}

	static final class Owner {
		LayoutNode node;
	}

	/** Tasks 1 and 16: a layout node and its modifier chain. */
	static final class LayoutNode {
		Chain nodes;
	}

	/** Task 2: a holder of a listener. */
	static final class Holder {
		Evaluable listener;
	}

	/** Task 3: an alignment, its result and the scope it is measured in. */
	static final class Measurer {
		Aligner alignment;
		Object result;
	}

	abstract static class MeasureContext {
		Sized coordinates;

		abstract Object getLayoutDirection();
	}

	interface Sized {
		long size();
	}

	interface Aligner {
		Object align(long size, MeasureContext scope);
	}

	/** Task 4: a constraint tracker's registry and one of its subscribers. */
	static final class Receiver {
		Registry registry;
	}

	static final class Subscriber {
	}

	static final class Registry {
		final Object lock = new Object();
		Set subscribers;
		Context context;
		BroadcastReceiver receiver;
	}

	/** WorkManager's logger. */
	static final class Log2 {
		static Logger get() {
			return Logger.get();
		}
	}

	static final class RegistryLog {
		static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
	}

	/** Task 5: a bounds supplier and the coordinator it falls back on. */
	interface Supplier {
		Object get();
	}

	abstract static class Coordinator {
		long size;

		abstract TailRef tail();
	}

	static final class TailRef {
		boolean attached;
	}

	static final class Bounds {
	}

	/** Tasks 5 and 16: the rectangle of an offset and a size, and the delegate stack's pop. */
	static final class UiUtils {
		static Object rectOf(long offset, long size) {
			return unnamed.UiUtils.rectFromBits(offset, size);
		}

		static AbstractNode pop(NodeList list) {
			return list == null ? null : list.pop();
		}
	}

	/** The app tasks' rules (Rules), and task 5's size conversion. */
	static final class Times {
		/** A packed IntSize (width in the upper 32 bits) as a packed float Size. */
		static long toSize(long intSize) {
			// The shift takes the upper 32 bits and the int cast keeps their sign, so negative
			// widths survive the conversion.
			float width = (float) (int) (intSize >> 32);
			float height = (float) (int) intSize;
			// Masking the height's bits stops a negative float's sign from spreading into the
			// width half. For example, width 100 and height 50 pack as the bits of 100f above the
			// bits of 50f.
			return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
		}

		static SaveData settle(SaveData save, Map history, LocalDate date, int goal) {
			return Rules.settle(save, history, date, goal);
		}

		static DailyProgress entryFor(SaveData save, LocalDate date) {
			return Rules.dailyProgress(save, date);
		}

		static Set availableTags(LocalDate date) {
			return Rules.availableTags(date);
		}

		static boolean canClaim(QuestKind quest, SaveData save, LocalDate date, int today, int goal) {
			return Rules.checkQuest(quest, save, date, today, goal);
		}
	}

	/** Task 7: the slot table of a composition and a reader over it. */
	static final class Walker {
		CompositionHost composer;
	}

	abstract static class CompositionHost {
		Table table;
		Object compositionData;

		abstract List parentPath();
	}

	abstract static class Table {
		int size;

		abstract Cursor open();
	}

	abstract static class Cursor {
		int[] groups;
		int nodeCount;
		int slotsEnd;

		abstract boolean isNode(int group);

		abstract Object nodeValue(int group);

		abstract Object slotValue(int group, int slot);

		abstract ArrayList pathTo(int group, Integer slot);

		abstract void close();
	}

	static final class SlotLocation {
		final int group;
		final Integer slot;

		SlotLocation(int group, Integer slot) {
			this.group = group;
			this.slot = slot;
		}
	}

	interface Wrapper {
		Object unwrap();
	}

	static final class Found {
		final List path;
		final Object data;

		Found(List path, Object data) {
			this.path = path;
			this.data = data;
		}
	}

	/** Task 7: where a group's slots start, past its aux, object key and node slots. */
	static final class SnapshotListUtils {
		static int getSubtreeCount(int group, int[] groups) {
			return groups[group * 5 + 4] + Integer.bitCount(groups[group * 5 + 1] >> 28 & 7);
		}
	}

	static final class UiUtils2 {
		static ArrayList collectNodePath(Cursor reader, int group, Integer slot) {
			return reader.pathTo(group, slot);
		}
	}

	static final class CollectionUtils {
		static List plus(Collection first, Iterable second) {
			return CollectionsKt.plus(first, second);
		}
	}

	/** Tasks 8 and 9: a reference, a value source and a flow bound to a context. */
	static final class Holder2 {
		Object value;
	}

	interface Source {
		Object current();
	}

	interface ValueStream extends Flow {
	}

	static final class Pairs {
		static Object bind(Flow flow, CoroutineContext context) {
			return FlowKt.flowOn(flow, context);
		}
	}

	static final class DefaultContext {
		static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
	}

	/** Tasks 10, 11 and 20: the selected item and the action called with it. */
	interface Item {
	}

	interface Action extends Function1<Object, Object> {
	}

	/** Task 13: a registry of nodes. */
	interface Registry2 {
		void remove(AbstractNode node);
	}

	/** Task 16: the nodes of a modifier chain. */
	static class AbstractNode {
		int kindSet;
		int aggregateChildKindSet;
		AbstractNode child;
		AbstractNode next;
	}

	static final class TailNode extends AbstractNode {
	}

	static class Delegating extends AbstractNode {
		AbstractNode delegate;
	}

	static final class Chain {
		Object head;
		Object tail;
	}

	interface Relay {
		boolean onRemeasured();

		boolean onLaidOut();

		void onFacts(InfoReceiver receiver);
	}

	interface InfoReceiver {
	}

	static final class Info implements InfoReceiver {
		boolean clearing;
		boolean merging;
	}

	/** Task 16: the delegate stack. */
	static final class NodeList {
		final ArrayList<AbstractNode> nodes = new ArrayList<>();

		NodeList(AbstractNode[] initial) {
		}

		void add(AbstractNode node) {
			nodes.add(node);
		}

		AbstractNode pop() {
			// Returns null when the stack is empty, which ends task 16's walk.
			return nodes.isEmpty() ? null : nodes.remove(nodes.size() - 1);
		}
	}

	/** Task 17: a counter and the callback fired at zero. */
	static final class Counter {
		Object count;
	}

	interface Trigger {
		void fire();
	}

	interface AtomicInt {
		int get();
	}

	/** Task 18: a scatter set's slots and the visitor called with each element. */
	static final class SlotMap {
		Object[] elements;
		long[] metadata;
	}

	interface Visitor {
		void visit(Object element);
	}

	/** Task 19: the shared network callback and its registrations. */
	interface Callback {
	}

	static final class Shared {
		static final Object lock = new Object();
		static final Map callbacks = new HashMap();
		static ConnectivityManager.NetworkCallback networkCallback;
		static Object lastNetwork;
		static Object lastCapabilities;
		static boolean registered;
	}

	static final class NetworkLog {
		static final String TAG = Logger.tagWithPrefix("NetworkRequestConstraintController");
	}

	/** The app tasks' names for the model: the stage of the fed steps, the pier and the save's copy. */
	static final class SpanFactory {
		static Variant fromMillis(long totalSteps) {
			return Variant.variantFor(totalSteps);
		}
	}

	static final class Upgrade {
		static final Landmark PIER = Landmark.PIER;
	}

	static final class Ledger2 {
		static SaveData copy$default(SaveData save, long totalSteps, LocalDate claimDate, int claimDay, long spent, Set built,
				long points, long experience, DailyProgress daily, Set achieved, Set claimed, Expedition trip, Set unlockedRewards,
				int rewardCount, int mask) {
			return SaveData.copy(save, totalSteps, claimDate, claimDay, spent, built, points, experience, daily, achieved, claimed,
					trip, unlockedRewards, rewardCount, mask);
		}
	}

	static final class Workers {
		static void schedule(Configuration configuration, WorkDatabase database, List schedulers) {
			Schedulers.schedule(configuration, database, schedulers);
		}
	}

	/** Task 21: the step counter's listener. */
	interface Listener extends SensorEventListener {
	}
}
