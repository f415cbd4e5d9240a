package unnamed;

import androidx.room.PooledConnection;
import androidx.room.TriggerBasedInvalidationTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
   public SuspendTarget spilledTarget;
   public String spilledText;
   public String[] spilledParts;
   public int spilledIndex;
   public byte spilledByte;
   public Object resumeValue;
   public int resumeState;
   public final ResumeOwner owner;

   public ResumingContinuation(ResumeOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result and sets the sign bit of resumeState, keeping its lower bits, then
    * re-enters owner.resume with this continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.resumeValue = result;
      this.resumeState |= -2147483648;
      return this.owner.resume(null, 0, this);
   }

   /** The connection the suspended call works on: Room's PooledConnection. */
   public interface SuspendTarget extends PooledConnection {
   }

   /**
    * Room's TriggerBasedInvalidationTracker, whose suspended call this is. The call that takes a
    * connection and a table id (stopTrackingTable) is private, so resume re-enters the trigger sync
    * that runs it.
    */
   public static final class ResumeOwner {
      public final TriggerBasedInvalidationTracker tracker;

      public ResumeOwner(TriggerBasedInvalidationTracker tracker) {
         this.tracker = tracker;
      }

      public Object resume(SuspendTarget target, int tableId, ContinuationImpl continuation) {
         return this.tracker.syncTriggers$room_runtime_release(continuation);
      }
   }
}
