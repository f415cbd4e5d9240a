package unnamed;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;


import tw.handshake.stridling.MainActivity;

/**
 * Runs one of several small jobs chosen by task. The default branch covers every code above 6.
 */
public final class TaskRunnable implements Runnable {
	public final byte task;
	public final Object payload;
	public final Object callback;

	public TaskRunnable(Object obj, Object obj2, byte b) {
		this.task = b;
		this.payload = obj;
		this.callback = obj2;
	}

	@Override
	public final void run() {
		byte b = this.task;
		switch (b) {
			case 0:
				SparseRequests.load((SparseRequest) this.payload, (LongSparseArray) this.callback);
				return;
			case 1:
				WorkRuntime find = (WorkRuntime) this.payload;
				// The work is cancelled by the string form of its UUID.
				String asset = ((UUID) this.callback).toString();
				UiUtils.cancelWork(find, asset);
				return;
			case 2:
				MainActivity home = (MainActivity) this.payload;
				Watcher obs1 = (Watcher) this.callback;
				home.dispatcher.register(new ClickListener(obs1, home));
				return;
			case 3:
				Iterable dest = (List) this.payload;
				Registry registry = (Registry) this.callback;
				Iterator<Subscriber> nos = dest.iterator();

				while (nos.hasNext()) {
					Subscriber s = nos.next();
					// The registry state is re-read for each subscriber, so later subscribers may
					// see a newer state.
					Object curr = registry.state;
					Receiver receiver = s.receiver;
					ConstraintStatus n2 = receiver.isConstrained(curr) ? new StatusUnmet(receiver.reason()) : StatusMet.INSTANCE;
					StatusChannel db = s.channel;
					db.getClass();
					db.send(n2);
				}

				return;
			case 4:
				Sink hs = (Sink) this.payload;
				WorkKey cs1 = (WorkKey) this.callback;

				ArrayList<CompletionListener> complete;
				synchronized (hs.lock) {
					// Listeners are copied under the lock and notified outside it. A callback can
					// therefore change the list without breaking the loop, and no callback runs
					// while the lock is held.
					complete = new ArrayList<CompletionListener>(hs.listeners);
				}

				for (CompletionListener sink : complete) {
					sink.onComplete(cs1, false);
				}
				return;
			case 5:
				Pending shared = (Pending) this.payload;
				Token call = (Token) this.callback;
				((StateMachine) shared.target).transition(call, 3);
				return;
			case 6:
				Runnable chunk = (Runnable) this.payload;
				Gate boot = (Gate) this.callback;

				try {
					chunk.run();
				} finally {
					// The gate is released even when the chunk throws.
					boot.release();
				}

				return;
			default:
				Store store = (Store) this.payload;
				Runner runner = (Runner) this.callback;
				// A closed store never gets a runner, and that runner is not attached.
				if (!store.closed) {
					store.runner = runner;
					runner.attach(store);
				}
				return;
		}
	}

	// The library types the dead jobs read: nothing in the app builds those jobs.

	/** Job 0: a request for the entries of a sparse array. */
	interface SparseRequest {
		void load(LongSparseArray array);
	}

	static final class SparseRequests {
		static void load(SparseRequest request, LongSparseArray array) {
			request.load(array);
		}
	}

	/** Job 2: an activity's back dispatcher and the observer registered with it. */
	static final class MainActivity {
		Dispatcher dispatcher;
	}

	interface Dispatcher {
		void register(Object listener);
	}

	interface Watcher {
	}

	static final class ClickListener {
		final Watcher watcher;
		final MainActivity activity;

		ClickListener(Watcher watcher, MainActivity activity) {
			this.watcher = watcher;
			this.activity = activity;
		}
	}

	/** Job 3: a constraint tracker's state, its subscribers and the status each is sent. */
	static final class Registry {
		Object state;
	}

	static final class Subscriber {
		Receiver receiver;
		StatusChannel channel;
	}

	interface Receiver {
		boolean isConstrained(Object state);

		int reason();
	}

	interface ConstraintStatus {
	}

	static final class StatusUnmet implements ConstraintStatus {
		final int reason;

		StatusUnmet(int reason) {
			this.reason = reason;
		}
	}

	static final class StatusMet implements ConstraintStatus {
		static final StatusMet INSTANCE = new StatusMet();
	}

	interface StatusChannel {
		void send(ConstraintStatus status);
	}

	/** Job 4: a processor's listeners, told that a work finished. */
	static final class Sink {
		final Object lock = new Object();
		List<CompletionListener> listeners;
	}

	interface WorkKey {
	}

	interface CompletionListener {
		void onComplete(WorkKey key, boolean needsReschedule);
	}

	/** Job 5: a state machine moved on by a token. */
	static final class Pending {
		Object target;
	}

	interface Token {
	}

	interface StateMachine {
		void transition(Token token, int state);
	}

	/** Job 6: the gate a serial executor releases after each task. */
	interface Gate {
		void release();
	}

	/** Default: a store and the runner attached to it while it is open. */
	static final class Store {
		boolean closed;
		Runner runner;
	}

	interface Runner {
		void attach(Store store);
	}

	/** Job 1: UiUtils.cancelWork on the runtime's WorkManager. */
	static final class UiUtils {
		static void cancelWork(WorkRuntime runtime, String id) {
			unnamed.UiUtils.cancelWork(runtime.manager, id);
		}
	}
}
