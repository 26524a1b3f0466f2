package p5;

/**
 * A link item of a content page. enabled is the page's text, and only "true" makes it act.
 */
public class LinkInfo {
    public String link;
    public String enabled;
}
