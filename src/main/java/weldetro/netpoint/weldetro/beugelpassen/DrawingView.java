package weldetro.netpoint.weldetro.beugelpassen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A surface to draw on with a finger. Every stroke, from touching down to lifting the finger, is
 * kept as a Path and drawn again on each redraw.
 */
public class DrawingView extends View {
    // Strokes in the order they were drawn. The last one grows while the finger moves.
    private final List<Path> strokes = new ArrayList<>();

    private final Paint paint = new Paint();

    public DrawingView(Context context) {
        this(context, null);
    }

    /**
     * Called when the view is inflated from a layout.
     */
    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Outlines only: a filled path would close each stroke into a shape.
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke starts where the finger touches down
                Path stroke = new Path();
                stroke.moveTo(x, y);
                strokes.add(stroke);
                break;

            case MotionEvent.ACTION_MOVE:
                // The stroke follows the finger. The check only guards against a gesture whose
                // DOWN never reached this view.
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).lineTo(x, y);
                }
                break;

            case MotionEvent.ACTION_UP:
                // Lifting the finger ends the stroke; it stays in the list as it is
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).lineTo(x, y);
                }
                break;

            default:
                return false;
        }

        // Redraws with the changed strokes
        invalidate();
        // The gesture is consumed, so the MOVE and UP events that follow come here too
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }
}
