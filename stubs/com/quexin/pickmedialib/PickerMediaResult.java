// Stand-in for the media picker library com.quexin.pickmedialib (see PickerMediaContract.java).
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {
    private final List<PickerMediaItem> items;

    public PickerMediaResult(List<PickerMediaItem> items) {
        this.items = items;
    }

    /** True when at least one item was picked. */
    public boolean isSuccess() {
        return !items.isEmpty();
    }

    public List<PickerMediaItem> getResultData() {
        return items;
    }
}
