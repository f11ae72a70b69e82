/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.cd.zhiai_zone.bean;

public class DinerPageBean {
}
