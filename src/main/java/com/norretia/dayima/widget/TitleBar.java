/*
 * A RelativeLayout title bar that inflates view_titlebar and offers title, left, back and right
 * slots, each a text or image placed in one of three FrameLayouts. The constructor inflates the
 * layout, reads XML attributes into fields, and then pushes those fields into the child views.
 * That order matters: initView looks up the inflated children, and initAttrs must have set the
 * values it applies. After construction, the public setters change the child views directly, and
 * the fields keep only the values read at creation.
 */
package com.norretia.dayima.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norretia.dayima.R;

public class TitleBar extends RelativeLayout {

    /**
     * Public so callers can reach the containers. Click listeners and the enabled state are set on
     * these frames, so the whole slot responds, not just its text or image.
     */
    public FrameLayout mTitleLayout;
    public FrameLayout mRightLayout;
    public FrameLayout mLeftLayout;

    private TextView mTitleText;
    private TextView mRightText;
    private TextView mLeftText;

    private ImageView mTitleImage;
    private ImageView mRightImage;
    private ImageView mLeftImage;
    private ImageView mBackImage;

    /**
     * Defaults are in sp; initAttrs converts them to pixels before it reads any attribute.
     */
    private int leftTextSize = 13;
    private int rightTextSize = 13;
    private int titleTextSize = 17;
    /**
     * Opaque white in ARGB form.
     */
    private int leftTextColor = 0xffffffff;
    private int rightTextColor = 0xffffffff;
    private int titleTextColor = 0xffffffff;

    /**
     * Used when no image attribute is given; the back and title images share the left arrow by
     * default.
     */
    private int leftImageResource = R.mipmap.arrow_left;
    private int rightImageResource = R.mipmap.arrow_right;
    private int backImageResource = R.mipmap.arrow_left;
    private int titleImageResource = R.mipmap.arrow_left;

    private String leftText;
    private String rightText;
    private String titleText;

    /**
     * Only the title text shows by default; every other slot stays GONE unless its visibility
     * attribute is true.
     */
    private boolean isTitleTextShow = true;
    private boolean isTitleImageShow = false;
    private boolean isRightTextShow = false;
    private boolean isRightImageShow = false;
    private boolean isLeftImageShow = false;
    private boolean isLeftTextShow = false;
    private boolean isBackImageShow = false;


