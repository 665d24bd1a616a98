/*
 * Routes a click on one of the two dialog buttons to the dialog's operate listener, calling onSure
 * for action 1 or onCancel for action 0, and then dismisses the dialog in both cases.
 */
package unnamed;

import android.view.View;

import app.dialog.TwoButtonDialog;

public final class DialogButtonListener implements View.OnClickListener {
    // 0 cancels the dialog, 1 confirms it
    public final int action;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int actionId = this.action;
        if (actionId != 0) {
            if (actionId != 1) {
                // Any action other than 0 or 1 ends here, because throw null raises a
                // NullPointerException.
                throw null;
            }
            ((TwoButtonDialog) this.dialog).getOperateListener().onSure();
            ((TwoButtonDialog) this.dialog).dismiss();
            // Returning here keeps the cancel path below for action 0 only.
            return;
        }
        ((TwoButtonDialog) this.dialog).getOperateListener().onCancel();
        ((TwoButtonDialog) this.dialog).dismiss();
    }

    /**
     * dialog must be a TwoButtonDialog, because onClick casts it.
     */
    public DialogButtonListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }
}
