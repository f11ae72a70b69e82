/*
 * Holds one page of dish results plus its paging data: current page number, page size, row range,
 * totals, neighbouring page numbers, first and last flags, and the DinerBean list. It is
 * Parcelable, so a page can be handed between screens. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, with each boolean stored as one byte. Getters and
 * setters only copy values, so nothing keeps the fields consistent with one another; whatever
 * fills the object must set related fields together.
 */
package com.cd.zhiai_zone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DinerPageInfo implements Parcelable {
    private int pageNum;//当前页
    private int pageSize;//每页的数量
    private int size;//当前页的数量
    private int startRow;//当前页面第一个元素在数据库中的行号
    private int endRow;//当前页面最后一个元素在数据库中的行号
    private int total;//总记录数
    private int pages;//总页数
    /**
     * firstPage and lastPage are page numbers, while the separate isFirstPage and isLastPage
     * booleans tell whether this page is the first or the last.
     */
    private int firstPage;
    private int prePage;
    private int nextPage;
    private int lastPage;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;//是否有前一页
    private boolean hasNextPage;//是否有后一页
    private int navigatePages;
    /**
     * Null until set or unparcelled; the parcel constructor also leaves it null if a null list was
     * written.
     */
    private ArrayList<DinerBean> list;
    public static final Creator<DinerPageInfo> CREATOR = new Creator<DinerPageInfo>() {
        @Override
        public DinerPageInfo createFromParcel(Parcel in) {
            return new DinerPageInfo(in);
        }

        @Override
        public DinerPageInfo[] newArray(int size) {
            return new DinerPageInfo[size];
        }
    };

    public DinerPageInfo() {

    }

    protected DinerPageInfo(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.size = in.readInt();
        this.startRow = in.readInt();
        this.endRow = in.readInt();
        this.total = in.readInt();
        this.pages = in.readInt();
        this.firstPage = in.readInt();
        this.prePage = in.readInt();
        this.nextPage = in.readInt();
        this.lastPage = in.readInt();
        // Booleans travel as bytes, so any nonzero byte reads back as true.
        this.isFirstPage = in.readByte() != 0;
        this.isLastPage = in.readByte() != 0;
        this.hasPreviousPage = in.readByte() != 0;
        this.hasNextPage = in.readByte() != 0;
        this.navigatePages = in.readInt();
        // Read last because it is written last; each element is rebuilt with DinerBean.CREATOR.
        this.list = in.createTypedArrayList(DinerBean.CREATOR);
    }

    public int getEndRow() {
        return endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public ArrayList<DinerBean> getList() {
        return list;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotal() {
        return total;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    /**
     * The boolean overload sets the isFirstPage flag, whereas setFirstPage(int) sets the page
     * number, so passing true or passing 1 changes different fields.
     */
    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Same pairing as setFirstPage: the boolean overload sets isLastPage and the int overload sets
     * lastPage.
     */
    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<DinerBean> list) {
        this.list = list;
    }

    public void setNavigatePages(int navigatePageds) {
        this.navigatePages = navigatePageds;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.size);
        dest.writeInt(this.startRow);
        dest.writeInt(this.endRow);
        dest.writeInt(this.total);
        dest.writeInt(this.pages);
        dest.writeInt(this.firstPage);
        dest.writeInt(this.prePage);
        dest.writeInt(this.nextPage);
        dest.writeInt(this.lastPage);
        // Each flag becomes one byte, 1 or 0, matched by readByte() != 0 in the parcel
        // constructor; the four flags must stay in this order on both sides.
        dest.writeByte(this.isFirstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLastPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.navigatePages);
        // writeTypedList writes the size, then each DinerBean through its own writeToParcel. A
        // null list is written as a marker that reads back as null.
        dest.writeTypedList(list);
    }
}
