package unnamed;

import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sun.misc.Unsafe;

/**
 * Forwards only the first onFailure to the delegate. A compare-and-swap of the invoked field from
 * 0 to 1 keeps concurrent calls from both getting through.
 */
public final class OnceCancellable extends CompletionNode {
  public static final long INVOKED_OFFSET;
  public final CancelHandler delegate;
  private volatile int _invoked$volatile;

  // Offset of the invoked flag, used as a lock-free once-only guard.
  static {
    try {
      INVOKED_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(OnceCancellable.class.getDeclaredField("_invoked$volatile"));
    } catch (Throwable thrown) {
      // Any reflection failure is rethrown unchecked and fails class initialization.
      throw sneakyThrow(thrown);
    }
  }

  public OnceCancellable(CancelHandler e) {
    this.delegate = e;
    this._invoked$volatile = 0;
  }

  @Override
  public final boolean isInvoked() {
    return true;
  }

  @Override
  public final void onFailure(Throwable th) {
    if (UnsafeAccess.unsafe.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
      this.delegate.handle(th);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }

  /** The handler run on the first failure: kotlin's Function1 of the cause, handle being its invoke. */
  public interface CancelHandler extends Function1<Throwable, Unit> {
    default void handle(Throwable cause) {
      invoke(cause);
    }
  }

  /** Holds the platform's Unsafe, read once from its theUnsafe field. */
  public static final class UnsafeAccess {
    public static final Unsafe unsafe;

    static {
      try {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        unsafe = (Unsafe) field.get(null);
      } catch (ReflectiveOperationException e) {
        throw new ExceptionInInitializerError(e);
      }
    }
  }
}
