/*
 * App-wide mutable static settings; the strings start empty and appIcon starts at 0 until
 * assigned.
 */
package com.brarefen.common.config;

/**
 * 应用配置，由Application启动时填写
 */
public class AppConfig {
    public static String appName = "";
    public static String packageName = "";
    public static String companyName = "";
    public static String channelType = "";
    public static String appPrivacy = "";
    public static int appIcon;
}
