/*
 * Supplies the lists the screens display. Banner image URLs are rebuilt on every call. Four
 * hardcoded lists are held in static fields and filled on the first call that finds them empty.
 * Two more lists are built from ModelDao queries and cached the same way. Cached lists are
 * returned as the same mutable instance each time, so all callers share them. A list that is empty
 * after filling, for instance because a query matched nothing, is filled again on the next call.
 */
package tai.mengzhu.circle.database;

import com.thgpdb.rcdvsss.nhmpivq.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.BookModel;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.Tab2Model;

public class StaticContent {
    /**
     * Returns a new list of 18 URLs on each call. getImageBooks indexes into it by position, so it
     * must hold at least as many entries as there are novel types.
     */
    public static List<String> getBannerUrls() {
        final List<String> urls = new ArrayList<>();
        urls.add("https://img0.baidu.com/it/u=194307655,802760675&fm=253&fmt=auto&app=120&f=JPEG?w=710&h=1000");
        urls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fss2.meipian.me%2Fusers%2F74812483%2F1d01d358ca0341e9f8d7eee4f8341495.jpg%3Fmeipian-raw%2Fbucket%2Fivwen%2Fkey%2FdXNlcnMvNzQ4MTI0ODMvMWQwMWQzNThjYTAzNDFlOWY4ZDdlZWU0ZjgzNDE0OTUuanBn%2Fsign%2Fa59526d3448286d5158d0b602c7a6d92.jpg&refer=http%3A%2F%2Fss2.meipian.me&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1697943746&t=9c1a891db80554132fffd5ea6fdb1445");
        urls.add("https://imagev2.xmcdn.com/group73/M0A/AE/B9/wKgO216UWEyjJvgWAKurs2cqqws247.jpg%21op_type=4&amp;device_type=ios&amp;upload_type=attachment&amp;name=mobile_large");
        urls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202002%2F12%2F20200212093742_cpvgb.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1697943746&t=511b6a42a11d14d49438c7e47526621e");
        urls.add("https://n.sinaimg.cn/sinakd2020629s/119/w1080h1439/20200629/f923-ivrxcex2475510.jpg");
        urls.add("https://img2.baidu.com/it/u=1760428454,1019485027&fm=253&fmt=auto&app=138&f=JPEG?w=667&h=500");
        urls.add("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2021%2F1030%2F6b7823fcj00r1sg9e0014c000hs00bvc.jpg&thumbnail=660x2147483647&quality=80&type=jpg");
        urls.add("https://img0.baidu.com/it/u=3811159614,1211098484&fm=253&fmt=auto&app=120&f=JPEG?w=1080&h=770");
        urls.add("https://img2.baidu.com/it/u=1271648077,1101090441&fm=253&fmt=auto&app=138&f=JPEG?w=640&h=426");
        urls.add("https://dfiles.jiajiaoban.com/img/2018/07/31/094017_5b5fbe0113a4e.jpg");
        urls.add("https://p5.toutiaoimg.com/origin/tos-cn-i-tjoges91tu/TW6LJUN1QuKvr2");
        urls.add("https://img1.baidu.com/it/u=1101040791,3807188536&fm=253&fmt=auto&app=138&f=JPEG?w=442&h=292");
        urls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fss2.meipian.me%2Fusers%2F65872143%2F3ab18efb60da31219a6376162f404e68.jpg%3Fmeipian-raw%2Fbucket%2Fivwen%2Fkey%2FdXNlcnMvNjU4NzIxNDMvM2FiMThlZmI2MGRhMzEyMTlhNjM3NjE2MmY0MDRlNjguanBn%2Fsign%2Fb91c3bd7c532e39b044446b9c6f1e6f8.jpg&refer=http%3A%2F%2Fss2.meipian.me&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1697943811&t=2871f348d73ea37b557aa5ef5f32c44c");
        urls.add("https://5b0988e595225.cdn.sohucs.com/images/20180927/be90ec3c47d74adaaf914110d921764e.jpeg");
        urls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201204%2F08%2F20120408190814_tkS3a.thumb.1000_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1697943811&t=1de3ad12770fb2defc01a1c275b7669c");
        urls.add("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2020%2F1124%2F8a4b1febj00qk9y5p0036c000xc00m8m.jpg&thumbnail=660x2147483647&quality=80&type=jpg");
        urls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202004%2F16%2F20200416141312_mNJ2A.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1697943811&t=67207417387b0f0db030eeac2ee4bd5a");
        urls.add("https://t10.baidu.com/it/u=3224675902,176643724&fm=30&app=106&f=JPEG?w=640&h=424&s=F2A09F4145AA1B052C31C4DE0300B093");


        return urls;
    }

