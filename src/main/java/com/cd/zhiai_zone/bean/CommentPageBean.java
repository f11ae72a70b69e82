/*
 * Comment paging state: the current page number, which can be set, and the total page count, which
 * is read-only.
 */
package com.cd.zhiai_zone.bean;

public class CommentPageBean {
    private int pageNum;
    private int pages;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
