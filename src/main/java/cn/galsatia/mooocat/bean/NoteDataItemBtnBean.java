/*
 * Wraps a single int position set by the constructor. The field is public and can be reassigned.
 */
package cn.galsatia.mooocat.bean;

public class NoteDataItemBtnBean {
    public int position;

    public NoteDataItemBtnBean(int position) {
        this.position = position;
    }
}
