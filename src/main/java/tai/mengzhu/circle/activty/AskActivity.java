/*
 * Quiz screen that shows one multiple-choice question at a time from a shuffled list. The "type"
 * extra (default 1) picks an entry of AskModel.getTab2Ask(): its title heads the top bar and its
 * mQueEntities become questionList. index selects the question shown; tvPre and tvNext move it
 * within the list bounds, and showCurrentQuestion redraws everything each time. A tap on an option
 * records the letter in answers by question ID, scores it once and locks the options; revisiting
 * that question replays the stored choice without scoring. Question text is rendered as HTML, with
 * inline images loaded asynchronously by Glide.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thgpdb.rcdvsss.nhmpivq.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.AskModel;
import tai.mengzhu.circle.entity.QueEntity;

/**
 * 处理答题界面逻辑
 */
@SuppressLint("NonConstantResourceId")
public class AskActivity extends AdActivity {

    /**
     * 用于顶部的标题栏
     */

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * 用于显示题目内容的控件
     */
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    /**
     * 用于显示其内容为 ABCD 的控件
     */
    @BindView(R.id.optionA)
    QMUIAlphaTextView optionA;
    @BindView(R.id.optionB)
    QMUIAlphaTextView optionB;
    @BindView(R.id.optionC)
    QMUIAlphaTextView optionC;
    @BindView(R.id.optionD)
    QMUIAlphaTextView optionD;

    /**
     * 用于显示题目内容图片
     */
    @BindView(R.id.img)
    ImageView img;
    /**
     * 用于显示题目正确个数的控件
     */
    @BindView(R.id.update_right)
    TextView update_right;
    /**
     * 用于显示题目错误个数的控件
     */
    @BindView(R.id.update_rong)
    TextView update_wrong;
    /**
     * 用于显示banner广告
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    /**
     * 当前的所有题目
     */
    private List<QueEntity> questionList = new ArrayList<>();

    /**
     * 当前视图显示的问题列表的索引
     */
    private int index = 0;
    /**
     * Set from the "type" intent extra in initView; it stays -1 only until then.
     */
    private int type = -1;

    /**
     * The questionList entry at index, replaced by every showCurrentQuestion call and read by
     * selectAnswer.
     */
    private QueEntity currentQuestion;
    /**
     * The chosen letter for each question ID. Options are disabled once a question has an entry,
     * so only the first tap is stored; a replay puts the same letter again.
     */
    private final Map<Integer, String> answers = new HashMap<>();
    /**
     * Each answered question is counted once, because only first-time taps pass updateScore as
     * true.
     */
    private int wrongCount = 0;
    private int rightCount = 0;

    /**
     * 初始化所有选项的点击事件监听器（A、B、C、D）。
     */
    private void bindOptionClicks() {
        // Each method reference passes one fixed letter to selectAnswer, so the letter does not
        // depend on the option's displayed text.
        optionA.setOnClickListener(this::onOptionAClick);
        optionB.setOnClickListener(this::onOptionBClick);
        optionC.setOnClickListener(this::onOptionCClick);
        optionD.setOnClickListener(this::onOptionDClick);
    }

    /**
     * 选择答案处理方法
     *
     * @param selectedOption 用户选择的选项 ("A", "B", "C", "D")
     * @param updateScore    是否更新得分（true-更新，false-不更新）
     *                       该方法会执行以下操作：
     *                       1. 记录用户选择的答案ID和选项
     *                       2. 判断答案是否正确
     *                       3. 根据updateScore决定是否更新得分
     *                       4. 禁用所有选项按钮
     *                       5. 根据答案正确性设置相应选项的背景样式
     */
    private void selectAnswer(String selectedOption, boolean updateScore) {
        // 记录用户选择的答案
        answers.put(currentQuestion.ID, selectedOption);

        // 判断答案是否正确（不区分大小写）
        boolean isCorrect = currentQuestion.AnswerTrue.equalsIgnoreCase(selectedOption);

        // 根据updateScore标志决定是否更新得分
        // 第一次选择答案时updateScore=true，切换题目查看时updateScore=false
        if (updateScore) {
            updateScore(isCorrect);
        }

        // 禁用所有选项按钮，防止重复选择
        setOptionsEnabled(false);

        // 根据正确答案设置相应选项的背景样式
        switch (currentQuestion.AnswerTrue) {
            // These cases match case-sensitively, unlike isCorrect, so an AnswerTrue outside the
            // uppercase letters "A" to "D" highlights no option.
            case "A":
                optionA.setBackgroundResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                optionB.setBackgroundResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                optionC.setBackgroundResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                optionD.setBackgroundResource(R.mipmap.subject_item_double_sel);
                break;
        }

        // 如果答案错误，为用户选择的错误选项设置错误背景
        if (!isCorrect) {
            // Example: with AnswerTrue "B" and a tap on "D", B gets subject_item_double_sel from
            // the switch above, D gets subject_item_double_nor here, and wrongCount rises by one.
            switch (selectedOption) {
                case "A":
                    optionA.setBackgroundResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    optionB.setBackgroundResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    optionC.setBackgroundResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    optionD.setBackgroundResource(R.mipmap.subject_item_double_nor);
                    break;
            }
        }
    }

