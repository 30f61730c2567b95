/*
 * Callers hand over stroke outlines with setStrokes and medians with setMedians, both indexed by
 * stroke, then call setAnimating. Each list is turned once into Paths in the view's own 1024-unit
 * space, with y flipped to point down. One float, progress, ties the animator to drawing: it runs
 * from 0 to the stroke count, and onDraw fills each stroke it has passed and paints the current
 * one in part. Drawing scales the box to fit the view and centres it.
 */
package cha.dan.ci.lz;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws a character from its stroke outlines (SVG paths in a 1024-unit box whose y axis points
 * up) and, animating, writes the strokes one after another, each revealed along its median.
 */
public class ChineseCharacterView extends View {
    private static final float BOX = 1024f;
    // The box's baseline: data y runs from -124 up to 900.
    private static final float TOP = 900f;
    /**
     * Writing time per stroke; the whole animation lasts this times the stroke count.
     */
    private static final long STROKE_MILLIS = 500;

    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A round-capped brush 128 units wide (1024 / 8), broad enough to cover a stroke when run
     * along its median; onDraw clips it to the outline.
     */
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> strokes = Collections.emptyList();
    private final List<Path> strokePaths = new ArrayList<>();
    private final List<Path> medianPaths = new ArrayList<>();
    private ValueAnimator animator;
    // How many strokes are shown, the fraction being the part of the stroke being written.
    private float progress;

    public ChineseCharacterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        guidePaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        strokePaint.setColor(Color.BLACK);
        brushPaint.setColor(Color.BLACK);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeWidth(BOX / 8);
    }

    public void setStrokes(List<String> strokes) {
        this.strokes = strokes;
        strokePaths.clear();
        for (String stroke : strokes) {
            // An outline with an unsupported command throws IllegalArgumentException here.
            strokePaths.add(parseSvgPath(stroke));
        }
        progress = strokes.size();
        invalidate();
    }

    public void setMedians(List<List<List<Float>>> medians) {
        medianPaths.clear();
        for (List<List<Float>> median : medians) {
            Path path = new Path();
            for (int i = 0; i < median.size(); i++) {
                float x = median.get(i).get(0);
                // Flipped like the outlines: data y 900 becomes 0 and -124 becomes 1024.
                float y = TOP - median.get(i).get(1);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            medianPaths.add(path);
        }
    }

    /**
     * true writes the strokes from the first one on; false stops and shows them all.
     */
    public void setAnimating(boolean animating) {
        // Cancels any running animator first, so two animators never write progress at once.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animating) {
            progress = strokePaths.size();
            invalidate();
            return;
        }
        // Linear from 0 to n over 500 ms per stroke: with 4 strokes it lasts 2000 ms, and at 750
        // ms progress is 1.5, so stroke 0 is done and stroke 1 is half written.
        animator = ValueAnimator.ofFloat(0, strokePaths.size());
        animator.setDuration(STROKE_MILLIS * strokePaths.size());
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fits the box to the shorter side: a 512 by 800 view gives scale 0.5 and a 512-pixel
        // square, shifted down (800 - 512) / 2 = 144 pixels.
        float scale = Math.min(getWidth(), getHeight()) / BOX;
        canvas.save();
        canvas.translate((getWidth() - BOX * scale) / 2, (getHeight() - BOX * scale) / 2);
        canvas.scale(scale, scale);
        for (int i = 0; i < strokePaths.size(); i++) {
            Path stroke = strokePaths.get(i);
            // Every outline is drawn first in light grey, so unwritten strokes stay visible as a
            // guide.
            canvas.drawPath(stroke, guidePaint);
            // Stroke i is complete once progress reaches i + 1; with progress 2.25, strokes 0 and
            // 1 are filled.
            if (i + 1 <= progress) {
                canvas.drawPath(stroke, strokePaint);
            } else if (i < progress && i < medianPaths.size()) {
                // The stroke being written: the part of its median written so far, as a broad
                // brush, clipped to the stroke's outline.
                PathMeasure measure = new PathMeasure(medianPaths.get(i), false);
                Path written = new Path();
                // With progress 2.25 and i at 2, the first quarter of the median's length is
                // copied into written.
                measure.getSegment(0, measure.getLength() * (progress - i), written, true);
                canvas.save();
                canvas.clipPath(stroke);
                canvas.drawPath(written, brushPaint);
                canvas.restore();
            }
        }
        canvas.restore();
    }

    /**
     * Turns an SVG path of M, L, Q, C and Z commands with absolute coordinates into a Path,
     * flipping y so that it points down.
     */
    static Path parseSvgPath(String svg) {
        Path path = new Path();
        // Commands and numbers must be separate tokens split by spaces or commas: "M 10 20"
        // parses, but "M10,20" yields the token "M10" and throws.
        String[] tokens = svg.trim().split("[\\s,]+");
        int i = 0;
        while (i < tokens.length) {
            // i moves past the command letter, so it points at the command's first number; Z reads
            // none, and each other command then advances i by two tokens per point.
            switch (tokens[i++]) {
                case "M":
                    path.moveTo(x(tokens, i), y(tokens, i));
                    i += 2;
                    break;
                case "L":
                    path.lineTo(x(tokens, i), y(tokens, i));
                    i += 2;
                    break;
                case "Q":
                    path.quadTo(x(tokens, i), y(tokens, i), x(tokens, i + 2), y(tokens, i + 2));
                    i += 4;
                    break;
                case "C":
                    path.cubicTo(x(tokens, i), y(tokens, i), x(tokens, i + 2), y(tokens, i + 2), x(tokens, i + 4), y(tokens, i + 4));
                    i += 6;
                    break;
                case "Z":
                    path.close();
                    break;
                default:
                    throw new IllegalArgumentException("unsupported path command " + tokens[i - 1]);
            }
        }
        return path;
    }

    private static float x(String[] tokens, int i) {
        return Float.parseFloat(tokens[i]);
    }

    private static float y(String[] tokens, int i) {
        return TOP - Float.parseFloat(tokens[i + 1]);
    }
}
