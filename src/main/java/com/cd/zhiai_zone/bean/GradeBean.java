/*
 * Read-only membership record: the level name, an int minMoney, and an int curentUserConsumeMoney,
 * all left at their defaults until filled.
 */
package com.cd.zhiai_zone.bean;

public class GradeBean {
    private String memberLevel;
    private int minMoney;
    private int curentUserConsumeMoney;

    public String getMemberLevel() {
        return memberLevel;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public int getCurentUserConsumeMoney() {
        return curentUserConsumeMoney;
    }
}