    /**
     * Shared cache for getHomeMenus. Changes a caller makes to the returned list are seen by every
     * later caller.
     */
    private static final List<BookModel> homeMenus = new ArrayList<>();

    public static List<BookModel> getHomeMenus() {

        // Emptiness doubles as the "not yet filled" flag, so a caller that clears the list causes
        // a refill on the next call.
        if (homeMenus.isEmpty()) {

            // Four entries, each pairing a mipmap resource with two text labels.
            homeMenus.add(new BookModel(R.mipmap.home_menu1, "排行","异能"));
            homeMenus.add(new BookModel(R.mipmap.home_menu2, "完本","军事"));
            homeMenus.add(new BookModel(R.mipmap.home_menu3, "男生","修仙"));
            homeMenus.add(new BookModel(R.mipmap.home_menu4, "女生","后宫"));

        }
        return homeMenus;
    }

    private static final List<BookModel> tab2Menus = new ArrayList<>();

    public static List<BookModel> getTab2Menus() {

        if (tab2Menus.isEmpty()) {

            // Six entries built with the same resource-plus-two-labels constructor as the home
            // menus.
            tab2Menus.add(new BookModel(R.mipmap.tab2_menu1, "玄幻", "玄幻"));
            tab2Menus.add(new BookModel(R.mipmap.tab2_menu2, "奇幻", "丧尸"));
            tab2Menus.add(new BookModel(R.mipmap.tab2_menu3, "武侠", "游戏"));
            tab2Menus.add(new BookModel(R.mipmap.tab2_menu4, "现实", "同人"));
            tab2Menus.add(new BookModel(R.mipmap.tab2_menu5, "都市", "都市"));
            tab2Menus.add(new BookModel(R.mipmap.tab2_menu6, "言情", "种田"));


        }
        return tab2Menus;
    }

    private static final List<BookModel> featuredBooks = new ArrayList<>();

    public static List<BookModel> getFeaturedBooks() {

        if (featuredBooks.isEmpty()) {

            // Ten entries that use a constructor taking an image URL string in place of a resource
            // id, followed by two labels.
            featuredBooks.add(new BookModel("https://image.maigoo.com/upload/images/20220228/09395884105_300x300.png_80_80.jpg", "ip","玄幻"));
            featuredBooks.add(new BookModel("https://image3.cnpp.cn/upload/images/20220307/10081888706_300x300.png_80_80.jpg", "变身","丧尸"));
            featuredBooks.add(new BookModel("https://image4.cnpp.cn/upload/images/20211229/13401151248_300x300.png_80_80.jpg", "搞笑","游戏"));
            featuredBooks.add(new BookModel("https://image2.cnpp.cn/upload/images/20220307/10081866343_300x300.png_80_80.jpg", "灵异","同人"));
            featuredBooks.add(new BookModel("https://image2.cnpp.cn/upload/images/20220307/10082153531_300x300.png_80_80.jpg", "热血","都市"));
            featuredBooks.add(new BookModel("https://image3.cnpp.cn/upload/images/20220307/10082074862_300x300.png_80_80.jpg", "系统","种田"));
            featuredBooks.add(new BookModel("https://image3.cnpp.cn/upload/images/20211026/15135910216_300x300.png_80_80.jpg", "耽美","耽美"));
            featuredBooks.add(new BookModel("https://image.maigoo.com/upload/images/20220307/10082143776_300x300.png_80_80.jpg", "黑客","黑客"));
            featuredBooks.add(new BookModel("https://image2.cnpp.cn/upload/images/20220307/10082066495_300x300.png_80_80.jpg", "末世","末世"));
            featuredBooks.add(new BookModel("https://image4.cnpp.cn/upload/images/20180922/11220693220_500x500.png_80_80.jpg", "仙侠","仙侠"));


        }
        return featuredBooks;
    }


    private static final List<Tab2Model> authorTabs = new ArrayList<>();

