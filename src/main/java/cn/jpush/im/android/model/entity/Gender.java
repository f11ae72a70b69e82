package cn.jpush.im.android.model.entity;

/**
 * 用户的性别信息
 */
public enum Gender {
    /** 未知的性别 */
    unknown,
    /** 男性 */
    male,
    /** 女性 */
    female
}
