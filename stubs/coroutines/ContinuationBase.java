/*
 * Stand-in for the Kotlin coroutine runtime's continuation. resumeWith runs invokeSuspend and,
 * unless that suspends again, hands its outcome on to the completion.
 */
package coroutines;

public abstract class ContinuationBase {
    public static final Object SUSPENDED = new Object();

    private final ContinuationBase completion;

    public ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != SUSPENDED && this.completion != null) {
            this.completion.resumeWith(outcome);
        }
    }
}