    /**
     * 选项A点击事件的处理函数。
     *
     * @param view 被点击的视图。
     */
    private void onOptionAClick(View view) {
        // selectAnswer has already disabled the options; this call repeats that.
        selectAnswer("A", true);
        setOptionsEnabled(false);
    }

    /**
     * 选项B点击事件的处理函数。
     *
     * @param view 被点击的视图。
     */
    private void onOptionBClick(View view) {
        selectAnswer("B", true);
        setOptionsEnabled(false);
    }

    /**
     * 选项C点击事件的处理函数。
     *
     * @param view 被点击的视图。
     */
    private void onOptionCClick(View view) {
        selectAnswer("C", true);
        setOptionsEnabled(false);
    }

    /**
     * 选项D点击事件的处理函数。
     *
     * @param view 被点击的视图。
     */
    private void onOptionDClick(View view) {
        selectAnswer("D", true);
        setOptionsEnabled(false);
    }

    /**
     * 顶部栏返回按钮的点击事件处理方法。当用户点击返回按钮时，关闭当前活动以返回上一级页面。
     *
     * @param view 被点击的视图，即返回按钮。
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 根据传入的类型加载问题列表，并打乱顺序。然后显示当前问题。
     *
     * @param type 问题类型，用于获取特定类型的问题列表。
     */
    private void loadQuestions(int type) {
        // questionList now refers to the same list object held in that AskModel entry, so the
        // shuffle below reorders that list in place.
        questionList = AskModel.getTab2Ask().get(type).mQueEntities;
        // 随机打乱列表中的问题顺序
        Collections.shuffle(questionList);
        // 显示当前问题
        showCurrentQuestion();
    }

    private void setOptionsEnabled(boolean enabled) {
        optionA.setEnabled(enabled);
        optionB.setEnabled(enabled);
        optionC.setEnabled(enabled);
        optionD.setEnabled(enabled);
    }

    /**
     * 启动问题测试活动。
     *
     * @param context  当前的上下文，用于启动活动。
     * @param type     问题类型，用于获取特定类型的问题。
     */
    public static void start(Context context, int type) {
        // 创建Intent以启动AskActivity。
        Intent intent = new Intent(context, AskActivity.class);
        // Read back with getIntExtra in initView, where a missing extra falls back to 1.
        intent.putExtra("type", type);
        // 启动Activity。
        context.startActivity(intent);
    }

