/*
 * Supplies the quiz categories: each AskModel pairs a title and an image address with its own
 * question list. getTab2Ask builds the three fixed categories by calling the QueEntity data
 * factories.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class AskModel {
    public String img;
    public String title;
    public List<QueEntity> mQueEntities;

    /**
     * The arguments come as title then img, the reverse of the field order. The list reference is
     * stored as passed.
     */
    public AskModel(String title, String img, List<QueEntity> queEntities) {
        this.title = title;
        this.img = img;
        mQueEntities = queEntities;
    }

    /**
     * Builds a new list on each call, ordered getData3, getData2, getData1. Index 0 is the wuxia
     * set and index 2 is the romance set.
     */
    public static List<AskModel> getTab2Ask() {
        List<AskModel> list = new ArrayList<>();
        list.add(new AskModel("武侠类题目",
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F5f266a03-ac39-4348-8be3-74d655c54eca%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1693655664&t=f8861d18f9a1c69aec7de6e813132655",
                QueEntity.getData3()));
        list.add(new AskModel("仙侠类题目",
                "https://img.34347.com/34347.com/file/image/2021/03-31/11c2654305455e95bff0756de315ce9b.jpg",
                QueEntity.getData2()));
        list.add(new AskModel("言情类题目",
                "https://img1.baidu.com/it/u=2937653701,1021719166&fm=253&fmt=auto&app=138&f=JPEG?w=576&h=381",
                QueEntity.getData1()));
        return list;
    }
}
