package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A book on the shelf: its name, text file, cover image and category.
 */
public class SjModel extends LitePalSupport {
    /**
     * Filled in by LitePal when the record is saved.
     */
    public Long id;
    public String name;
    public String path;
    public String imagepath;
    public String type;
    public int num;
    public int total;
}
