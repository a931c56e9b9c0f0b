/*
 * Holds a selectable list entry in public fields. The one-argument constructor leaves id null and
 * isSelected false, and setSelected only assigns the flag.
 */
package cn.galsatia.mooocat.bean.itembean;

public class TextCurriculumLeftItemBean {
    public boolean isSelected;
    public String name;
    public String id;

    public TextCurriculumLeftItemBean(String name) {
        this.name = name;
    }

    public TextCurriculumLeftItemBean(String id, String name, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
