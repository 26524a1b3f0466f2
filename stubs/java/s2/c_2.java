package s2;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener: q() closed, s(int) failed to load,
 * C() loaded. Each does nothing unless overridden.
 */
public abstract class c_2 {
    public void q() {
    }

    public void s(int error) {
    }

    public void C() {
    }
}