    public TitleBar(Context context) {
        // Passes null attrs on, so every field keeps its default.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches view_titlebar's children here, and initView's
        // findViewById calls depend on that.
        View.inflate(context, R.layout.view_titlebar, this);

        initAttrs(context, attrs);
        initView();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // COMPLEX_UNIT_SP scales by scaledDensity, which includes the user's font scale. For
        // example, 13 sp at a scaled density of 2.0 gives 26 px, and the int cast drops any
        // fraction. Converting first means both the default and an XML dimension end up in pixels,
        // which matches the COMPLEX_UNIT_PX setters.
        leftTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, leftTextSize, displayMetrics);
        rightTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, rightTextSize, displayMetrics);
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, titleTextSize, displayMetrics);
        // Each read below passes the current field as its fallback, so an absent attribute keeps
        // the default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        isTitleTextShow = typedArray.getBoolean(R.styleable.TitleBar_titleText_visibility, isTitleTextShow);
        isTitleImageShow = typedArray.getBoolean(R.styleable.TitleBar_titleImage_visibility, isTitleImageShow);
        isLeftTextShow = typedArray.getBoolean(R.styleable.TitleBar_leftText_visibility, isLeftTextShow);
        isLeftImageShow = typedArray.getBoolean(R.styleable.TitleBar_leftImage_visibility, isLeftImageShow);
        isBackImageShow = typedArray.getBoolean(R.styleable.TitleBar_backImage_visibility, isBackImageShow);
        isRightTextShow = typedArray.getBoolean(R.styleable.TitleBar_rightText_visibility, isRightTextShow);
        isRightImageShow = typedArray.getBoolean(R.styleable.TitleBar_rightImage_visibility, isRightImageShow);

        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftText_size, leftTextSize);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightText_size, rightTextSize);
        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleBar_titleText_size, titleTextSize);

        leftTextColor = typedArray.getColor(R.styleable.TitleBar_leftText_color, leftTextColor);
        rightTextColor = typedArray.getColor(R.styleable.TitleBar_rightText_color, rightTextColor);
        titleTextColor = typedArray.getColor(R.styleable.TitleBar_titleText_color, titleTextColor);

        // getString returns null when the attribute is absent, and TextView.setText(null) then
        // shows empty text.
        leftText = typedArray.getString(R.styleable.TitleBar_leftText);
        rightText = typedArray.getString(R.styleable.TitleBar_rightText);
        titleText = typedArray.getString(R.styleable.TitleBar_titleText);

        leftImageResource = typedArray.getResourceId(R.styleable.TitleBar_leftImage, leftImageResource);
        rightImageResource = typedArray.getResourceId(R.styleable.TitleBar_rightImage, rightImageResource);
        backImageResource = typedArray.getResourceId(R.styleable.TitleBar_backImage, backImageResource);
        titleImageResource = typedArray.getResourceId(R.styleable.TitleBar_titleImage, titleImageResource);

        // Recycling hands the TypedArray back for reuse, so it has to come after the last read.
        typedArray.recycle();
    }

    private void initView() {
        // Each child is looked up before the setters that use its field run, since those setters
        // dereference it.
        mTitleLayout = findViewById(R.id.fl_title);
        mTitleText = findViewById(R.id.tv_bar_title);
        isShowTitleTextView(isTitleTextShow);
        setTitleTextSize(titleTextSize);
        setTitleTextColor(titleTextColor);
        setTitleText(titleText);

        mTitleImage = findViewById(R.id.img_bar_title);
        isShowTitleImageView(isTitleImageShow);
        setTitleDrawable(titleImageResource);

        mLeftLayout = findViewById(R.id.fl_left);
        mBackImage = findViewById(R.id.img_bar_back);
        isShowBackImageView(isBackImageShow);
        setBackDrawable(backImageResource);

        mLeftText = findViewById(R.id.tv_bar_left);
        isShowLeftTextView(isLeftTextShow);
        setLeftTextSize(leftTextSize);
        setLeftTextColor(leftTextColor);
        setLeftText(leftText);

        mLeftImage = findViewById(R.id.img_bar_left);
        isShowLeftImageView(isLeftImageShow);
        setLeftDrawable(leftImageResource);

        mRightLayout = findViewById(R.id.fl_right);
        mRightText = findViewById(R.id.tv_bar_right);
        isShowRightTextView(isRightTextShow);
        setRightTextSize(rightTextSize);
        setRightTextColor(rightTextColor);
        setRightText(rightText);

        mRightImage = findViewById(R.id.img_bar_right);
        isShowRightImageView(isRightImageShow);
        setRightDrawable(rightImageResource);
    }

    /**
     * true gives VISIBLE; false gives GONE, so the view takes no space in the bar. A null Boolean
     * throws NullPointerException when unboxed.
     */
    public void isShowTitleTextView(Boolean b) {
        mTitleText.setVisibility(b ? VISIBLE : GONE);
    }

    public void isShowTitleImageView(Boolean b) {
        mTitleImage.setVisibility(b ? VISIBLE : GONE);
    }

    public void isShowLeftTextView(Boolean b) {
        mLeftText.setVisibility(b ? VISIBLE : GONE);
    }

    public void isShowLeftImageView(Boolean b) {
        mLeftImage.setVisibility(b ? VISIBLE : GONE);
    }

    public void isShowBackImageView(Boolean b) {
        mBackImage.setVisibility(b ? VISIBLE : GONE);
    }

    /**
     * Takes a primitive boolean, so no unboxing happens here.
     */
    public void isShowRightTextView(boolean b) {
        mRightText.setVisibility(b ? VISIBLE : GONE);
    }

    public void isShowRightImageView(Boolean b) {
        mRightImage.setVisibility(b ? VISIBLE : GONE);
    }

    /**
     * Expects a drawable resource id, as initAttrs reads with getResourceId.
     */
    public void setTitleDrawable(int drawable) {
        mTitleImage.setImageResource(drawable);
    }

    public void setLeftDrawable(int drawable) {
        mLeftImage.setImageResource(drawable);
    }

    public void setRightDrawable(int drawable) {
        mRightImage.setImageResource(drawable);
    }

    public void setBackDrawable(int drawable) {
        mBackImage.setImageResource(drawable);
    }

    /**
     * The size is in pixels, matching what initAttrs stores; convert dp or sp values before
     * passing them.
     */
    public void setTitleTextSize(int size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setLeftTextSize(int size) {
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setRightTextSize(int size) {
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTitleTextColor(int color) {
        mTitleText.setTextColor(color);
    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    public void setTitleText(String string) {
        mTitleText.setText(string);
    }

    public void setLeftText(String string) {
        mLeftText.setText(string);
    }

    public void setRightText(String string) {
        mRightText.setText(string);
    }

    /**
     * The listener goes on the whole title frame, so taps on its text or image both reach it.
     */
    public void setOnTitleClickListener(View.OnClickListener l) {
        mTitleLayout.setOnClickListener(l);
    }

    public void setOnRightClickListener(View.OnClickListener l) {
        mRightLayout.setOnClickListener(l);
    }

    public void setOnLeftClickListener(View.OnClickListener l) {
        mLeftLayout.setOnClickListener(l);
    }

    /**
     * A disabled frame does not deliver clicks to its listener; setEnabled does not change the
     * child views' own enabled state.
     */
    public void setOnRightEnable(boolean b) {
        mRightLayout.setEnabled(b);
    }

    public void setOnLeftEnable(boolean b) {
        mLeftLayout.setEnabled(b);
    }

    public void setTitleEnable(boolean b) {
        mTitleLayout.setEnabled(b);
    }

    /**
     * Lets callers pass a StringBuilder, which the TextView accepts as a CharSequence.
     */
    public void setTitleText(StringBuilder sb) {
        mTitleText.setText(sb);
    }
}
