package com.bytedance.common.utility;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }
        public static int hours_ago = 2132017274;
        public static int just_now = 2132017279;
        public static int minutes_ago = 2132017329;
    }
}
