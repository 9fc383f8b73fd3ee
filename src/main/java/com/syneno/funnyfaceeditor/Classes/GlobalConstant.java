package com.syneno.funnyfaceeditor.Classes;

/**
 * App-wide string values read through static fields.
 */
public class GlobalConstant {
    public static String app_name = "FunnyPhotoEditor";
    /**
     * A store listing link, despite the field name.
     */
    public static String package_name = "https://play.google.com/store/apps/details?id=com.example.funnyfaceeditor";
}
