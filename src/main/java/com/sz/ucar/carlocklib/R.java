package com.sz.ucar.carlocklib;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int colorAccent = 2131099743;
        public static final int colorPrimary = 2131099744;
        public static final int colorPrimaryDark = 2131099745;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131623979;
    }
}
