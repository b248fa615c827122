package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Label style parsed from a series labelStyle string: the label text and its background colours.
 */
public class Tagbean {
    private String name;
    private List<String> bgColor;

    public String getName() {
        return name;
    }

    public List<String> getBgColor() {
        return bgColor;
    }
}
