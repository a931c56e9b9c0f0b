/*
 * Pairs a textbook id, kept as a String here, with a list of HandFreeWritingBean practice entries.
 * Both start null, and the setter keeps the caller's list reference rather than copying it.
 */
package cn.galsatia.mooocat.bean;

import java.util.List;

public class FreeWritingBean {
    private String textbookId;//教材ID
    private List<HandFreeWritingBean> trStudentPracticeDOS;

    public String getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public List<HandFreeWritingBean> getTrStudentPracticeDOS() {
        return trStudentPracticeDOS;
    }

    public void setTrStudentPracticeDOS(List<HandFreeWritingBean> trStudentPracticeDOS) {
        this.trStudentPracticeDOS = trStudentPracticeDOS;
    }
}
