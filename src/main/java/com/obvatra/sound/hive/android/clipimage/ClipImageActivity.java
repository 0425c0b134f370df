/*
 * Shows the image named by the launching intent's data URI in a clip view, lets the user crop it,
 * and returns the crop as a JPEG file URI. initView reads the clip type and picks the title and
 * click handlers. onResume applies the type and loads the image. Confirming writes the cropped
 * bitmap to the cache directory and finishes with RESULT_OK and that URI. Cancel finishes without
 * a result, and revoke is passed to the clip view.
 */
package com.obvatra.sound.hive.android.clipimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity;
import com.obvatra.sound.hive.android.databinding.ActivityClipImageBinding;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;

import unnamed.AppLog;

public class ClipImageActivity extends BaseDbActivity<ActivityClipImageBinding> {

    public Uri sourceUri;
    public int clipType;
    public ClipViewLayout clipView;

    public ClipImageActivity() {
        super(R.layout.activity_clip_image);
    }

    @Override
    public void initView() {
        final Intent data = getIntent();
        // A missing extra falls back to 2, so the screen then acts as the main-photo clip.
        clipType = data.getIntExtra("clip_type", 2);
        clipView = binding.clipViewLayout;
        clipView.setClipType(clipType);

        // Type 2 clips the main photo, any other type the avatar
        if (clipType == 2) {
            binding.ctvTitle.setTitleName(getString(R.string.text_clip_main_photo));
        } else {
            binding.ctvTitle.setTitleName(getString(R.string.text_clip_avatar));
        }

        binding.ctvTitle.setBackListener(this::onBackClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
        binding.tvSure.setOnClickListener(this::onSureClicked);
        binding.tvRevoke.setOnClickListener(this::onRevokeClicked);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        clipView.setVisibility(View.VISIBLE);
        clipView.setClipType(clipType);
        // The source is read from the intent and set on the view on every resume, not only at
        // creation.
        sourceUri = getIntent().getData();
        clipView.setImageSrc(sourceUri);
    }

    /**
     * 保存裁剪之后的图片数据
     */
    public final void saveClippedImage() {
        // A null crop is logged and the method returns, leaving the activity open with no result
        // set.
        Bitmap zoomedCropBitmap = clipView.clip();

        if (zoomedCropBitmap == null) {
            AppLog.error("android", "zoomedCropBitmap == null");
            return;
        }

        // The millisecond timestamp gives each save its own file, e.g. soundBox_1700000000000.jpg.
        Uri tempUri = Uri.fromFile(new File(getCacheDir(),
                "soundBox_" + System.currentTimeMillis() + ".jpg"));
        if (tempUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(tempUri);
                if (outputStream != null) {
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                AppLog.error("android", "Cannot open file: " + tempUri);
                // Returning here skips setting a result; the finally block still closes any opened
                // stream.
                return;
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            Intent intent = new Intent();
            intent.setData(tempUri);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public final Unit onBackClicked(View view) {
        onBackPressed();
        return Unit.INSTANCE;
    }

    /**
     * With no setResult call the caller receives the default RESULT_CANCELED.
     */
    public final void onCancelClicked(View view) {
        finish();
    }

    public final void onSureClicked(View view) {
        saveClippedImage();
    }

    public final void onRevokeClicked(View view) {
        clipView.revoke();
    }
}
