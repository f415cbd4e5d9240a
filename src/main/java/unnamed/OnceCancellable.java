package unnamed;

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
}
