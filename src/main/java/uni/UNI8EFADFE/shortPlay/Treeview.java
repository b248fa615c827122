package uni.UNI8EFADFE.shortPlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uni.UNI8EFADFE.bean.Treebean;

/**
 * Draws a tree chart on a black background. Each node is a white rounded outline with its snapshot
 * image at the node's top-left corner, and every line is drawn after the nodes.
 */
public class Treeview extends View {

    private List<Treebean.DataBean.NodesBean> nodesBeans;
    private List<Treebean.DataBean.LinesBean> linesBeans;

    private int mPaintWidth;
    private int mPaintheight;

    private Context context;

    /** Each snapshot once it has been downloaded; a URL that is loading or failed maps to null. */
    private final Map<String, Bitmap> snapshots = new HashMap<>();

    public Treeview(Context context, List<Treebean.DataBean.LinesBean> linesBeans, List<Treebean.DataBean.NodesBean> nodesBeans, int mPaintWidth, int mPaintheight) {
        super(context);
        this.context = context;
        this.linesBeans = linesBeans;
        this.nodesBeans = nodesBeans;
        this.mPaintheight = mPaintheight;
        this.mPaintWidth = mPaintWidth;
        init();
    }

    private void init() {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // Nodes come first so the lines painted afterwards lie on top of them.
        for (int i = 0; i < nodesBeans.size(); i++) {
            drawElement(canvas, nodesBeans.get(i));
        }
        drawElementLines(canvas, linesBeans);
    }

    // 每两个点构成一条线段
    private void drawElementLines(Canvas canvas, List<Treebean.DataBean.LinesBean> linesBeans) {
        for (int j = 0; j < linesBeans.size(); j++) {
            // The point count must be even; with an odd count the last get(i + 1) throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < linesBeans.get(j).getPoints().size(); i = i + 2) {
                Paint paint = new Paint();
                // The color string must be one Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB, or it throws IllegalArgumentException.
                paint.setColor(Color.parseColor(linesBeans.get(j).getColor()));
                paint.setStrokeWidth(5f);
                canvas.drawLine(linesBeans.get(j).getPoints().get(i).getX(), linesBeans.get(j).getPoints().get(i).getY(), linesBeans.get(j).getPoints().get(i + 1).getX(), linesBeans.get(j).getPoints().get(i + 1).getY(), paint);
            }
        }
    }

    private void drawElement(Canvas canvas, Treebean.DataBean.NodesBean nodesBean) {
        // The outline spans border_width by border_height from the node position; e.g. position
        // (100, 40) and size 200x80 give (100, 40)-(300, 120).
        RectF oval = new RectF(nodesBean.getPosition().getX(), nodesBean.getPosition().getY(), nodesBean.getPosition().getX() + nodesBean.getBorder_width(), nodesBean.getPosition().getY() + nodesBean.getBorder_height());
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        // Both corner radii use border_radius_x.
        canvas.drawRoundRect(oval, nodesBean.getBorder_radius_x(), nodesBean.getBorder_radius_x(), paint);
        // A null bitmap leaves only the outline, and a loaded bitmap is drawn unscaled from the
        // node position. Each snapshot is downloaded once, off the UI thread, and the view is
        // drawn again when it has arrived.
        final String url = nodesBean.getSnapshot();
        if (!snapshots.containsKey(url)) {
            snapshots.put(url, null);
            new Thread(() -> {
                Bitmap loaded = getBitmap(url);
                post(() -> {
                    snapshots.put(url, loaded);
                    invalidate();
                });
            }).start();
        }
        Bitmap bitmap = snapshots.get(url);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, nodesBean.getPosition().getX(), nodesBean.getPosition().getY(), null);
        }
    }

    /**
     * Blocks until the image is downloaded and decoded, so it runs off the UI thread. Any
     * exception, including a non-HTTP URL failing the cast, yields null, and so does a stream
     * BitmapFactory cannot decode.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 使用默认缓冲大小
            BufferedInputStream bis = new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }
}
