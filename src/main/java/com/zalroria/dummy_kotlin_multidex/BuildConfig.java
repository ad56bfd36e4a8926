package com.zalroria.dummy_kotlin_multidex;

/**
 * Written by hand, with the fields a Gradle build would give it; the version matches
 * AndroidManifest.xml. ACRA reads it (App passes it as buildConfigClass).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zalroria.dummy_kotlin_multidex";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
