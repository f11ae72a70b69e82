package com.cd.zhiai_zone.ui;

/**
 * Holds no members or code.
 */
class LauncherActivity$1 {}
