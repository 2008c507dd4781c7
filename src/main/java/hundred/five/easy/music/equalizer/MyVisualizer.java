/*
 * Draws a 24-column bar display from a byte array, treating each pair of consecutive bytes as real
 * and imaginary parts. onSizeChanged must run before drawing, because it sets the tile sizes and
 * fills mBmpArray with one solid-colour tile per column. updateVisualizerWithFft swaps in new
 * bytes and asks for a redraw. draw then turns each pair into a scaled decibel value and stacks
 * that column's tile upward from the bottom edge.
 */
package hundred.five.easy.music.equalizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class MyVisualizer extends View {
    private byte[] mBytes;
    int[] max = new int [34];
    private float[] mPoints;
    private Paint mPaint;

    // abbiamo bisogno di Paint per disegnare con canvas
    Paint mForePaint = new Paint();

    // sistemiamo i nostri 24 simboli sullo schermo
    int no_of_colomuns;
    int wTilesize;
    int hTilesize;
    /**
     * Per-column scaled decibel values, recomputed on every draw and read back straight away by
     * the tile loop.
     */
    int[] magnitudePoints;
    private float changeFromLeft;
    private float changeFromTop;
    /** punto di partenza (in basso) da cui si disegnano le immagini. */
    private int images_drawn_starting_point;
    Bitmap[] mBmpArray;
    int[] temp = new int[32];
    /**
     * One colour per column; onSizeChanged passes exactly these 24 entries to loadTile by index.
     */
    private final String[] colors = { "#5b2ca0", "#8800aa", "#cc00ff", "#dd55ff", "#ff5599",
        "#aa0144", "#ff2a2a", "#ff2a2a", "#ff7f2b", "#ff6600", "#fcfd1d",
        "#ffd52b", "#efe464", "#ddb834", "#c8fc04", "#00c800",
        "#00ac00", "#24d000", "#63e000", "#4cd8fc", "#00b8f8",
        "#0074e5", "#0004c8", "#00006c" };
    
    /**
     * The most tiles one column can stack; also the step that divides the scaled magnitude into
     * tiles.
     */
    private final int IMAGES_LENTH = 19;

    public MyVisualizer(Context context) {
        super(context);
        init();
    }

    public MyVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyVisualizer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // h, w, tilesize etc.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        images_drawn_starting_point = h;
       // Each tile takes 1/24 of the width less 2px, and 19 rows share the height minus 18px.
       // Example: w=480, h=398 gives 18x20 tiles.
       wTilesize = (w / 24) - 2;
       hTilesize = (h - 18) / IMAGES_LENTH;
       no_of_colomuns = 24;
        magnitudePoints = new int[no_of_colomuns];
        // Stepping by tile size plus a gap leaves 3px between columns and about 2.5px between
        // rows.
        changeFromLeft = wTilesize + 3f;
        changeFromTop = hTilesize + 2.5f;
        //riempire l'array mBmpArray
        for (int j = 0; j < 24; j++) {
            loadTile(j, colors[j]);
        }
    }
     public void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(5f);
       mBmpArray = new Bitmap[24];
        // Starts as 100 zero bytes, so a draw before any update shows every column at 19 tiles.
        mBytes = new byte[100];
        for (int i=0;i<100;i++) {
         mBytes[i] = 0;
        }
    }

    

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (mBytes != null) {
            if ((mPoints == null ) || (mPoints.length < mBytes.length * 4)) {
                mPoints = new float[mBytes.length * 4];
            }
            for (int i = 0; i < no_of_colomuns; i++) {
                byte rfk = mBytes[2 * i];
                byte ifk = mBytes[2 * i + 1];
                //scalare per dbValue per rendere la magnitude point.
                // applicando magnitudePoint
                int dbValue = (int) (10 * Math.log10(rfk * rfk + ifk * ifk));
                // The multiplication is done in int arithmetic: 45 dB becomes 360, and
                // Integer.MIN_VALUE times 8 wraps to 0.
                double magnitude  = Math.round(dbValue*8);
                try {
                    magnitudePoints[i] = (int) magnitude;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                int left = 0;
                for (int i = 0; i < no_of_colomuns; i++) {
                    // Each column starts one row-step above the bottom edge and moves up by
                    // changeFromTop for each tile.
                    int top = images_drawn_starting_point - (int) changeFromTop;
                    // divideri per 19 cosi andremo ad avere valori inverse y
                    int cnt = IMAGES_LENTH - (magnitudePoints[i] / IMAGES_LENTH);
                    for (int j = 0; j < cnt; j++) {
                        canvas.drawBitmap(mBmpArray[(i % 24)], left, top, mPaint);
                        top = (int) (top - changeFromTop);
                    }
                    left = (int) (left + changeFromLeft);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
   
    public void loadTile(int key, String color) {
        try {
            // If the width or height is not positive, createBitmap throws and the slot stays null.
            Bitmap bitmap = Bitmap.createBitmap(wTilesize, hTilesize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint p = new Paint();
            p.setColor(Color.parseColor(color));
            canvas.drawRect(new Rect(0, 0, wTilesize, hTilesize), p);
            mBmpArray[key] = bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
     /**
      * Keeps the caller's array itself, so draw reads whatever it holds at drawing time. It needs
      * at least 48 bytes for the 24 pairs.
      */
     public void updateVisualizerWithFft(byte[] bytes) {
        mBytes = bytes;
        invalidate();
    }
   
    
}
