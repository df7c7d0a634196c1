package com.lorleria.sound.pipi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
