/*
 * Inflates one of two toast layouts, puts the message in its tvMessage text and shows it as a
 * short toast. The two public methods differ only in the layout they inflate.
 */
package com.rennerel.affirmationapp.Custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.rennerel.affirmationapp.databinding.ToastLayout2Binding;
import com.rennerel.affirmationapp.databinding.ToastLayoutBinding;

/**
 * Short toasts in the app's own look: white (toast_layout) and blue (toast_layout2).
 */
public class Custom_Toast {
    /**
     * Used both to inflate the layout and to build the Toast.
     */
    private Context context;

    public Custom_Toast(Context context) {
        this.context = context;
    }

    public void showWhiteToast(String message) {
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);
        show(binding.getRoot());
    }

    public void showBlueToast(String message) {
        ToastLayout2Binding binding = ToastLayout2Binding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);
        show(binding.getRoot());
    }

    private void show(View view) {
        // The toast is built with a custom view through setView instead of Toast.makeText, so the
        // inflated layout replaces the standard look.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
