package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Tag style parsed from a series tagJson string: the label text, its text colour and background
 * colours.
 */
public class Bgbean {
    private String name;
    private String contentColor;
    private List<String> bgColor;

    public String getName() {
        return name;
    }

    public String getContentColor() {
        return contentColor;
    }

    public List<String> getBgColor() {
        return bgColor;
    }
}
