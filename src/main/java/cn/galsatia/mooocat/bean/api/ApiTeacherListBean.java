/*
 * Holds one page of a textbook: its picture link and pixel size, plus the section, owner, book and
 * page numbers of the dot page. Nothing outside can change it, and numeric fields read 0 when not
 * filled.
 */
package cn.galsatia.mooocat.bean.api;

/**
 * 评测教材的一页：页图、大小和对应的点阵页（section、owner、book、page）
 */
public class ApiTeacherListBean {
    private int textbookId;
    private int pageNumer;
    private String pageUrl;
    private int pageWidth;
    private int pageHeigth;
    private String textbookName;
    /**
     * These four ints together name one dot page. Any that are absent read as 0, which cannot be
     * told apart from a real 0.
     */
    private int section;
    private int owner;
    private int book;
    private int page;

    public int getTextbookId() {
        return textbookId;
    }

    public int getPageNumer() {
        return pageNumer;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public int getPageHeigth() {
        return pageHeigth;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public int getSection() {
        return section;
    }

    public int getOwner() {
        return owner;
    }

    public int getBook() {
        return book;
    }

    public int getPage() {
        return page;
    }

}
