package c.e.a;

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
 * Stand-in for the minified progress HUD, driven field by field: e the context, a the dialog,
 * f_3 the animation speed (turns a second), b the dim amount, h_2 the grace time in ms, i the
 * grace timer's Handler, j_2 finished.
 */
public class f {
    public enum b_2 {
        SPIN_INDETERMINATE
    }

    public final Context e;
    public final a_2 a;
    public int f_3 = 1;
    public float b;
    public int h_2;
    public Handler i;
    public boolean j_2;
    private b_2 style;

    public f(Context context) {
        e = context;
        a = new a_2(context);
    }

    public void a(b_2 style) {
        this.style = style;
    }

    /** The HUD's dialog: the style's spinner over the label g, shown in e once created. */
    public class a_2 extends Dialog {
        public String g;
        public TextView e;

        public a_2(Context context) {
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
            if (style == b_2.SPIN_INDETERMINATE) {
                ImageView spinner = new ImageView(getContext());
                spinner.setImageResource(android.R.drawable.ic_popup_sync);
                RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                turn.setDuration(1000 / f_3);
                turn.setRepeatCount(Animation.INFINITE);
                turn.setInterpolator(new LinearInterpolator());
                spinner.startAnimation(turn);
                box.addView(spinner);
            }
            e = new TextView(getContext());
            e.setText(g);
            e.setTextColor(Color.WHITE);
            box.addView(e);
            setContentView(box);
            getWindow().setDimAmount(b);
        }
    }
}
