/*
 * Subscriber that keeps the subscription's disposable in the static field u.d_3. On each value it
 * calls task.this$0.onTimerElapsed with task.val$b.
 */
package app.notes;

import com.gallerex.jnotes.viewmodels.NoteDetailViewModel$c;

import e.x.u;

import f.a.f_2;
import f.a.j.b;

/**
 * Observer that forwards each emitted value to the note detail task.
 */
public final class NoteDetailObserver implements f_2 {

    public final NoteDetailTask target;

    public NoteDetailObserver(NoteDetailTask target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(b disposable) {
        // The field is static, so each new subscription overwrites the previously kept disposable.
        u.d_3 = disposable;
    }

    @Override
    public void onNext(Object o) {
        Long value = (Long) o;
        final NoteDetailTask required = this.target;
        if (required != null) {
            value.longValue();
            // The target must be a NoteDetailViewModel$c or this cast throws; a null target skips
            // the call.
            NoteDetailViewModel$c task = (NoteDetailViewModel$c) required;
            task.this$0.onTimerElapsed(task.val$b);

            // Hint the VM to reclaim memory.
            System.gc();
        }
    }

    /**
     * Errors and completion are ignored.
     */
    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }

}
