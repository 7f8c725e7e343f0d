package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

/**
 * Stand-in for the dots-loader library's AllianceLoader: three dots, stroked or filled, that go
 * round one another once per animation duration, on a circle distanceMultiplier dot radii across.
 */
public class AllianceLoader extends View {
    private final int dotsRadius, orbitRadius;
    private final int[] dotColors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int animDuration = 500;

    public AllianceLoader(Context context, int dotsRadius, int distanceMultiplier, boolean drawOnlyStroke, int strokeWidth,
                          int firstDotColor, int secondDotColor, int thirdDotColor) {
        super(context);
        this.dotsRadius = dotsRadius;
        orbitRadius = dotsRadius * distanceMultiplier / 2;
        dotColors = new int[] {firstDotColor, secondDotColor, thirdDotColor};
        paint.setStyle(drawOnlyStroke ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = 2 * (orbitRadius + dotsRadius) + (int) paint.getStrokeWidth();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double turn = (double) (SystemClock.uptimeMillis() % animDuration) / animDuration;
        for (int dot = 0; dot < 3; dot++) {
            double angle = 2 * Math.PI * (turn + dot / 3.0);
            paint.setColor(dotColors[dot]);
            canvas.drawCircle(getWidth() / 2f + (float) (orbitRadius * Math.cos(angle)),
                    getHeight() / 2f + (float) (orbitRadius * Math.sin(angle)), dotsRadius, paint);
        }
        postInvalidateOnAnimation();
    }
}
