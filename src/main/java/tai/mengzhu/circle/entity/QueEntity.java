/*
 * Quiz question model that maps to a LitePal table and can also travel in an Android Parcel. Each
 * entry holds a question, up to four answer texts, an integer Type and the correct-answer string.
 * isSingle and isMulti classify an entry from Type, and isJudge classifies it from which answers
 * are empty. Three static factories return fresh hard-coded question lists for the romance,
 * xianxia and wuxia categories that AskModel uses. The Parcel constructor and writeToParcel must
 * keep the same field order.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class QueEntity extends LitePalSupport implements Parcelable {
    /**
     * IDs restart at 1 in each factory list, so they are unique only within one list.
     */
    public int ID;//标识
    public String img;//图片
    public String Question;//问题标题
    public String An1;//答案1
    public String An2;//答案2
    public String An3;//答案3
    public String An4;//答案4
    /**
     * The eight-argument constructor does not set this, so factory entries keep 0, and neither
     * isSingle nor isMulti is true for them.
     */
    public int Type;//类型 2为单选题 3为多选题
    /**
     * In the factory data this is one letter, A to D, that matches An1 to An4 by position. For
     * example, "B" on the second romance question points at An2.
     */
    public String AnswerTrue;//正确答案

    public QueEntity() {
    }

    /**
     * Fills every field except Type.
     */
    public QueEntity(int id, String img, String question, String an1, String an2, String an3, String an4, String answerTrue) {
        ID = id;
        this.img = img;
        Question = question;
        An1 = an1;
        An2 = an2;
        An3 = an3;
        An4 = an4;
        AnswerTrue = answerTrue;
    }

    public boolean isSingle() {
        return 2 == Type;//是否单选
    }

    public boolean isMulti() {
        return 3 == Type;//是否多选
    }


    public boolean isJudge() {
        // TextUtils.isEmpty treats both null and "" as empty, so an entry counts as
        // judgement-style only when both the third and fourth answers are missing. Every factory
        // entry has four answers, so this returns false for all of them.
        return TextUtils.isEmpty(An3) && TextUtils.isEmpty(An4);
    }//判断题

    public String getAnswerTrue() {
        return AnswerTrue;
    }

    public void setAnswerTrue(String answerTrue) {
        AnswerTrue = answerTrue;
    }

    //言情
    public static List<QueEntity> getData1() {
        // Ten questions with IDs 1 to 10, each with an empty img string.
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "",
                "《何以笙箫默》的作者是？",
                "顾漫", "郭敬明", "韩寒", "桐华", "A"));
        data.add(new QueEntity(2, "",
                "《三生三世，十里桃花》的作者是？",
                "流潋紫", "唐七公子", "小春", "天籁纸鸢", "B"));
        data.add(new QueEntity(3, "",
                "《华胥引》描述正确的是？",
                "一段年少时的爱恋，牵出一生的纠缠。",
                "三百年前，诛仙台上的她绝然转身跳下...",
                "这是一个发生在乱世的故事。城破之日，卫国公主叶蓁以身殉国，依靠鲛珠死而复生。",
                "一脚踏空的少女，穿越千年的时空", "C"));
        data.add(new QueEntity(4, "",
                "哪一部小说不是出自顾漫？",
                "《何以笙箫默》",
                "《云中歌》",
                "《微微一笑很倾城》",
                "《骄阳似我》", "B"));
        data.add(new QueEntity(5, "",
                "《云中歌》的作者是？",
                "匪我思存", "桐华", "辰东", "梦入神机", "B"));
        data.add(new QueEntity(6, "",
                "《且试天下》描述错误的是？",
                "游戏人间的白风夕不得不回到她另一个身份",
                "面对丧父之痛，与昔日朋友兵戎相见之无奈",
                "天下，最终将落入谁人之手",
                "青葱明媚的校园里，他翩翩优雅阳春白雪",
                "D"));
        data.add(new QueEntity(7, "",
                "《翻译官》的作者是 ？",
                "缪娟", "天衣有风", "李歆", "天籁纸鸢", "A"));
        data.add(new QueEntity(8, "",
                "《奥汀的祝福》的作者是？",
                "天籁纸鸢",
                "墨舞碧歌",
                "青垚",
                "流潋紫", "A"));
        data.add(new QueEntity(9, "",
                "《后宫·甄嬛传》的作者是？",
                "小春",
                "韩寒",
                "流潋紫",
                "自由行走", "C"));
        data.add(new QueEntity(10, "",
                "《绾青丝》描述正确的是？",
                "瑶池初见，他是高高在上的长留上仙",
                "叶海花是从21世纪回到了不同空间的古代",
                "苏韵锦爱上了高中同学程铮",
                "家族没落的美璃格格与靖轩", "B"));
        return data;
    }

    //仙侠
    public static List<QueEntity> getData2() {
        // Eight questions with IDs 1 to 8. Entries 1, 2 and 5 have an empty img, and the others
        // carry an image address.
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "",
                "《剑来》的描述错误的是？",
                "《剑来》是著名网络作家烽火戏诸侯所著的一部仙侠小说",
                "《剑来》给了主角陈平安一个很大的闯荡的空间",
                "主角陈平安的修真之旅，一剑搬山",
                "《剑来》是著名网络作家我吃西红柿所著",
                "D"));
        data.add(new QueEntity(2, "",
                "《飞剑问道》的作者是？",
                "我吃西红柿",
                "唐家三少",
                "惰堕",
                "明月地上霜",
                "A"));
        // Unlike the first two entries, img here holds an address rather than "".
        data.add(new QueEntity(3,
                "https://pics5.baidu.com/feed/8326cffc1e178a82074e93c685998b87a877e888.jpeg@f_auto?token=95dec8e7b0245d4106c40393bc4040fc",
                "《剑徒之路》描述错误的是？",
                "一本仙侠·修真文明类网络小说",
                "讲述的是主角因病去世后穿越到仙侠世界中",
                "主角开始练剑，一剑破万法",
                "主角安不浪是仙帝之子",
                "D"));
        data.add(new QueEntity(4,
                "https://pics1.baidu.com/feed/34fae6cd7b899e51adbcd1042f3d2139c8950d11.jpeg@f_auto?token=3ed69e4bfcbbd4844e39172f071bbda3",
                "《我是仙凡》的作者是？",
                "百里玺",
                "一梦黄粱",
                "缘分0",
                "明月地上霜",
                "A"));
        data.add(new QueEntity(5, "",
                "《仙子很凶》的作者是？",
                "我吃西红柿",
                "跃千愁",
                "关关公子",
                "蛊真人",
                "C"));
        data.add(new QueEntity(6,
                "https://pics2.baidu.com/feed/9922720e0cf3d7cabe6cf59f778546036963a9e3.jpeg@f_auto?token=cd03c43ee3454396a906f21ea1771b30",
                "《仙子很凶》描述正确的是？",
                "主角穿越到大地主家，他以为此生可以当个地主家傻儿子",
                "讲述的是一个平庸的少年，踏入仙途",
                "讲述了主角李念凡引领一个时代的故事。",
                "讲述了一个偶得上古仙法的穿越客在这诸天万界",
                "A"));
        data.add(new QueEntity(7,
                "https://pics5.baidu.com/feed/242dd42a2834349b7f012e69a270edc437d3be78.jpeg@f_auto?token=392d4d2a450b09d798c486fc69c2cdcf",
                "《仙逆》的作者是？",
                "耳根",
                "木下雉水",
                "爱潜水的乌贼",
                "鹅是老五",
                "A"));
        data.add(new QueEntity(8,
                "https://pics7.baidu.com/feed/4a36acaf2edda3cc40d5559d6d73c10b203f92fb.jpeg@f_auto?token=b2b7742a22a36d26493ea561aeea36f3",
                "《烂柯棋缘》的作者是？",
                "真费事",
                "忘语",
                "烟雨江南",
                "豆子惹的祸",
                "A"));
        return data;
    }

    //武侠
    public static List<QueEntity> getData3() {
        // Eight questions with IDs 1 to 8. Entries 1, 4, 7 and 8 have an empty img, and the rest
        // carry an image address.
        List<QueEntity> data = new ArrayList<>();
        data.add(new QueEntity(1, "",
                "哪一部小说不是金庸的作品？",
                "《射雕英雄传》",
                "《多情剑客无情剑》",
                "《笑傲江湖》",
                "《天龙八部》", "B"));
        data.add(new QueEntity(2,
                "https://pics7.baidu.com/feed/80cb39dbb6fd5266445697d442b35622d5073622.jpeg@f_auto?token=631ccefa6a219d9dc0da32c7df0dd2a9",
                "《鬼堡》的作者是？",
                "陈青云",
                "卧龙生",
                "金庸",
                "古龙",
                "A"));
        data.add(new QueEntity(3,
                "https://pics6.baidu.com/feed/dc54564e9258d109f19d27df36f30db66d814d92.jpeg@f_auto?token=b2b1eeb85d3e61ec6b6ba0f57bae1993",
                "《绝代双骄》描述错误的是？",
                "《绝代双骄》是古龙长篇武侠的代表作",
                "苏樱性格多面",
                "花无缺是移花宫少主",
                "铁心兰是江枫的书童",
                "D"));
        data.add(new QueEntity(4, "",
                "《逆水寒》的作者是？",
                "温瑞安",
                "黄易",
                "金庸",
                "梁羽生",
                "A"));
        data.add(new QueEntity(5,
                "https://pics0.baidu.com/feed/6a600c338744ebf853d80305365216236159a790.jpeg@f_auto?token=d18f5f72fa8bea478d3723c9cfc6c232",
                "哪位不是《射雕英雄传》的角色？",
                "郭靖",
                "欧阳锋",
                "黄蓉",
                "萧峰",
                "D"));
        data.add(new QueEntity(6,
                "https://pics0.baidu.com/feed/4afbfbedab64034fe83a40534268b8380b551d21.jpeg@f_auto?token=e50bd0aa4013a39f2813ce12b1a27b2a",
                "《萍踪侠影录》的作者是？",
                "古龙",
                "温瑞安",
                "梁羽生",
                "黄易",
                "C"));
        data.add(new QueEntity(7, "",
                "哪部不是古龙的作品?",
                "《萧十一郎》",
                "《陆小凤传奇》",
                "《楚留香传奇》",
                "《白发魔女传》",
                "D"));
        data.add(new QueEntity(8, "",
                "对金庸先生描述错误的是？",
                "“香港四大才子”之一",
                "其代表作品有十五部",
                "他所提倡的“侠之大者，为国为民”理念至今仍被奉为圭臬。",
                "其理念“有人的地方，就有江湖”",
                "D"));
        return data;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: ID, img, Question, the four
     * answers, Type, then AnswerTrue. Reordering either side shifts every later value into the
     * wrong field.
     */
    protected QueEntity(Parcel in) {
        ID = in.readInt();
        img = in.readString();
        Question = in.readString();
        An1 = in.readString();
        An2 = in.readString();
        An3 = in.readString();
        An4 = in.readString();
        Type = in.readInt();
        AnswerTrue = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays when unparcelling. newArray only allocates
     * the array, leaving every slot null.
     */
    public static final Creator<QueEntity> CREATOR = new Creator<QueEntity>() {
        @Override
        public QueEntity createFromParcel(Parcel in) {
            return new QueEntity(in);
        }

        @Override
        public QueEntity[] newArray(int size) {
            return new QueEntity[size];
        }
    };


    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints are written with writeInt and strings with writeString, in the same positions where
        // the reading constructor calls readInt and readString.
        dest.writeInt(ID);
        dest.writeString(img);
        dest.writeString(Question);
        dest.writeString(An1);
        dest.writeString(An2);
        dest.writeString(An3);
        dest.writeString(An4);
        dest.writeInt(Type);
        dest.writeString(AnswerTrue);
    }
}
