// Stand-in for the media picker library com.quexin.pickmedialib (see PickerMediaContract.java).
package com.quexin.pickmedialib;

public class PickerMediaItem {
    private final String path;

    public PickerMediaItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