    /**
     * 更新得分的方法。根据回答的正确性，更新正确和错误的次数，并在UI界面上显示更新后的次数。
     *
     * @param isCorrect 回答是否正确的标志， true表示回答正确，false表示回答错误。
     */
    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isCorrect) {
        // 如果回答正确，增加正确次数，并更新界面上的正确次数显示
        if (isCorrect) {
            // The counts are appended to an empty string so that setText receives a String; an int
            // argument would be taken as a resource ID.
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            // 如果回答错误，增加错误次数，并更新界面上的错误次数显示
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    /**
     * 显示当前问题的文本内容。
     * 该方法会从当前问题对象中获取问题文本，并将其设置到TextView控件上。
     */
    private void showQuestionText() {
        tvQuestion.setText(currentQuestion.Question);
        // This call replaces the plain text set just above with the HTML-parsed version;
        // QuestionImageGetter supplies a drawable for each img tag.
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new QuestionImageGetter(), null));
    }

    /**
     * 读取并显示当前问题的选项。根据当前问题的选项数量（A、B、C或D）加载相应的选项内容，并将其显示在UI上。
     */
    @SuppressLint("SetTextI18n")
    private void showCurrentQuestion() {
        Log.d("89757", "updateView: " + index);
        // With an empty questionList this get throws, because index starts at 0.
        currentQuestion = questionList.get(index);
        if (TextUtils.isEmpty(currentQuestion.img)) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(currentQuestion.img).placeholder(R.mipmap.ic_launcher).into(img);
        }
        // 初始化所有选项的背景为默认状态
        optionA.setBackgroundResource(R.mipmap.bg_option);
        // Backgrounds are reset before the stored answer is replayed below; in the reverse order
        // the replayed highlights would be overwritten.
        optionB.setBackgroundResource(R.mipmap.bg_option);
        optionC.setBackgroundResource(R.mipmap.bg_option);
        optionD.setBackgroundResource(R.mipmap.bg_option);
        // 重置所有选项的选中状态
        optionA.setSelected(false);
        optionB.setSelected(false);
        optionC.setSelected(false);
        optionD.setSelected(false);

        // 检查当前问题是否已经有用户的答案记录
        if (answers.containsKey(currentQuestion.ID)) {
            // 如果有答案记录，则显示用户之前的选择
            String selectedAnswer = answers.get(currentQuestion.ID);
            // 调用selectAnswer方法，但不再次统计分数，只显示用户之前的选择
            selectAnswer(selectedAnswer, false);
            setOptionsEnabled(false);
        } else {
            // Only unanswered questions get enabled options, so a question is scored once however
            // often it is revisited.
            setOptionsEnabled(true);
        }
        showQuestionText();
        // 显示选项
        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3);
        // Option C is always shown, while D is hidden when An4 is empty, which displays a
        // three-option question.
        optionC.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(currentQuestion.An4)) {
            optionD.setText("D : " + currentQuestion.An4);
            optionD.setVisibility(View.VISIBLE);
        } else optionD.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initView() {
        // Default 1 applies when no int "type" extra was given. The same value chooses the title
        // here and the question list in loadQuestions.
        type = getIntent().getIntExtra("type", 1);
        topBar.setTitle(AskModel.getTab2Ask().get(type).title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        bindOptionClicks();
        loadQuestions(type);
        showBanner(bannerView, bannerView2);
    }

    @Override
    protected void initData() {
        super.initData();
        // showCurrentQuestion reads only index, questionList and answers, so calling it again
        // without navigation redraws the same question in the same state.
        showCurrentQuestion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates AskActivity_ViewBinding, which fills the @BindView fields and
        // attaches onViewClick to tvPre and tvNext.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvPre, R.id.tvNext})
    public void onViewClick(View view) {
        // Navigation stays within 0 to size minus 1. With 10 questions, Next at index 9 shows a
        // tip and returns without redrawing, as does Previous at index 0.
        switch (view.getId()) {
            case R.id.tvPre:
                if (index == 0) {
                    showTip(topBar, "已经是第一题了");
                    return;
                }
                index--;
                break;
            case R.id.tvNext:
                if (index == questionList.size() - 1) {
                    showTip(topBar, "已经是最后一题了");
                    return;
                }
                index++;
                break;
            default:
                return;
        }
        showCurrentQuestion();
    }

    private class QuestionImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String url) {
            // The LevelListDrawable is returned at once, still empty at level 0, so Html.fromHtml
            // can build its image span before Glide finishes loading.
            LevelListDrawable drawable = new LevelListDrawable();
            // asBitmap makes the target below receive a Bitmap, which is wrapped in a
            // BitmapDrawable using this activity's resources.
            RequestBuilder<Bitmap> glide = Glide.with(mContext).asBitmap();
            glide.load(url);
            glide.into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(AskActivity.this.getResources(), resource);
                        // The bitmap becomes level 1, and setLevel below switches the drawable to
                        // it.
                        drawable.addLevel(1, 1, bitmapDrawable);
                        // The bounds are fixed at QMUIDisplayHelper.dp2px(mContext, 100) on each side, whatever the
                        // bitmap's own size.
                        drawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 100));
                        drawable.setLevel(1);
                        // Setting the existing text again makes the TextView lay out the span with
                        // the drawable's new bounds and content.
                        tvQuestion.invalidate();
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }
            });
            return drawable;
        }
    }
}
