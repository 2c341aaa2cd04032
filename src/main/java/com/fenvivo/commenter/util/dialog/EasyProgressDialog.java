/*
 * A full-screen dialog with no title that shows an optional message in a custom layout. The
 * two-argument constructor applies the default style and progress layout. The message is stored by
 * setMessage and copied into the layout's text view when onCreate runs.
 */
package com.fenvivo.commenter.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.instlikebase.activity.R;

public class EasyProgressDialog extends Dialog
{
    private String message;
    private int layoutRes;
    private TextView messageView;
    private Context context;

    public EasyProgressDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        // Requested before any content is set, so a dialog shown again never requests it late.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        // Sets the window to match the parent in both directions so the layout covers the whole
        // screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        this.layoutRes = layoutRes;
    }

    public EasyProgressDialog(Context context, String message) {
        this(context, R.style.easy_dialog_style, R.layout.easy_progress_dialog);
        setMessage(message);
    }

    public void setMessage(String message) {
        // Only stores the text; it reaches the view in onCreate, so changing it after the dialog
        // was first shown does not update the text on screen.
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the view with id easy_progress_dialog_message for the message to
        // appear.
        setContentView(layoutRes);
        messageView = (TextView) findViewById(R.id.easy_progress_dialog_message);
        refreshMessage();
    }

    private void refreshMessage() {
        // An empty message leaves the text view with whatever visibility the layout gives it.
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }
}
