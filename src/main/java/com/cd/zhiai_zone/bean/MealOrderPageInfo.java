/*
 * One page of meal orders: the current page number, the total page count and the orders on that
 * page as a MealOrderBean list. Only the page number has a setter.
 */
package com.cd.zhiai_zone.bean;

import java.util.ArrayList;

public class MealOrderPageInfo {
    private int pageNum;
    private int pages;
    private ArrayList<MealOrderBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public ArrayList<MealOrderBean> getList() {
        return list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
