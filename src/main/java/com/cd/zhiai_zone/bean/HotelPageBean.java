package com.cd.zhiai_zone.bean;

import java.util.ArrayList;

public class HotelPageBean {
    private int pageNum;
    private int pages;
    private int total;
    private ArrayList<HotelInfoBean> rows;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public ArrayList<HotelInfoBean> getRows() {
        return rows;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRows(ArrayList<HotelInfoBean> rows) {
        this.rows = rows;
    }
}
