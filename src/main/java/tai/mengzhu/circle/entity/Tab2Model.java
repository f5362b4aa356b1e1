/*
 * Plain holder grouping a type, author, content text and a DataModel list.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

public class Tab2Model {
    public String type;
    public String author;
    public String content;
    public List<DataModel> mModels;
}
