/*
 * Shows a message dialog with one confirm button, finding its layout and view ids by resource name
 * at run time. onCreate sets the content view, then sizes and centres the window, and only then
 * binds the views, so initViews depends on that order. A click on the confirm view calls the
 * optional listener with this dialog and then dismisses it. Back presses and outside touches do
 * not close it.
 */
package com.torvivel.payment.b;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private String message;

    private String confirmText;


    private TextView messageView;
    private TextView confirmView;


    private ConfirmListener listener;

    public ConfirmDialog(Context context, int theme, String message, String confirmText) {
        super(context, theme);
        this.context = context;
        this.message = message;
        this.confirmText = confirmText;
    }

    private void initViews() {
        // Ids are looked up by name in the context's package. The layout must define views named
        // message and confirm, or findViewById returns null and the calls below throw.
        final int messageRes = context.getResources().getIdentifier("message", "id", context.getPackageName());
        final int confirmRes = context.getResources().getIdentifier("confirm", "id", context.getPackageName());
        messageView = this.findViewById(messageRes);
        confirmView = this.findViewById(confirmRes);

        confirmView.setOnClickListener(this);

        messageView.setText(message);
        confirmView.setText(confirmText);

    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm(Dialog dialog);
    }

    @Override
    public void onClick(View v) {
        final int confirmRes = context.getResources().getIdentifier("confirm", "id", context.getPackageName());
        // The id is looked up again here rather than stored, and clicks on any other view are
        // ignored.
        if (confirmRes == v.getId()) {
            if (listener != null) {
                listener.onConfirm(this);
            }
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int res = context.getResources().getIdentifier("kbzsdk_dialog", "layout", context.getPackageName());
        this.setContentView(res);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        b width = b.a(context);
        // The width is 85 percent of the value from a(), truncated: 1000 gives 850. The height
        // wraps the content.
        params.width = (int) (0.85f * width.a());
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
        initViews();
    }
}
