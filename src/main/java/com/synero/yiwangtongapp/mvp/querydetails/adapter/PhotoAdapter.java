package com.synero.yiwangtongapp.mvp.querydetails.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows the query result's images, each item a base64-encoded picture. Decoding is the same as
 * QueryPhotoActivity's (type 15): whitespace is read back as '+'.
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        if (item == null || item.isEmpty()) {
            imageView.setImageBitmap(null);
            return;
        }
        byte[] bytes = Base64.decode(item.replaceAll("\\s", "\\+"), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        imageView.setImageBitmap(bitmap);
    }
}
