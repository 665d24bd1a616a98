/*
 * Dialog whose theme and content layout are fixed resource ids; touching outside it does not
 * cancel it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, 2131755246);
        setContentView(LayoutInflater.from(context).inflate(2131427368, null));
        setCanceledOnTouchOutside(false);
    }

}
