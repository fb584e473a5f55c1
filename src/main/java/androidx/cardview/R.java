package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /** Background color of the card. */
    public static final int cardBackgroundColor = 0x7f030063;
    /** Radius for the card's corners. */
    public static final int cardCornerRadius = 0x7f030064;
    /** Base elevation for the cardview. */
    public static final int cardElevation = 0x7f030065;
    /** Maximum elevation value for the cardview. */
    public static final int cardMaxElevation = 0x7f030066;
    /** Whether CardView should add inner padding. */
    public static final int cardPreventCornerOverlap = 0x7f030067;
    /** Whether CardView should add extra padding. */
    public static final int cardUseCompatPadding = 0x7f030068;
    /** Style used for CardView. */
    public static final int cardViewStyle = 0x7f030069;
    /** Inner padding between the edges of the Card and children of the CardView. */
    public static final int contentPadding = 0x7f0300ab;
    /** Bottom inner padding between the edges of the Card and children of the CardView. */
    public static final int contentPaddingBottom = 0x7f0300ac;
    /** Left inner padding between the edges of the Card and children of the CardView. */
    public static final int contentPaddingLeft = 0x7f0300ad;
    /** Right inner padding between the edges of the Card and children of the CardView. */
    public static final int contentPaddingRight = 0x7f0300ae;
    /** Top inner padding between the edges of the Card and children of the CardView. */
    public static final int contentPaddingTop = 0x7f0300af;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f050029;
    public static final int cardview_light_background = 0x7f05002a;
    public static final int cardview_shadow_end_color = 0x7f05002b;
    public static final int cardview_shadow_start_color = 0x7f05002c;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f060050;
    public static final int cardview_default_elevation = 0x7f060051;
    public static final int cardview_default_radius = 0x7f060052;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f0f000c;
    public static final int CardView = 0x7f0f00c4;
    public static final int CardView_Dark = 0x7f0f00c5;
    public static final int CardView_Light = 0x7f0f00c6;

    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a CardView.
     *
     * @see #CardView_android_minWidth
     * @see #CardView_android_minHeight
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView =
        new int[] {
          0x0101013f,
          0x01010140,
          0x7f030063,
          0x7f030064,
          0x7f030065,
          0x7f030066,
          0x7f030067,
          0x7f030068,
          0x7f0300ab,
          0x7f0300ac,
          0x7f0300ad,
          0x7f0300ae,
          0x7f0300af
        };
    /**
     * This symbol is the offset where the {@link android.R.attr#minWidth} attribute's value can be
     * found in the {@link #CardView} array.
     *
     * @attr name android:minWidth
     */
    public static final int CardView_android_minWidth = 0;
    /**
     * This symbol is the offset where the {@link android.R.attr#minHeight} attribute's value can be
     * found in the {@link #CardView} array.
     *
     * @attr name android:minHeight
     */
    public static final int CardView_android_minHeight = 1;
    /**
     * Background color of the card.
     *
     * @attr name androidx.cardview:cardBackgroundColor
     */
    public static final int CardView_cardBackgroundColor = 2;
    /**
     * Radius for the card's corners.
     *
     * @attr name androidx.cardview:cardCornerRadius
     */
    public static final int CardView_cardCornerRadius = 3;
    /**
     * Base elevation for the cardview.
     *
     * @attr name androidx.cardview:cardElevation
     */
    public static final int CardView_cardElevation = 4;
    /**
     * Maximum elevation value for the cardview.
     *
     * @attr name androidx.cardview:cardMaxElevation
     */
    public static final int CardView_cardMaxElevation = 5;
    /**
     * Whether CardView should add inner padding.
     *
     * @attr name androidx.cardview:cardPreventCornerOverlap
     */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
     * Whether CardView should add extra padding.
     *
     * @attr name androidx.cardview:cardUseCompatPadding
     */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
     * Inner padding between the edges of the Card and children of the CardView.
     *
     * @attr name androidx.cardview:contentPadding
     */
    public static final int CardView_contentPadding = 8;
    /**
     * Bottom inner padding between the edges of the Card and children of the CardView.
     *
     * @attr name androidx.cardview:contentPaddingBottom
     */
    public static final int CardView_contentPaddingBottom = 9;
    /**
     * Left inner padding between the edges of the Card and children of the CardView.
     *
     * @attr name androidx.cardview:contentPaddingLeft
     */
    public static final int CardView_contentPaddingLeft = 10;
    /**
     * Right inner padding between the edges of the Card and children of the CardView.
     *
     * @attr name androidx.cardview:contentPaddingRight
     */
    public static final int CardView_contentPaddingRight = 11;
    /**
     * Top inner padding between the edges of the Card and children of the CardView.
     *
     * @attr name androidx.cardview:contentPaddingTop
     */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
