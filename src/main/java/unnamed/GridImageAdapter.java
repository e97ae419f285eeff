/*
 * Feeds a GridView with one cell per name. getView inflates a grid_item layout or reuses the cell
 * it is given, sets the name, and queues a Volley image request for the URL at the same index.
 * Each cell's ImageView is tagged with the URL it asked for, so a response that arrives after the
 * cell was reused for another position is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import cyriza.screenmirroring.R;

/** The main screen's app grid: each cell the app's image, fetched from its URL, and its name. */
public class GridImageAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Read by the same index as names, so it needs at least as many entries as names, or getView
     * throws for the later positions.
     */
    private final ArrayList<String> images;
    private final ArrayList<String> names;
    private final RequestQueue queue;

    public GridImageAdapter(Context context, ArrayList<String> images, ArrayList<String> names) {
        this.context = context;
        this.images = images;
        this.names = names;
        // One queue serves the whole adapter, so every cell's request goes through it.
        queue = Volley.newRequestQueue(context);
    }

    @Override
    public int getCount() {
        // The count follows names alone; the length of images is not checked here.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        final ImageView image = cell.findViewById(R.id.grid_image);
        final String url = images.get(position);
        // A recycled cell takes only the image of the item it shows now.
        image.setTag(url);
        // Clearing at once keeps a reused cell from showing the previous item's picture while the
        // new one loads.
        image.setImageDrawable(null);
        ((TextView) cell.findViewById(R.id.grid_name)).setText(names.get(position));
        // Zero width and height ask Volley not to scale the bitmap down; with no error listener a
        // failed load leaves the cell without a picture.
        queue.add(new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                // Example: a cell shows position 0 and asks for URL A, then is reused for position
                // 5 and tagged with URL B; when A's bitmap arrives the tag no longer matches, so
                // it is ignored.
                if (url.equals(image.getTag())) {
                    image.setImageBitmap(bitmap);
                }
            }
        }, 0, 0, ImageView.ScaleType.FIT_CENTER, Bitmap.Config.ARGB_8888, null));
        return cell;
    }
}
