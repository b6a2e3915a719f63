/*
 * Pairs a drawable resource id with the title that shows it and picks its screen.
 */
package app.ui;

public class IconItem {

    public int iconRes;
    public String title;

    public IconItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
