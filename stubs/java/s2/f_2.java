package s2;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size; l is the 320 × 50 banner.
 */
public class f_2 {
    public static final f_2 l = new f_2(320, 50);

    public final int widthDp;
    public final int heightDp;

    f_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
