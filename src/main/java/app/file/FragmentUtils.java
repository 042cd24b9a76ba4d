package app.file;

import androidx.fragment.app.l;

public class FragmentUtils {
    public static void commitSafely(l transaction) {
        try {
            // Any exception from the commit is printed and swallowed, never rethrown.
            transaction.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
