/*
 * Click handler that switches a password field between masked and plain text, and swaps the toggle
 * icon to match the new state.
 */
package unnamed;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class PasswordVisibilityToggle implements View.OnClickListener {
    private final EditText passwordField;
    private final ImageView toggleIcon;
    private final Activity activity;

    public PasswordVisibilityToggle(EditText editText, ImageView imageView, Activity activity) {
        this.passwordField = editText;
        this.toggleIcon = imageView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.passwordField;
        ImageView imageView = this.toggleIcon;
        Activity activity = this.activity;
        // The current transformation decides the switch. A PasswordTransformationMethod means the
        // text is hidden, so single-line plain text replaces it. Any other method, including none,
        // becomes masked.
        boolean passwordHidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(passwordHidden ? new SingleLineTransformationMethod() : new PasswordTransformationMethod());
        // Keeps the cursor at the end of the text after the transformation is replaced.
        editText.setSelection(editText.getText().length());
        imageView.setImageDrawable(activity.getDrawable(passwordHidden ? 2130837772 : 2130837773));
    }
}
