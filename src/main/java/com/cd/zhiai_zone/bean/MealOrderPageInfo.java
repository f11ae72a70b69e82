package com.cd.zhiai_zone.bean;

import java.util.ArrayList;

public class MealOrderPageInfo {
    private int pageNum;
    private int pageSize;
    private int total;
    private int pages;
    private ArrayList<MealOrderBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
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

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setList(ArrayList<MealOrderBean> list) {
        this.list = list;
    }
}
