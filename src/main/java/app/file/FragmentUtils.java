/*
 * Commits a fragment transaction and prints and swallows any exception, such as a commit after
 * state save.
 */
package app.file;

import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {
    public static void commitSafely(FragmentTransaction transaction) {
        try {
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