    /**
     * Costs one query for the author list plus one query per author, each opening and closing the
     * database. With 12 authors, that means 13 database opens on the first call.
     */
    public static List<Tab2Model> getAuthorTabs() {
        if (authorTabs.isEmpty()) {
            final List<Tab2Model> models = ModelDao.queryAuthorTabs();
            for (Tab2Model model : models) {
                // Only type and author are copied from the grouped row. The author's works and the
                // joined title text are added below.
                final Tab2Model tab2Model = new Tab2Model();
                tab2Model.type = model.type;
                tab2Model.author = model.author;
                final List<DataModel> tempModels = ModelDao.queryModelsByAuthor(model.author);
                tab2Model.mModels = tempModels;
                StringBuffer stringBuffer = new StringBuffer();
                for (DataModel tempModel : tempModels) {
                    // Each title is wrapped in 《》 and followed by 、, including the last one, so
                    // titles A and B give "《A》、《B》、".
                    stringBuffer.append("《" + tempModel.title + "》");
                    stringBuffer.append("、");
                }
                tab2Model.content = stringBuffer.toString();
                // Authors keep the random order of queryAuthorTabs, but that order is frozen after
                // the first successful fill because the list is cached.
                authorTabs.add(tab2Model);
            }
        }

        return authorTabs;
    }

    private static final List<DataModel> tab3Items = new ArrayList<>();

    public static List<DataModel> getTab3Items() {

        if (tab3Items.isEmpty()) {

            // Twenty entries, each pairing a title with an asset-relative path under tab3/.
            tab3Items.add(new DataModel("杀人放火厉飞雨，万人敬仰韩天尊！", "tab3/1.txt"));
            tab3Items.add(new DataModel("韩立眉头一皱，退至众人身后！", "tab3/2.txt"));
            tab3Items.add(new DataModel("齐先生，在吗？", "tab3/3.txt"));
            tab3Items.add(new DataModel("世子不是真无敌，世间尤有裴南苇！", "tab3/4.txt"));
            tab3Items.add(new DataModel("天不生我李淳罡，剑道万古长如夜。", "tab3/5.txt"));
            tab3Items.add(new DataModel("道友，以和为贵啊！", "tab3/6.txt"));
            tab3Items.add(new DataModel("斗宗强者，恐怖如斯！", "tab3/7.txt"));
            tab3Items.add(new DataModel("一百遍啊一百遍！", "tab3/8.txt"));
            tab3Items.add(new DataModel("我儿王腾有大帝之姿。", "tab3/9.txt"));
            tab3Items.add(new DataModel("晚年不详。", "tab3/10.txt"));
            tab3Items.add(new DataModel("复活吧，我的爱人！", "tab3/11.txt"));
            tab3Items.add(new DataModel("我儿王腾。", "tab3/12.txt"));
            tab3Items.add(new DataModel("勾栏听曲。", "tab3/13.txt"));
            tab3Items.add(new DataModel("取死之道。", "tab3/14.txt"));
            tab3Items.add(new DataModel("道友请留步。", "tab3/15.txt"));
            tab3Items.add(new DataModel("念头通达。", "tab3/16.txt"));
            tab3Items.add(new DataModel("我辈修士。", "tab3/17.txt"));
            tab3Items.add(new DataModel("李七夜的羊找到了吗？", "tab3/18.txt"));
            tab3Items.add(new DataModel("辰东晚年不详，浑身长毛", "tab3/19.txt"));
            tab3Items.add(new DataModel("电饭锅炼丹", "tab3/20.txt"));


        }
        return tab3Items;
    }
    private static final List<BookModel> imageBooks = new ArrayList<>();

    public static List<BookModel> getImageBooks() {
        if (imageBooks.isEmpty()) {
            // Types arrive in random order. Which type gets which banner URL is therefore decided
            // once per process, at the first fill, and then kept by the cache.
            final List<BookModel> models = ModelDao.queryNovelTypes();
            for (int i = 0; i < models.size(); i++) {
                final BookModel bookModel = new BookModel();
                // getBannerUrls builds the full list again for each index. The i-th type gets the
                // i-th URL, so more than 18 types would make get(i) throw
                // IndexOutOfBoundsException.
                bookModel.img = getBannerUrls().get(i);
                bookModel.type = models.get(i).type;
                imageBooks.add(bookModel);
            }
        }

        return imageBooks;
    }
}
