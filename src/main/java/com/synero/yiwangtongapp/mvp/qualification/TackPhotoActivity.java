package com.synero.yiwangtongapp.mvp.qualification;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.synero.yiwangtongapp.mvp.qualification.constant.PicType;

import java.io.File;

/**
 * Takes one document photo with the device camera. The caller passes the kind of document as the
 * extra "picType"; on success this returns RESULT_OK with the JPEG's path in the extra
 * "filePath", otherwise RESULT_CANCELED.
 */
public class TackPhotoActivity extends AppCompatActivity {

    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final String KEY_FILE_PATH = "filePath";

    private PicType mPicType;
    private String mFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicType = (PicType) getIntent().getSerializableExtra("picType");
        if (mPicType == null) {
            mPicType = PicType.NORMAL_PIC;
        }
        if (savedInstanceState != null) {
            // Recreated while the camera was open: its answer still comes to onActivityResult.
            mFilePath = savedInstanceState.getString(KEY_FILE_PATH);
            return;
        }
        takePhoto();
    }

    private void takePhoto() {
        File file = new File(getExternalCacheDir(), "tack_photo_" + mPicType.name().toLowerCase() + "_" + System.currentTimeMillis() + ".jpg");
        mFilePath = file.getAbsolutePath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "未找到可用的相机", Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_FILE_PATH, mFilePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        File file = mFilePath == null ? null : new File(mFilePath);
        // The camera app writes into the given file; an empty or missing file means no photo.
        if (resultCode == RESULT_OK && file != null && file.exists() && file.length() > 0) {
            Intent intent = new Intent();
            intent.putExtra("filePath", mFilePath);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
