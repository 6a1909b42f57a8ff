package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selrotia.lockpasswordmonitor.activities.DetailImageActivity;

import util.ImagePaths;

/**
 * One grid cell per intruder photo; a tap opens the photo in DetailImageActivity.
 */
public class ImageGridAdapter extends BaseAdapter {
    public final Context context;
    public final String[] imageNames;

    public ImageGridAdapter(Context context, String[] imageNames) {
        this.context = context;
        this.imageNames = imageNames;
    }

    @Override
    public int getCount() {
        // A null list (unreadable folder) is an empty grid.
        return imageNames == null ? 0 : imageNames.length;
    }

    @Override
    public Object getItem(int position) {
        return imageNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final String name = imageNames[position];
        imageView.setImageURI(Uri.parse(ImagePaths.IMAGE_BASE_PATH + name));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailImageActivity.class);
                intent.putExtra("image_data", name);
                context.startActivity(intent);
            }
        });
        return imageView;
    }
}
