package ads;

/**
 * The ad unit ids that the splash screen copies from the remote "ads" config; each stays null
 * until that config arrives.
 */
public final class AdUnitIds {
    /**
     * BannerAdLoader reads this when it builds a banner, so it may still be null then.
     */
    public static String banner;
    public static String inter1;
    public static String inter2;
    public static String inter3;

    private AdUnitIds() {
    }
}
