// Stands for androidx.databinding.adapters.TextViewBindingAdapter of the data binding adapters library
// (androidx.databinding:databinding-adapters, not served by any registry): the setter that generated
// bindings call for android:text.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so that the cursor and the views around it are left alone. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
