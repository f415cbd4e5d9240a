package unnamed;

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
}
