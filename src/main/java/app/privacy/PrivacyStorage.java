/*
 * Saves the user's privacy consent as the boolean preference "privacy_agree"; if it was never
 * saved, the user counts as not agreed.
 */
package app.privacy;

import app.prefs.PreferenceUtil;

public class PrivacyStorage {

    public static boolean isPrivacyAgreed() {
        return PreferenceUtil.getBoolean("privacy_agree", false);
    }

    public static boolean isPrivacyNotAgreed() {
        return !isPrivacyAgreed();
    }

    public static void setPrivacyAgreed(boolean agree) {
        PreferenceUtil.putBoolean("privacy_agree", agree);
    }
}
