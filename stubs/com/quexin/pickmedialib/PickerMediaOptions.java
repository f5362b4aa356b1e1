// Stand-in for the media picker library com.quexin.pickmedialib (see PickerMediaContract.java).
package com.quexin.pickmedialib;

public class PickerMediaOptions {
    private int maxCount = 1;

    /** Back to the defaults: one item. */
    public void reset() {
        maxCount = 1;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
