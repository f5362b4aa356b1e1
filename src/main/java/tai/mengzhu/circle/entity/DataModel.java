/*
 * Serializable so it can travel as an intent extra; the two-argument constructor leaves img and
 * author null.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

public class DataModel implements Serializable {
    public String title;
    public String img;
    public String content;
    public String author;

    public DataModel() {
    }

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
