/*
 * Holds app-wide static strings: the app name and the store listing address.
 */
package com.syneno.funnyfaceeditor.Classes;

public class GlobalConstant {
    public static String app_name = "FunnyPhotoEditor";
    /**
     * The app's store listing link.
     */
    public static String store_link = "https://play.google.com/store/apps/details?id=com.example.funnyfaceeditor";
}
