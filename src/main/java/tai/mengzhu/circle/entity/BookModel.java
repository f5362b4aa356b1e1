/*
 * Serializable value holder for a book entry. The constructor chosen decides which fields are set.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

public class BookModel implements Serializable{
    public int icon;
    public String img;
    public String title;
    public String type;
    public BookModel() {

    }
    public BookModel(int icon ,String type) {
        this.icon = icon;
        this.type = type;
    }

    /**
     * A String first argument goes into img, while the int overloads fill icon. Fields that no
     * constructor sets stay null or 0.
     */
    public BookModel(String icon,String title ,String type) {
        this.img = icon;
        this.title = title;
        this.type = type;
    }

    public BookModel(int icon,String title ,String type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }
}
