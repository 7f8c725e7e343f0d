package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the KProgressHUD library's progress HUD, which MainActivity drives field by field:
 * animateSpeed is in turns a second, graceTimeMs is how long graceTimer waits before the dialog
 * shows, and finished stops a show that is still waiting.
 */
public class KProgressHUD {
    public enum Style {
        SPIN_INDETERMINATE
    }

    public final Context context;
    public final ProgressDialog progressDialog;
    public int animateSpeed = 1;
    public float dimAmount;
    public int graceTimeMs;
    public Handler graceTimer;
    public boolean finished;
    private Style style;

    public KProgressHUD(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /** The HUD's dialog: the style's spinner over the label, whose view is labelText once created. */
    public class ProgressDialog extends Dialog {
        public String label;
        public TextView labelText;

        public ProgressDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(48, 48, 48, 48);
            box.setBackgroundColor(0xDD000000);
            if (style == Style.SPIN_INDETERMINATE) {
                ImageView spinner = new ImageView(getContext());
                spinner.setImageResource(android.R.drawable.ic_popup_sync);
                RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                turn.setDuration(1000 / animateSpeed);
                turn.setRepeatCount(Animation.INFINITE);
                turn.setInterpolator(new LinearInterpolator());
                spinner.startAnimation(turn);
                box.addView(spinner);
            }
            labelText = new TextView(getContext());
            labelText.setText(label);
            labelText.setTextColor(Color.WHITE);
            box.addView(labelText);
            setContentView(box);
            getWindow().setDimAmount(dimAmount);
        }
    }
}
