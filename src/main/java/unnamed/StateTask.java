package unnamed;

import android.graphics.Rect;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Runs one of several small actions chosen by task. statement and value are cast to the types that
 * branch expects, so a mismatched pair throws ClassCastException. Every code above 24 runs the
 * default branch.
 */
public final class StateTask implements Evaluable {
	public final byte task;
	public final Object statement;
	public final Object value;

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

				// The change since the last stored value, e.g. start 10 and now 14 gives 4. It is
				// 0 when the animation or its stored start is missing.
				float dLeft = (left != null && dragStartLeft != null) ? (((Number) left.value.evaluate()).floatValue() - dragStartLeft.floatValue()) : 0.0f;
				float dRight = (right != null && dragStartRight != null) ? (((Number) right.value.evaluate()).floatValue() - dragStartRight.floatValue()) : 0.0f;

				// Bounds are only refreshed when one of the axes actually moved.
				if (dLeft != 0.0f || dRight != 0.0f) {
					int dragIndex = source.indexOf(drag.pointerId);

					NodeSlot slot = (NodeSlot) source.nodes().get(source.startKey);
					if (slot != null) {
						// An IllegalStateException here is dropped so that one failing handle
						// still lets the other handle update and the relayout run.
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

					// Invalidation runs whenever an axis moved, even if no dragged slot or parent
					// is found below.
					source.view.invalidate();
					NodeSlot draggedSlot = (NodeSlot) source.nodes().get(dragIndex);
					if (draggedSlot != null) {
						Owner wrapper = draggedSlot.owner;
						if (wrapper != null) {
							LayoutNode parent = wrapper.node;
							if (parent != null) {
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
				// Stored starts are updated on every call, moved or not. After 10 to 14 the start
				// becomes 14, so an unchanged 14 next time gives 0 and skips the refresh.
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
				ruler.result = alignment.align(size, scope);
				return Unit.INSTANCE;
			}
			case 4: {
				Receiver gv = (Receiver) this.statement;
				Subscriber gz = (Subscriber) this.value;
				Registry gw = gv.registry;

				// The removal and the emptiness check share one lock. The receiver is unregistered
				// only when this removal empties the set, and removing an absent subscriber does
				// nothing.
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
				// A non-null Bounds from the supplier wins. Otherwise the bounds run from the
				// origin to the coordinator size, but only while its tail is attached; if not, the
				// result is null.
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
					bounds = UiUtils.rectOf(0L, Times.toSize(scope2.size));
				}
				return bounds;
			}
			case 6: {
				WorkRuntime workSpec1 = (WorkRuntime) this.statement;
				UUID uuid = (UUID) this.value;
				// The cancel runs inside a database transaction, and scheduling starts only after
				// it returns.
				workSpec1.database.runInTransaction(new TaskRunnable(workSpec1, uuid, (byte) 1));
				Workers.schedule(workSpec1.configuration, workSpec1.database, workSpec1.schedulers);
				return Unit.INSTANCE;
			}
			case 7: {
				Walker find = (Walker) this.statement;
				Object s = this.value;
				CompositionHost composer = find.composer;
				Table slots = composer.table;
				// Visits every group in index order, checking its node before its slots. The first
				// match ends the search.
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
								// A null slot means the group's node itself matched.
								result = new SlotLocation(index, null);
								break;
							}
						}
						int[] groups = reader.groups;
						int subtreeCount = SnapshotListUtils.getSubtreeCount(index, groups);
						int nextSibling = index + 1;
						// Groups are 5 ints each. The slot range ends at the next group's fifth
						// int, or at slotsEnd for the last group.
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
								break search;
							}
							slotIndex++;
						}
						index = nextSibling;
					}
				} finally {
					// Both readers are closed in finally, so a throwing lookup still releases
					// them.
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
					mergeFrag = CollectionUtils.plus(struct, composer.parentPath());
				} else {
					// With no match the path is empty, but the composition data is still returned.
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
				Item rect2 = (Item) ((MutableState) this.value).getValue();
				// An empty state skips the action.
				if (rect2 != null) {
					slot2.invoke(rect2);
				}
				return Unit.INSTANCE;
			}
			case 12: {
				Action slot3 = (Action) this.statement;
				Upgrade source1 = (Upgrade) this.value;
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
				// A non-NONE gesture is first reset to NONE; only a call made while it is already
				// NONE sets ISLE.
				if (((Gesture) state15.getValue()) == Gesture.NONE) {
					peek15.setValue(Side.ISLE);
				} else {
					state15.setValue(Gesture.NONE);
				}
				return Unit.INSTANCE;
			}
			case 15: {
				Action trieNode = (Action) this.statement;
				TimeState delta = (TimeState) this.value;
				trieNode.invoke(delta.current());
				return Unit.INSTANCE;
			}
			case 16: {
				LayoutNode node1 = (LayoutNode) this.statement;
				Holder2 node = (Holder2) this.value;
				Chain outer16 = node1.nodes;

				// Skips the walk when no node in the chain carries kind bit 8.
				if ((((AbstractNode) outer16.tail).aggregateChildKindSet & 8) != 0) {
					for (AbstractNode q16 = (TailNode) outer16.head; q16 != null; q16 = q16.child) {
						if ((q16.kindSet & 8) != 0) {
							AbstractNode n16 = q16;
							NodeList set16 = null;
							while (n16 != null) {
								if (n16 instanceof Relay r16) {
									// onRemeasured starts a new Info marked clearing; onLaidOut
									// then marks the current Info as merging.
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
									if (!(n16 instanceof Delegating bar)) {
										n16 = UiUtils.pop(set16);
										continue;
									}
									AbstractNode s16 = bar.delegate;
									// A single matching delegate is followed directly. Two or more
									// go onto the stack list (starting at 16 slots) and are popped
									// in turn.
									int only16 = 0;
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
				// Fires only when the count is zero at this read. Nothing is decremented here.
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
				// Groups 0 through length-2 are scanned, and the final metadata word is never
				// read.
				int last18 = array.length - 2;
				if (last18 >= 0) {
					int li18 = 0;
					while (true) {
						long j = array[li18];
						// Skip groups of eight in which every slot is empty or deleted
						if (((~j << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
							// n is 8 for every group before the last and 7 for the last one. With
							// last18 = 2, groups 0 and 1 visit 8 slots and group 2 visits 7.
							int n = 8 - (~(li18 - last18) >>> 31);
							for (int i = 0; i < n; i++) {
								// A clear high bit marks an occupied slot
								if ((j & 255) < 128) {
									// Slot i of group g maps to element 8g + i, e.g. group 1, slot
									// 3 is element 11.
									visit18.visit(hx[(li18 << 3) + i]);
								}
								j >>= 8;
							}
							// Only the last group has n of 7, so this ends the scan after it.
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
				// The shared network callback is unregistered whenever the map is empty after the
				// removal. The cached network, capabilities and flag are reset so the next
				// registration starts from scratch.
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
				DashboardModel model22 = (DashboardModel) this.statement;
				Pet item22 = (Pet) this.value;
				DayState state22 = (DayState) model22.uiState.getValue();
				// The ledger is settled first. The item's points are added and the item is marked
				// claimed only when it is offered and not yet claimed, e.g. 40 + 15 gives 55.
				// Otherwise the settled ledger is stored unchanged.
				Ledger2 t = Times.settle(state22.ledger, state22.history, state22.date, state22.tickets);
				Set refreshed22 = t.claimed;

				model22.update(t.offered.contains(item22) && !refreshed22.contains(item22)
						? Ledger2.copy$default(t, 0L, null, 0, 0L, null, t.points + item22.points, 0L, null, null,
						Sets.plus(refreshed22, item22), null, null, 0, 30591) : t);
				return Unit.INSTANCE;
			}
			case 23: {
				DashboardModel model23 = (DashboardModel) this.statement;
				Goal goal = (Goal) this.value;
				DayState state23 = (DayState) model23.uiState.getValue();
				Ledger2 st = state23.ledger;
				Map hist = state23.history;
				LocalDate day = state23.date;
				Ledger2 marked = st;
				// A goal is recorded only during a session with no completed goal. It needs active
				// time at or above the threshold, plus PIER when the goal requires it. The count
				// comes from history for the day, or 0 when absent.
				if (marked.session != null && marked.completedGoal == null) {
					if (SpanFactory.fromMillis(marked.activeMillis).compareTo(goal.threshold) >= 0
							&& (!goal.requiresPier || marked.upgrades.contains(Upgrade.PIER))) {
						Integer count = (Integer) hist.get(day);
						marked = Ledger2.copy$default(marked, 0L, null, 0, 0L, null, 0L, 0L, null, null, null,
								new Hist(goal, day, count != null ? count.intValue() : 0), null, 0, 28671);
					}
				}

				model23.update(marked);
				return Unit.INSTANCE;
			}
			case 24: {
				DashboardModel model24 = (DashboardModel) this.statement;
				Tag tag24 = (Tag) this.value;
				DayState state24 = (DayState) model24.uiState.getValue();
				Ledger2 st24 = state24.ledger;
				LocalDate day24 = state24.date;
				int freezes24 = state24.freezes;
				int tickets24 = state24.tickets;
				WeekEntry exp = Times.entryFor(st24, day24);

				Ledger2 marked24 = st24;
				Set existing = exp.tags;

				// A tag is claimed only if it is available that day, not yet held, and claimable.
				// Claiming adds the tag's points and 5 bonus, e.g. points 100 + 20 gives 120 and
				// bonus 3 gives 8.
				if (Times.availableTags(day24).contains(tag24)
						&& !existing.contains(tag24)
						&& Times.canClaim(tag24, st24, day24, freezes24, tickets24)) {
					WeekEntry newExp = WeekEntry.copy$default(exp, 0, false, Sets.plus(existing, tag24), 23);
					marked24 = Ledger2.copy$default(st24, 0L, null, 0, 0L, null,
							st24.points + tag24.points, st24.bonus + 5L,
							newExp, null, null, null, null, 0, 31871);
				}

				model24.update(marked24);
				return Unit.INSTANCE;
			}
			default: {
				DashboardModel model11 = (DashboardModel) this.statement;
				MutableState confirm = (MutableState) this.value;
				// The fresh ledger is saved before the state swap.
				model11.prefs.save(new Ledger2(null, null, 0L, null, 0L, null, 32767));
				StateStore store = model11.uiState;
				Object before;
				do {
					// Retries until compareAndSet wins, so concurrent updates are not overwritten
					// with a stale copy. The copy clears the first flag and replaces the ledger.
					before = store.getValue();
				} while (!store.compareAndSet(before, DayState.copy$default((DayState) before, false, null, null, 0, 0, null,
						new Ledger2(null, null, 0L, null, 0L, null, 32767), 0, null, null, null, 0, 0, null, 0, false,
						false, false, 0, 0, 1048447)));

				confirm.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			}
		}
	}
}
