// Stand-in for the media picker library com.quexin.pickmedialib, which no registry here serves:
// asks the system for images and returns the picked items' paths.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<PickerMediaOptions, PickerMediaResult> {
    private int maxCount = 1;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerMediaOptions options) {
        maxCount = options.getMaxCount();
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<PickerMediaItem> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && items.size() < maxCount; i++) {
                    items.add(new PickerMediaItem(path(clip.getItemAt(i).getUri())));
                }
            } else if (intent.getData() != null) {
                items.add(new PickerMediaItem(path(intent.getData())));
            }
        }
        return new PickerMediaResult(items);
    }

    private static String path(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
